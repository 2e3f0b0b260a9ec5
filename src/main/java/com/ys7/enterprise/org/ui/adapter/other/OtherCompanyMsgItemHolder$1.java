/*
 * A click listener for another company's row that opens the company detail page through ARouter,
 * passing the holder's company as a parcelable extra.
 */
package com.ys7.enterprise.org.ui.adapter.other;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Row click of another company: opens that company's org detail.
 */
class OtherCompanyMsgItemHolder$1 implements View.OnClickListener {
    /**
     * The company is read from the holder at click time, not when the listener is created.
     */
    final OtherCompanyMsgItemHolder holder;
    final Context context;

    OtherCompanyMsgItemHolder$1(OtherCompanyMsgItemHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/org/CompanyDetailActivity")
                .withParcelable("EXTRA_COMPANY_BEAN", holder.company)
                .navigation(context);
    }
}
