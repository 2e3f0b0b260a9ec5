/*
 * Route-registered screen that only shows the help layout; both init hooks are empty, so all of
 * its content comes from the layout resource.
 */
package com.ys7.enterprise.videoapp.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.videoapp.R;

@Route(path = "/appvideo/HelpActivity")
public class HelpActivity extends YsBaseActivity {

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_appvideo_activity_help;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

}
