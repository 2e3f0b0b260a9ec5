/*
 * Declares the view and presenter pair for the main tab screen. The view shows or hides a message
 * alert and displays ServiceRemind items, and the presenter adds nothing to BasePresenter.
 */
package com.ys7.enterprise.videoapp.ui.contract;

import com.ys7.enterprise.core.http.response.app.ServiceRemind;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.videoapp.ui.presenter.BasePresenter;

import java.util.List;

public interface MainTabContract {
    public interface View extends YsBaseView<Presenter> {

        void showMessageAlert(boolean show);
        void showServiceReminds(List<ServiceRemind> remindList);
    }

    public interface Presenter extends BasePresenter {
    }
}
