/*
 * Declares how the main tab's view and presenter talk: the view reports errors and ends loading,
 * while the presenter handles user info, login state, login records and tab selection.
 */
package com.ys7.enterprise.ui.contract;

import com.ys7.enterprise.core.http.response.app.LoginRecord;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

public interface MainTabContract {

    interface View extends YsBaseView<Presenter> {

        void showErrorMessage(String errMsg);

        void hideLoading();

    }

    interface  Presenter extends YsBasePresenter {

        void loadUserInfo();

        void refreshLoginState();

        void saveLoginRecord(LoginRecord loginRecord);

        void onTabSelected();
    }

}
