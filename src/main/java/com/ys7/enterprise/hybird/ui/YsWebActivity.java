/*
 * Hosts a web page inside a YsHybridFragment. initData injects the routing extras, lets a url
 * query parameter on the Intent's data URI override the URL, and passes every value to the
 * fragment as arguments under the same keys. Back presses and the back key first ask the fragment
 * to go back in its WebView, and close the activity only when it cannot.
 */
package com.ys7.enterprise.hybird.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.hybird.R;
import com.ys7.enterprise.hybird.R2;

@Route(path = "/hybrid/YsWebActivity")
public class YsWebActivity extends YsBaseActivity {

    @BindView(R2.id.flContainer)
    FrameLayout flContainer;


    /**
     * Filled from the URL extra and possibly replaced in initData by the data URI's url parameter.
     */
    @Autowired(name = "URL")
    String mUrl;
    @Autowired(name = "HIDE_TITLE")
    boolean hideTitle;

    @Autowired(name = "APP_DATA_BEAN")
    AppDataBean appDataBean;
    @Autowired(name = "CAN_SHARE")
    boolean canShare;//是否支持分享
    @Autowired(name = "IS_APPLICATION")
    boolean isApplication;//是否应用广场访问的地址

    @Autowired(name = "IS_YS_PAGE")
    boolean isYsPage;

    /**
     * Created in initData, and both back handlers dereference it, so they rely on initData having
     * run first.
     */
    private YsHybridFragment hybridFragment;

    @Override
    protected void initView() {

    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_hybird_activity;
    }


    @Override
    protected void initData() {
        // Injection must come before the bundle is built, or the fields would still hold their
        // defaults.
        ARouter.getInstance().inject(this);
        // A url query parameter on the data URI wins over the URL extra. Without one, the extra's
        // value is kept.
        if (getIntent() != null && getIntent().getData() != null && getIntent().getData().getQueryParameter("url") != null) {
            mUrl = getIntent().getData().getQueryParameter("url");
        }

        hybridFragment = new YsHybridFragment();

        // The keys match the extra names, so the fragment reads the values exactly as the activity
        // received them.
        Bundle bundle = new Bundle();
        bundle.putString("URL", mUrl);
        bundle.putBoolean("HIDE_TITLE", hideTitle);
        bundle.putParcelable("APP_DATA_BEAN", appDataBean);
        bundle.putBoolean("CAN_SHARE", canShare);
        bundle.putBoolean("IS_APPLICATION", isApplication);
        bundle.putBoolean("IS_YS_PAGE", isYsPage);

        hybridFragment.setArguments(bundle);
        showFragment(R.id.flContainer, hybridFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // If the WebView had history to step back through, the press is consumed there.
        if (hybridFragment.goBackInWebView()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key gets the same handling, and returning true marks the event as
        // handled so it skips the default key handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && hybridFragment.goBackInWebView()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
