package com.ys7.enterprise.account.ui;

import android.content.Context;
import android.os.Parcelable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.router.AccountNavigator;

/**
 * Opens the login screen for the other modules; toLogin(key, extras) hands it a reason, e.g. the
 * login record of a forced logout under "EXTRA_LOGIN_RECORD".
 */
@Route(path = "/LoginService/Login")
public class LoginServiceImpl implements AccountNavigator.LoginService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void toLogin() {
        ARouter.getInstance().build("/account/LoginActivity").navigation();
    }

    @Override
    public void toLogin(String key, Parcelable extras) {
        ARouter.getInstance().build("/account/LoginActivity").withParcelable(key, extras).navigation();
    }
}
