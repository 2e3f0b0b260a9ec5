/*
 * Opens the SMS-code step of a password change. After router injection it builds a
 * ReceiveSmsCodeFragment, passes it the signed-in user's mobile number under EXTRA_PHONE_NUMBER,
 * and shows it inside the flContainer of a plain container layout.
 */
package com.ys7.enterprise.account.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.ui.fragment.ReceiveSmsCodeFragment;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.ui.YsBaseActivity;

@Route(path = "/account/ModifyPasswordActivity")
public class ModifyPasswordActivity extends YsBaseActivity {


    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_container;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        Fragment  fragment  =  new ReceiveSmsCodeFragment();
        Bundle  bundle  = new Bundle();
        // The number comes from the UserData singleton, not from the launching intent, so the
        // fragment gets whatever mobile is cached at this moment.
        bundle.putString("EXTRA_PHONE_NUMBER", UserData.get().mobile);
        fragment.setArguments(bundle);
        showFragment(R.id.flContainer, fragment);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

}
