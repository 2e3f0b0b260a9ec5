/*
 * Declares the contract between the login screen and its presenter. The presenter receives raw
 * user input as plain strings, and the view gets error text, progress state and a username back
 * from it. Only the third-party login call needs the caller's Activity.
 */
package com.ys7.enterprise.account.ui.contract;

import android.app.Activity;

import com.ys7.enterprise.core.http.response.app.LoginRecord;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

/**
 * Description：登陆契约
 */
public interface LoginContract {
    /**
     * Implemented by the login presenter. Apart from saveLoginRecord and loginWithThirdParty,
     * every method takes input only as strings or no arguments at all.
     */
    interface Presenter extends YsBasePresenter {
        void checkUsername(String username);

        void loginWithCurrentInput();

        void loginByAccount(String userAccountArea, String password);

        void loginByPassword(String username, String password, String email);

        void saveLoginRecord(LoginRecord loginRecord);

        void refreshAccountState();

        void loginWithThirdParty(Activity activity);
    }

    /**
     * Implemented by the login screen. Every method is a void setter or show/hide call, so results
     * flow only from the presenter to the view.
     */
    interface View extends YsBaseView<Presenter> {
        void showLoginError(String message);

        void showUsernameError(String msg);

        void showLoginProgress();

        void hideLoginProgress();

        void showLoginFailed(String msg);

        void setUsername(String username);
    }
}
