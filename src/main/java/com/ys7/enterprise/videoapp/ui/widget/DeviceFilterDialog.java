/*
 * Bottom sheet for choosing between a large and a small device-list mode and for toggling one
 * radio option, with each choice reported to an OnSelectListener. Callers open it with
 * showWithMode, which shows the dialog first so that ButterKnife binds the marker and radio views
 * in onCreate, and then sets them from the given state. Mode taps move the visible marker and
 * report the mode, while radio taps flip the button and report the new state. The radio's selected
 * flag holds the inverse of the reported checked value.
 */
package com.ys7.enterprise.videoapp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.videoapp.R;

public class DeviceFilterDialog extends Dialog {

    public interface OnSelectListener {

        /**
         * 长列表/短列表回调
         *
         * @param isLargeMode 是否长列表模式
         */
        void onModeSelected(boolean isLargeMode);

        /**
         * 单选回调
         *
         * @param isRadioChecked 单选按钮取反后的选中状态
         */
        void onRadioChanged(boolean isRadioChecked);
    }

    /**
     * Called on every mode or radio tap without a null check, so it must be non-null.
     */
    private OnSelectListener listener;

    public DeviceFilterDialog(@NonNull Context context, OnSelectListener listener) {
        super(context, R.style.ysBottomDialog);
        this.listener = listener;

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        View decorView = getWindow().getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        setCanceledOnTouchOutside(true);
    }

    /**
     * 长列表模式选中标记
     */
    @BindView(R.id.ivModeLarge)
    View ivModeLarge;

    /**
     * 短列表模式选中标记
     */
    @BindView(R.id.ivModeSmall)
    View ivModeSmall;

    /**
     * 选中状态按钮
     */
    @BindView(R.id.ivRadioBtn)
    ImageView ivRadioBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_appvideo_dialog_list_filter);
        // Fills ivModeLarge, ivModeSmall and ivRadioBtn; until the first show they are null, so
        // the update methods must not run earlier.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.llModeLarge, R.id.llModeSmall, R.id.tvCancel, R.id.ivRadioBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llModeLarge:
                // The marker is updated before the listener runs, so the sheet already shows the
                // choice while the callback works; the sheet stays open after a mode pick.
                updateModeVisibility(true);
                this.listener.onModeSelected(true);
                break;

            case R.id.llModeSmall:
                updateModeVisibility(false);
                this.listener.onModeSelected(false);
                break;

            case R.id.tvCancel:
                this.dismiss();
                break;

            case R.id.ivRadioBtn:
                // The value reported is the negation of the new selected flag. For example, if the
                // flag is false and the user taps, the flag becomes true and onRadioChanged(false)
                // is sent; a second tap sets it back to false and sends true.
                ivRadioBtn.setSelected(!ivRadioBtn.isSelected());
                this.listener.onRadioChanged(!ivRadioBtn.isSelected());
                break;
        }
    }

    /**
     * Exactly one marker is visible after each call: the large marker for true and the small one
     * for false.
     */
    private void updateModeVisibility(boolean isLargeMode) {
        if (isLargeMode) {
            ivModeLarge.setVisibility(View.VISIBLE);
            ivModeSmall.setVisibility(View.GONE);
        } else {
            ivModeLarge.setVisibility(View.GONE);
            ivModeSmall.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the inverse, matching onClick. Passing true leaves the button unselected, and the
     * first tap after that reports false.
     */
    private void updateRadio(boolean isRadioChecked) {
        ivRadioBtn.setSelected(!isRadioChecked);
    }

    /**
     * 显示对话框
     *
     * @param isLargeMode    是否长列表模式
     * @param isRadioChecked 单选状态
     */
    public void showWithMode(boolean isLargeMode, boolean isRadioChecked) {
        // show() must come first, because the first show runs onCreate and binds the views;
        // updating before it would dereference null fields.
        show();
        updateModeVisibility(isLargeMode);
        updateRadio(isRadioChecked);
    }
}
