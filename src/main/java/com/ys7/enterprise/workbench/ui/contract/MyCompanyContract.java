/*
 * Declares a company list screen: the Presenter fetches pages of companies, and the View shows
 * them, an empty state and whether more can load.
 */
package com.ys7.enterprise.workbench.ui.contract;

import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.workbench.ui.presenter.BasePresenter;
import com.ys7.enterprise.workbench.ui.view.BaseView;

import java.util.List;

public interface MyCompanyContract {
    interface View extends BaseView<Presenter> {
        void showEmptyView2();

        void setLoadMoreEnabled(boolean enabled);

        void showCompanies(List<CompanyBean> companies);

        void onRefreshComplete();
    }

    interface Presenter extends BasePresenter {
        /**
         * refresh(true) restarts at page one; refresh(false) asks for the next page.
         */
        void refresh(boolean isRefresh);
    }
}
