/*
 * Fetches the user's service reminders as soon as the presenter is built, because the constructor
 * calls start right after registering with the view. The view is told only when the response
 * carries a non-empty list; a null response, null data or an empty list shows nothing.
 */
package com.ys7.enterprise.videoapp.ui.presenter;

import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.app.ServiceRemindResponse;
import com.ys7.enterprise.videoapp.ui.contract.MainTabContract;

import java.util.List;

public class MainTabPresenter implements MainTabContract.Presenter {

    private MainTabContract.View view;

    public MainTabPresenter(MainTabContract.View view) {
        this.view = view;
        view.setPresenter(this);
        this.start();
    }

    @Override
    public void start() {
        UserApi.queryServiceRemindList(new YsCallback<ServiceRemindResponse>() {
            @Override
            public void onNext(ServiceRemindResponse response) {
                if (response != null && response.data != null && ((List) response.data).size() > 0) {
                    view.showServiceReminds((List) response.data);
                }
            }
        });
    }
}
