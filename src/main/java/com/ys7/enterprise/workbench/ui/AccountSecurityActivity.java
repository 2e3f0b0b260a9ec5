/*
 * Shows the account and security menu. Its only action, tapping the change-password row, opens
 * ModifyPasswordActivity through ARouter without passing any extras.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;

/**
 * 账号与安全: the password change (ModifyPasswordActivity takes the mobile from UserData itself).
 */
@Route(path = "/workbench/AccountSecurityActivity")
public class AccountSecurityActivity extends YsBaseActivity {

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_account_security;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Binding must happen before the @OnClick handler can be called.
        ButterKnife.bind(this);
    }

    @OnClick(R2.id.llModifyPassword)
    public void onViewClicked(View view) {
        // The route is a string path; no result comes back to this screen.
        ARouter.getInstance().build("/account/ModifyPasswordActivity").navigation();
    }
}
