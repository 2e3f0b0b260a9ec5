/*
 * Shows a dialog anchored to the bottom of the screen and stretched to full width, with three
 * share targets and a cancel button. Clicking a target calls the matching method on the listener
 * given to the constructor and then dismisses the dialog. The window is laid out in the
 * constructor, while the layout and click bindings are attached only in onCreate. The listener is
 * called without a null check, so callers must pass a non-null one.
 */
package com.ys7.enterprise.hybird.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.hybird.R;

public class ShareChooseDialog extends Dialog {

    public interface OnSelectTypeListener {
        void onWechatShare();

        void onWechatCircleShare();

        void onQqShare();
    }

    private OnSelectTypeListener listener;

    public ShareChooseDialog(@NonNull Context context, OnSelectTypeListener listener) {
        super(context, R.style.ysBottomDialog);
        this.listener = listener;
        // Window attributes are set here, before show(), so the dialog spans the full width, sits
        // at the bottom with no decor padding and is only as tall as its content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_dialog_choose_share);
        // Binding has to follow setContentView, because the @OnClick handler below is attached to
        // views in the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_wechat, R.id.ll_wechat_circle, R.id.ll_qq, R.id.tvCancel})
    public void onClick(View view) {
        // Each share branch notifies the listener before dismissing; Cancel only dismisses, so the
        // listener never hears about a cancel.
        if (view.getId() == R.id.ll_wechat) {
            listener.onWechatShare();
            dismiss();

        } else if (view.getId() == R.id.ll_wechat_circle) {
            listener.onWechatCircleShare();
            dismiss();

        } else if (view.getId() == R.id.ll_qq) {
            listener.onQqShare();
            dismiss();

        } else if (view.getId() == R.id.tvCancel) {
            dismiss();
        }
    }
}
