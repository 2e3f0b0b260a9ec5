/*
 * Declares the company hiding settings screen: the Presenter loads both hide flags together and
 * switches each one separately, and the View gets the resulting int flag through its Changed
 * callbacks.
 */
package com.ys7.enterprise.workbench.ui.contract;

import com.ys7.enterprise.core.http.response.app.HideBean;
import com.ys7.enterprise.workbench.ui.presenter.BasePresenter;
import com.ys7.enterprise.workbench.ui.view.BaseView;

public interface CompanySettingContract {
    interface View extends BaseView<Presenter> {
        void showHideSettings(HideBean hideBean);
        void onMobileHideChanged(int hideMobile);
        void onOrgHideChanged(int hideOrg);
    }
    interface Presenter extends BasePresenter {
        void loadHideSettings();
        void switchMobileHide(int isHideMobile);
        void switchOrgHide(int isHideOrg);
    }
}
