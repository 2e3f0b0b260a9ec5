/*
 * Pops up a full-width, two-row message type filter below an anchor view and reports the choice to
 * a listener; the rows are all messages or type 1. The constructor inflates and binds the layout,
 * uses the same size and dismissal setup as the date filter window, and starts with the all row
 * selected. A click dismisses the window, calls the listener and moves the selected state to the
 * clicked row.
 */
package com.ys7.enterprise.message.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.message.R;
import com.ys7.enterprise.message.R2;

public class MessageFilterTypeWindow extends PopupWindow {

    @BindView(R2.id.tvAll)
    TextView tvAll;
    @BindView(R2.id.tvDetection)
    TextView tvDetection;

    private OnTypeSelectedListener listener;

    public MessageFilterTypeWindow(@NonNull Context context, @NonNull OnTypeSelectedListener listener) {
        this.listener = listener;

        View view = LayoutInflater.from(context).inflate(R.layout.ys_dialog_message_filter_type, null);
        setContentView(view);
        setWidth(-1);
        setHeight(ViewUtil.getScreenHeight(context) - ViewUtil.dp2px(context, 104.0F) - ViewUtil.getNavigationBarHeight(context) - 1);

        ButterKnife.bind(this, getContentView());

        setBackgroundDrawable(new BitmapDrawable(context.getResources(),(Bitmap) null));
        setOutsideTouchable(true);
        setFocusable(true);

        // The window starts unfiltered, matching the null type that the all row reports.
        tvAll.setSelected(true);
    }

    @OnClick({R2.id.tvAll, R2.id.tvDetection, R2.id.viewBlank})
    public void onViewClicked(View view) {
        // Dismissing before the ID check means a tap on the blank area, which no branch handles,
        // only closes the window.
        dismiss();
        int id = view.getId();
        if (id == R.id.tvAll) {
            listener.onTypeSelected(null, "全部消息", false);
            tvAll.setSelected(true);
            tvDetection.setSelected(false);
        } else if (id == R.id.tvDetection) {
            // 1 is the only concrete type sent, and hasType is true exactly when the type is
            // non-null.
            listener.onTypeSelected(1, "有人消息", true);
            tvAll.setSelected(false);
            tvDetection.setSelected(true);
        }
    }

    // Shows the window directly below the given anchor view.
    public void showBelow(View view){
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        showAtLocation(view,0,0,location[1] + view.getHeight());
    }

    /**
     * type is null for all messages; the String is the label of the chosen row.
     */
    public interface OnTypeSelectedListener {
        void onTypeSelected(Integer type, String callback, boolean hasType);
    }
}
