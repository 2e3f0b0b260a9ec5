/*
 * Route-registered screen that shows the network help layout; initView binds ButterKnife, though
 * no bound fields or handlers are declared, and initData does nothing.
 */
package com.ys7.enterprise.videoapp.ui;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.videoapp.R;

@Route(path = "/appvideo/NetworkHelpActivity")
public class NetworkHelpActivity extends YsBaseActivity {
    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_appvideo_activity_network_help;
    }

    @Override
    protected void initData() {

    }
}
