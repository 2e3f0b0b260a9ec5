/*
 * Static app-wide state and account helpers. ActivityLifecycleListener feeds the foreground flag
 * and the activity count. The first-launch and first-login flags are persisted through SPUtil. The
 * logout paths clear account and meeting tokens before routing to the login service. Login state
 * is judged only by whether a refresh token is cached.
 */
package com.ys7.enterprise.push.application;

import android.os.Parcelable;
import android.text.TextUtils;

import com.ys7.enterprise.account.util.AccountManager;
import com.ys7.enterprise.core.event.AppIntoBackgroundEvent;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.meeting.http.MtTokenKeeper;

import org.greenrobot.eventbus.EventBus;

public class AppManager {

    /**
     * Starts true, so the app counts as foreground before any activity has started.
     */
    private static boolean activityRunning = true;

    private static int activityCount;

    public static boolean isIsAppRunning() {
        return activityRunning;
    }

    public static void setActivityRunning(boolean isRunning) {
        // Each call with false posts an AppIntoBackgroundEvent; a call with true posts nothing.
        activityRunning = isRunning;
        if (!activityRunning) {
            EventBus.getDefault().post(new AppIntoBackgroundEvent());
        }
    }

    public static int getActivityCount() {
        return activityCount;
    }

    public static void setActivityCount(int count) {
        activityCount = count;
    }

    /**
     * 是否启动过程序（区分首次登陆和后续登陆）
     *
     * @return true:首次加载 false：非首次
     */
    public static boolean firstLoad() {
        // Reads true until setFirstLoadTrue stores false under the same key.
        return SPUtil.getBooleanValue("KEY_FIRST_OPEN_APP", true);
    }

    /**
     * 设置首次加载为false
     */
    public static void setFirstLoadTrue() {
        SPUtil.setBooleanValue("KEY_FIRST_OPEN_APP", false);
    }

    public static void setFirstLoginTrue() {
        SPUtil.setBooleanValue("KEY_FIRST_LOGIN_APP", false);
    }

    public static boolean firstLogin() {
        // Same pattern as firstLoad, paired with setFirstLoginTrue on its own key.
        return SPUtil.getBooleanValue("KEY_FIRST_LOGIN_APP", true);
    }

    /**
     * 强制退出登录
     *
     */
    public static void forceLogout(String errorCode, Parcelable intent) {
        //清理用户数据
        AppManager.clearUserData();
        //跳转到登录界面，携带错误码
        ARouterServiceProvider.provide(AccountNavigator.LoginService.class, "/LoginService/Login")
                .toLogin(errorCode, intent);
    }

    /**
     * 退出登录
     *
     */
    public static void logout() {
        //清理用户数据
        AppManager.clearUserData();
        //跳转到登录界面
        ARouterServiceProvider.provide(AccountNavigator.LoginService.class, "/LoginService/Login")
                .toLogin();
    }


    /**
     * 清理用户数据
     */
    public static void clearUserData() {
        //清理用户账号信息
        AccountManager.logout2();
        //用户token
        MtTokenKeeper.logout();
    }

    public static boolean isLogin() {
        // Logged in exactly when HttpCache holds a non-empty refresh token; TextUtils.isEmpty also
        // treats null as empty.
        return !TextUtils.isEmpty(HttpCache.getInstance().getRefreshToken());
    }
}
