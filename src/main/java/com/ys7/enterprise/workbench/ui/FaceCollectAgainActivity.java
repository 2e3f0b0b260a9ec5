/*
 * Shows a person's current face photo with a button to capture a new one. initView loads the URL
 * from the "personUrl" intent extra into ivFace with Glide, using the default avatar as both
 * placeholder and error image. While the screen is registered on the event bus, a FaceRefreshEvent
 * with a non-empty faceUrl replaces the picture on the main thread. The confirm button routes to
 * CameraActivity.
 */
package com.ys7.enterprise.workbench.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.event.FaceRefreshEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/workbench/FaceCollectAgainActivity")
public class FaceCollectAgainActivity extends YsBaseActivity {


    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.ivFace)
    ImageView ivFace;
    @BindView(R2.id.tvComfirm)
    Button tvComfirm;

    /**
     * Read only in initView; later pictures come from events and do not update this field.
     */
    private String personUrl;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_face_collect_again;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        personUrl = getIntent().getStringExtra("personUrl");
        // A missing or empty URL skips loading, so the image view keeps whatever the layout gives
        // it.
        if (!TextUtils.isEmpty(personUrl)) {
            RequestOptions options = new RequestOptions().error(R.drawable.ys_workbench_face_default_avatar).placeholder(R.drawable.ys_workbench_face_default_avatar);
            Glide.with(this).load(personUrl).apply(options).into(ivFace);
        }
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFaceRefreshEvent(FaceRefreshEvent event) {
        // Events with an empty faceUrl are ignored, so the picture already shown stays.
        if (!TextUtils.isEmpty(event.faceUrl)) {
            RequestOptions options = new RequestOptions().error(R.drawable.ys_workbench_face_default_avatar).placeholder(R.drawable.ys_workbench_face_default_avatar);
            Glide.with(this).load(event.faceUrl).apply(options).into(ivFace);
        }
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }


    @OnClick(R2.id.tvComfirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvComfirm) {
            // Only opens the camera; the new picture comes back through FaceRefreshEvent.
            ARouter.getInstance().build("/workbench/CameraActivity").navigation();
        }
    }
}
