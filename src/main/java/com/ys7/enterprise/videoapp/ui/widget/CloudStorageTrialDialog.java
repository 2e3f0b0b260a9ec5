/*
 * Centered, full-width notice for a cloud-storage trial. OK closes it, and the terms label opens a
 * web page through an ARouter route while leaving the dialog on screen. Both views are bound to
 * onClick by ButterKnife in onCreate.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.videoapp.R;

public class CloudStorageTrialDialog extends Dialog {

    public CloudStorageTrialDialog(@NonNull Context context) {
        // The view is bound only in onCreate, which runs on the first show, not in this
        // constructor.
        super(context, R.style.ysCommonDialog);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        View decorView = getWindow().getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // Outside taps are ignored, but setCancelable is left unchanged, so the back key can still
        // cancel the dialog.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_dialog_cloud_storage_trial);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnOk, R.id.tvTerm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOk:
                dismiss();
                break;
            case R.id.tvTerm:
                // The dialog stays open behind the opened page; the page address is passed to the
                // route under the "URL" extra key.
                ARouter.getInstance().build("/hybrid/YsWebActivity").withString("URL", "https://terms.example/cloudstatic/serviceTerms.html").navigation();
                break;
            // Ids other than the two bound ones fall here and do nothing.
            default:
                break;
        }
    }
}
