/*
 * Shows the name, version and logo of an app passed in through ARouter under the key
 * APP_DATA_BEAN. initView binds the views and initData injects the bean and fills them; without a
 * bean, the views keep their layout content.
 */
package com.ys7.enterprise.videoapp.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.videoapp.R;
import com.ys7.enterprise.videoapp.R2;

@Route(path = "/appvideo/SoftwareInfoActivity")
public class SoftwareInfoActivity extends YsBaseActivity {

    @BindView(R2.id.tvVersion)
    TextView tvVersion;
    @BindView(R2.id.tvAppName)
    TextView tvAppName;
    @BindView(R2.id.ivLogo)
    ImageView ivLogo;

    @Override
    protected void initData() {
        // Injection must run before the null check, because appDataBean is filled only by it.
        ARouter.getInstance().inject(this);
        if (appDataBean != null) {
            tvAppName.setText(appDataBean.appName);
            tvVersion.setText(appDataBean.ver);
            // Loads the logo from the bean's appLogo and shows ys_video_icon_logo if the load
            // fails.
            Glide.with(this)
                    .load(appDataBean.appLogo)
                    .apply(RequestOptions.errorOf(R.drawable.ys_video_icon_logo))
                    .into(ivLogo);
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_appvideo_activity_software;
    }

    @Autowired(name = "APP_DATA_BEAN")
    AppDataBean appDataBean;

}
