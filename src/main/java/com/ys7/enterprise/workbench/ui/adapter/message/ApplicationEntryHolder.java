/*
 * Static application-entry row that ignores its bound data. Each bind hides the org view and
 * manager section, sets a fixed subtitle and attaches a click listener to the market section.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.workbench.R2;

public class ApplicationEntryHolder extends YsRvBaseHolder {
    @BindView(R2.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R2.id.ll_market)
    LinearLayout llMarket;
    @BindView(R2.id.ll_manager)
    LinearLayout llManager;
    @BindView(R2.id.view_org)
    YsTextView viewOrg;

    public ApplicationEntryHolder(View view, Context context) {
        super(view, context);
    }

    @Override
    public void setData(Object data) {
        viewOrg.setVisibility(View.GONE);
        tv_sub_title.setText("进入应用>");
        llManager.setVisibility(View.GONE);
        // A new ApplicationEntryHolder$1, built with this holder, replaces the market section's
        // listener on every bind.
        llMarket.setOnClickListener(new ApplicationEntryHolder$1(this));
    }
}
