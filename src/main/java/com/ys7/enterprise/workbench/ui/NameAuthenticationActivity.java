/*
 * Route-registered screen that shows the name-authentication layout, injects router extras in
 * initData and binds its confirm button with ButterKnife in initView.
 */
package com.ys7.enterprise.workbench.ui;

import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.workbench.R;

@Route(path = "/workbench/NameAuthenticationActivity")
public class NameAuthenticationActivity extends YsBaseActivity {


    /**
     * Bound by ButterKnife.bind in initView and null before it; the same id also wires
     * onViewClicked.
     */
    @BindView(R.id.tvComfirm)
    Button tvComfirm;

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_name_authentication;
    }


    @OnClick(R.id.tvComfirm)
    public void onViewClicked() {
    }
}
