/*
 * Declares the contract for the registration screen. Its presenter takes the phone number,
 * password and SMS code as strings, and its view exposes button, tip and password-visibility
 * toggles plus its hosting Activity.
 */
package com.ys7.enterprise.account.ui.contract;

import android.app.Activity;

import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

/**
 * Description：注册支持
 */
public interface RegisterContract {
    interface Presenter extends YsBasePresenter {
        void sendValidateCode(String phoneNumber);

        void startCountDown();

        void register(String phoneNumber, String psw, String validateCode);

        void toLogin();
    }

    interface View extends YsBaseView<Presenter> {
        void setClearButtonVisible(boolean visible);

        /**
         * The view is the only source of an Activity in this contract, since no presenter method
         * takes one.
         */
        Activity getActivity();

        void setNextButtonEnabled(boolean enable);

        void showTip(String msg);

        void setPasswordVisible(boolean visible);
    }
}
