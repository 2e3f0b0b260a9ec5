/*
 * A confirm dialog that shows the given app's name; it calls the listener only when the user
 * confirms, and cancelling just closes it.
 */
package com.ys7.enterprise.qrcode.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.qrcode.R;

/**
 * Names the app a scanned device belongs to; confirming opens the device there.
 */
public class ChooseDeviceAppDialog extends Dialog {

    /**
     * Called only on confirm, after the dialog is dismissed; with no listener set, confirm only
     * closes the dialog.
     */
    public interface OnComfirmListener {
        void OnComfirm();
    }

    private final AppDataBean appData;
    private OnComfirmListener listener;

    public ChooseDeviceAppDialog(Context context, AppDataBean appData) {
        // Uses the shared ysCommonDialog style; appData must not be null, because onCreate reads
        // its appName.
        super(context, R.style.ysCommonDialog);
        this.appData = appData;
    }

    public void setOnComfirmListener(OnComfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_qrcode_dialog_choose_app);
        ((TextView) findViewById(R.id.tvAppName)).setText(appData.appName);
        // Cancel never reaches the listener.
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener is free to
                // open another screen or dialog.
                dismiss();
                if (listener != null) {
                    listener.OnComfirm();
                }
            }
        });
    }
}
