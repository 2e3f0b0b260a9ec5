package com.ys7.enterprise.workbench.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Tap on the city row: opens the map screen with the current city; its place comes back as
 * request 1 (extra EXTRA_CITY_INFO).
 */
class CompanyAuthEditActivity$3 implements View.OnClickListener {
    final CompanyAuthEditActivity this$0;

    CompanyAuthEditActivity$3(CompanyAuthEditActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/workbench/YsMapActivity")
                .withString("EXTRA_CITY", this$0.cityLayout.getContent())
                .navigation(this$0, 1);
    }
}
