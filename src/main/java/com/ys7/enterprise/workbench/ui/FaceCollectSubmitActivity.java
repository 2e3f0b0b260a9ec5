/*
 * Final step of face capture: previews an image file and submits it as a person's face. submitFace
 * decodes the file at imagePath, saves the bitmap again to temp.jpg under the app root directory
 * and uploads that copy with UserApi.uploadImage. A non-empty returned image URL goes to
 * sendRequest, which registers it with UserApi.addPerson and closes the screen on success. Cancel
 * and reset both just finish the screen.
 */
package com.ys7.enterprise.workbench.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.AddPersonRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.UploadImageResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.BitmapUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;

import java.io.File;

/**
 * 提交界面
 */
@Route(path = "/workbench/FaceCollectSubmitActivity")
public class FaceCollectSubmitActivity extends YsBaseActivity {


    @BindView(R2.id.tvCancel)
    TextView tvCancel;
    @BindView(R2.id.tvReset)
    TextView tvReset;
    @BindView(R2.id.tvSubmit)
    TextView tvSubmit;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_face_collect_submit;
    }

    @BindView(R2.id.ivFace)
    ImageView ivFace;
    /**
     * Taken from the "EXTRA_IMAGE_URL" extra; when it is null nothing is previewed.
     */
    String imagePath;
    /**
     * A fixed file name, so each submit overwrites the copy left by the previous one.
     */
    private String tempImagePath = FileUtil.getAppRootDir() + "/temp.jpg";

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        imagePath = getIntent().getStringExtra("EXTRA_IMAGE_URL");
        if (imagePath != null) {
            Glide.with(this).load(imagePath).into(ivFace);
        }
    }

    private void submitFace() {
        showWaitingDialog(null);
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        // An unreadable or non-image file decodes to null; the upload-failure toast is shown and
        // no network call is made.
        if (bitmap == null) {
            dismissWaitingDialog();
            showToast(R.string.ys_upload_fail);
            return;
        }
        BitmapUtil.saveBitmapToFile(new File(tempImagePath),bitmap);
        // The upload sends the re-saved temp copy, not the file at imagePath.
        UserApi.uploadImage(new File(tempImagePath), new YsCallback<UploadImageResponse>() {
            @Override
            public void onNext(UploadImageResponse uploadImageResponse) {
                // Dismissed here because sendRequest shows its own waiting dialog for the second
                // call.
                dismissWaitingDialog();
                // Both a success flag and a non-empty URL are required before the person request
                // is sent; otherwise the upload counts as failed.
                if (uploadImageResponse.succeed() && !TextUtils.isEmpty(uploadImageResponse.data.imgUrl)) {
                    sendRequest(uploadImageResponse.data.imgUrl);
                } else {
                    showToast(R.string.ys_upload_fail);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }
        });
    }

    private void sendRequest(String url) {
        showWaitingDialog(null);
        AddPersonRequest request = new AddPersonRequest();
        request.setPersonUrl(url);
        UserApi.addPerson(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                dismissWaitingDialog();
                // The server message is shown on both outcomes, but only success closes the
                // screen.
                if (baseResponse.succeed()) {
                    showToast(baseResponse.msg);
                    finish();
                } else {
                    showToast(baseResponse.msg);
                }
            }
        });
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
    }

    @OnClick({R2.id.tvCancel, R2.id.tvSubmit, R2.id.tvReset})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvCancel) {
            finish();
        } else if (id == R.id.tvSubmit) {
            submitFace();
        } else if (id == R.id.tvReset) {
            // Reset finishes the screen just like cancel, returning to the previous screen.
            finish();
        }
    }
}
