/*
 * Hosts the reset-password flow in one container layout. initData starts the flow with
 * InputPhoneFragment and passes the caller's phone number on as that fragment's argument, under
 * the same key.
 */
package com.ys7.enterprise.account.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.ui.fragment.InputPhoneFragment;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;

/**
 * 忘记密码: the number (prefilled from "EXTRA_PHONE_NUMBER"), then its SMS code, then the new
 * password, one fragment each in the container.
 */
@Route(path = "/account/ForgetPasswordActivity")
public class ForgetPasswordActivity extends YsBaseActivity {

    @Override
    protected int provideLayoutId() {
        // The layout must contain flContainer, because initData shows the first fragment there.
        return R.layout.ys_activity_container;
    }

    @Override
    protected void initView() {
        ((YsTitleBar) findViewById(R.id.titleBar)).setTitle(R.string.ys_forget_password_title);
    }

    @Override
    protected void initData() {
        InputPhoneFragment fragment = new InputPhoneFragment();
        Bundle bundle = new Bundle();
        // When the caller passed no number, getStringExtra returns null, and that null is stored
        // in the bundle as it is.
        bundle.putString("EXTRA_PHONE_NUMBER", getIntent().getStringExtra("EXTRA_PHONE_NUMBER"));
        fragment.setArguments(bundle);
        showFragment(R.id.flContainer, fragment);
    }
}
