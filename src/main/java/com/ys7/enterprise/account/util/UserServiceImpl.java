/*
 * ARouter service at /UserService/GetUser. getUser returns UserData's cached bean, so callers
 * never get null; they get an empty bean with id 0 when no profile is stored.
 */
package com.ys7.enterprise.account.util;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.router.AccountNavigator;

/**
 * Hands the other modules the logged-in user's profile (UserData).
 */
@Route(path = "/UserService/GetUser")
public class UserServiceImpl implements AccountNavigator.UserService {

    @Override
    public void init(Context context) {
    }

    @Override
    public UserBean getUser() {
        return UserData.get();
    }
}
