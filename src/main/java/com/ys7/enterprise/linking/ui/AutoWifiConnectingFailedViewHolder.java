/*
 * Binds the failure panel's retry, help and more-methods views from the activity's layout. Clicks
 * are forwarded to a FailureViewHolderCallback supplied by the owning activity.
 */
package com.ys7.enterprise.linking.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;

public class AutoWifiConnectingFailedViewHolder {

    @BindView(R2.id.btnRetry)
    Button btnRetry;

    @BindView(R2.id.tvHelp)
    TextView tvHelp;

    @BindView(R2.id.tvMoreConfigMethod)
    TextView tvMoreConfigMethod;

    private FailureViewHolderCallback callback;

    public interface FailureViewHolderCallback {

        void onRetry();

        void onConfigMethod();
    }

    public AutoWifiConnectingFailedViewHolder(Activity activity, FailureViewHolderCallback callback) {
        // Binds against the activity's own view tree, so these ids must exist in the activity's
        // current layout.
        ButterKnife.bind(this, activity);
        this.callback = callback;
    }

    @OnClick({R2.id.btnRetry, R2.id.tvHelp, R2.id.tvMoreConfigMethod})
    public void onClick(View view) {
        // With no callback, every click is ignored; tvHelp is bound but runs no action.
        if (callback == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btnRetry) {
            callback.onRetry();
        } else if (id == R.id.tvHelp) {
        } else if (id == R.id.tvMoreConfigMethod) {
            callback.onConfigMethod();
        }
    }

}
