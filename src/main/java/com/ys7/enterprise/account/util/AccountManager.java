package com.ys7.enterprise.account.util;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.LoginEvent;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.PushNavigator;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the login state of the account: the tokens live in HttpCache, the profile in UserData.
 * Push is reached through its route, so this module needs no link to the push module.
 */
public class AccountManager {

    /**
     * Told about every successful login, e.g. to tag crash reports with the user id.
     */
    public interface LoginCallback {
        void onLogin(long userId, String token);
    }

    private static LoginCallback loginCallback;

    public static void setLoginCallback(LoginCallback callback) {
        loginCallback = callback;
    }

    /**
     * Stores the tokens of a successful login, points the device SDK at the new account, tells the
     * callback, registers push and opens the main tabs with EXTRA_IS_LOGIN set.
     */
    public static void handleLogin(LoginResponse response) {
        if (response == null || response.data == null) {
            return;
        }
        HttpCache.getInstance().setUserTokens(response);
        // The profile is fetched again for the new account (UserData id 0 triggers the load).
        UserData.clear();
        YsCoreSDK.getInstance().initEZOpenSDK();
        if (loginCallback != null) {
            loginCallback.onLogin(response.data.id, response.data.token);
        }
        PushNavigator.PushModuleService push = pushService();
        if (push != null) {
            push.pushRegister();
        }
        EventBus.getDefault().post(new LoginEvent());
        ARouter.getInstance().build("/mclient/MainTabActivity")
                .withBoolean("EXTRA_IS_LOGIN", true)
                .navigation();
    }

    /**
     * Drops the local login: stops push while a login exists, then clears the tokens (and the
     * device SDK login) and the stored profile. Safe to call when already logged out.
     */
    public static void logout2() {
        if (!TextUtils.isEmpty(HttpCache.getInstance().getRefreshToken())) {
            PushNavigator.PushModuleService push = pushService();
            if (push != null) {
                push.stopEzPush();
            }
        }
        YsCoreSDK.getInstance().logout();
        UserData.clear();
    }

    private static PushNavigator.PushModuleService pushService() {
        try {
            return ARouterServiceProvider.provide(PushNavigator.PushModuleService.class, PushNavigator.SERVICE);
        } catch (Exception e) {
            return null;
        }
    }
}
