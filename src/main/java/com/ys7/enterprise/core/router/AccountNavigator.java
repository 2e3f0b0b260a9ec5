/*
 * Declares the ARouter route paths for account screens, all prefixed with the "/account" group, so
 * other modules can open them without a compile-time dependency. It also holds the paths of two
 * provider services and their IProvider interfaces, which callers look up by path to fetch the
 * current user or start login. The request codes and intent extra keys are shared by the caller
 * and the opened screen, so both sides must use these constants for values to match.
 */
package com.ys7.enterprise.core.router;

import android.os.Parcelable;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ys7.enterprise.core.http.response.app.UserBean;

public interface AccountNavigator {
    String GROUP = "/account";

    // 账号模块入口
    interface Account {

        String LOGIN = GROUP + "/LoginActivity";
        String REGISTER = GROUP + "/RegisterActivity";
        String AUTH_CODE = GROUP + "/AuthCodeActivity";
        String FORGET_PASSWORD = GROUP + "/ForgetPasswordActivity";
        String IDENTITY_AUTH = GROUP + "/IdentityAuthActivity";
        /**
         * Resolves to the same path as ALTER_PHONE_CHECK_SMS, so both constants open one
         * destination.
         */
        String REGISTER_SMS = GROUP + "/AlterPhoneCheckSmsActivity";
        String ALERT_PERSONAL = GROUP + "/AlertPersonalActivity";
        String COMPANY_DELETE = GROUP + "/CompanyDeleteSmsActivity";
        String COMPANY_TRANSFER = GROUP + "/CompanyTransferSmsActivity";
        String MODIFY_PASSWORD = GROUP + "/ModifyPasswordActivity";
        String MODIFY_NICKNAME = GROUP + "/ModifyNicknameActivity";
        String ALTER_PHONE = GROUP + "/AlterPhoneActivity";
        String ALTER_PHONE_SMS = GROUP + "/AlterPhoneSmsActivity";
        String ALTER_PHONE_CHECK_SMS = GROUP + "/AlterPhoneCheckSmsActivity";
        String TERMINAL_ADD = GROUP + "/TerminalAddSmsActivity";
        String TERMINAL_ALTER = GROUP + "/TerminalAlterSmsActivity";
        String TERMINAL_DELETE = GROUP + "/TerminalDeleteSmsActivity";
        String SWITCH_PLATFORM_TOOL = GROUP + "/SwitchPlatformToolActivity"; //切换平台
        String ACCOUNT_UPGRADE = GROUP + "/AccountUpgradeActivity"; //账号升级
    }

    interface AccountService {
        /**
         * These paths do not use GROUP; ARouter takes the first path segment as the group, so they
         * fall under "LoginService" and "UserService".
         */
        String LOGIN = "/LoginService/Login";
        String USER = "/UserService/GetUser";
    }

    /**
     * Provider found at AccountService.USER; gives callers the current user as a UserBean.
     */
    interface UserService extends IProvider {
        UserBean getUser();
    }

    /**
     * Provider found at AccountService.LOGIN, with one overload that takes no arguments and one
     * that takes a class name and Parcelable extras.
     */
    interface LoginService extends IProvider{
        void toLogin();
        void toLogin(String className, Parcelable extras);
    }

    /**
     * Request codes for results from account screens; the values are only compared by the activity
     * that started the request.
     */
    interface IntentCode {
        int REQUEST_USER_NAME = 1;
        int REQUEST_TERMINAL = 2;
    }

    /**
     * Each key string equals its constant name, so sender and receiver agree as long as both use
     * the constant.
     */
    interface Extras {
        /**
         * user info
         */
        String EXTRA_LOGIN_RECORD = "EXTRA_LOGIN_RECORD";
        String EXTRA_IS_LOGIN = "EXTRA_IS_LOGIN";
        String EXTRA_USERNAME = "EXTRA_USERNAME";
        String EXTRA_PASSWORD_MD5 = "EXTRA_PASSWORD_MD5";
        String EXTRA_SIGN = "EXTRA_SIGN";
        String EXTRA_SMSCODE = "EXTRA_SMSCODE";
        String EXTRA_STATUS = "EXTRA_STATUS";
        String EXTRA_DISSOLUTION_COMPANY = "EXTRA_DISSOLUTION_COMPANY";
        String EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER";
        String EXTRA_VALIDATE_CODE = "EXTRA_VALIDATE_CODE";
        String EXTRA_AUTH_CODE_MSG = "EXTRA_AUTH_CODE_MSG";
        String EXTRA_CNAME = "EXTRA_CNAME";


    }
}
