/*
 * Bottom-anchored, full-width confirmation sheet whose confirm and cancel labels both close it,
 * with confirm first calling the OnSelectListener given at construction. The window is sized in
 * the constructor, and the layout and click wiring are set up in onCreate through ButterKnife,
 * which routes both labels to onClick.
 */
package com.ys7.enterprise.videoapp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.videoapp.R;

public class ClosePushDialog extends Dialog {

    public interface OnSelectListener {

        /**
         * 确定按钮回调
         */
        void onConfirm();
    }

    /**
     * Stored from the constructor and called without a null check, so a confirm tap needs a
     * non-null listener.
     */
    private OnSelectListener listener;

    public ClosePushDialog(@NonNull Context context, OnSelectListener listener) {
        super(context, R.style.ysBottomDialog);
        this.listener = listener;

        // Sizing happens in the constructor rather than in onCreate, so the first show already
        // uses bottom gravity, zero decor padding and full width.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        View decorView = getWindow().getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // An outside tap dismisses the dialog without calling onConfirm, just as cancel does.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_close_push_confirm);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tvConfirm, R.id.tvCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                // The listener runs before the dialog is dismissed, so it can still read dialog
                // state; an exception thrown here skips the dismiss.
                listener.onConfirm();
                // 确定后同样关闭对话框
            case R.id.tvCancel:
                this.dismiss();
                break;
        }
    }
}
