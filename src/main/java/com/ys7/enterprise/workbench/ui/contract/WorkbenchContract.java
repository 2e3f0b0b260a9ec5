/*
 * Declares the workbench home screen contract. The Presenter loads banners, app categories, invite
 * messages, intelligence items, user and organization details and the company list, and can switch
 * the current company. The View shows each of these along with the loading, refreshing, empty,
 * no-network and page states. Every Presenter method returns void, so results reach the screen
 * only through View calls.
 */
package com.ys7.enterprise.workbench.ui.contract;

import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.workbench.AppCategoryDataBean;
import com.ys7.enterprise.core.http.response.workbench.BannerBean;
import com.ys7.enterprise.core.http.response.workbench.IntelligenceBean;
import com.ys7.enterprise.core.http.response.workbench.InviteMessageBean;
import com.ys7.enterprise.workbench.ui.presenter.BasePresenter;
import com.ys7.enterprise.workbench.ui.view.BaseView;

import java.util.List;

public interface WorkbenchContract {

    interface View extends BaseView<WorkbenchContract.Presenter> {
        void showOrganizationName(String companyName);

        void showBanners(List<BannerBean> data);

        void showEmptyState();

        void showLoading();

        void showPageState(int state);

        void showAppCategories(List<AppCategoryDataBean> listItem);

        void showCompanyAndUser(CompanyBean bean, LoginResponse loginBean);

        void setSwitchingVisibility(int visibility);

        void showInviteMessages(List<InviteMessageBean> inviteMessageBeans);

        void showNoMessages();

        void showAppraiseDialog();

        void setRefreshEnabled(boolean enabled);

        void hideLoading();

        void onRefreshComplete();

        void showNoNetwork();

        void showRefreshing();

        void showCompanies(List<CompanyBean> companies);

        void showIntelligence(List<IntelligenceBean> message);
    }

    interface Presenter extends BasePresenter {
        void refreshHome();

        void loadUnreadCount();

        void getMessage();

        void checkNewMessages();

        void loadInviteMessages(boolean needRefresh);

        void refreshCompanyList();

        void loadIntelligence();

        void loadUserInfo();

        void loadPage(int start, int limit);

        void loadBanners();

        /**
         * Note the parameter order: id comes before companyId, the reverse of the (companyId, id)
         * order used by the certification contract's methods.
         */
        void loadOrganizationDetail(long id, long companyId);

        void loadAppCategories(long companyId);

        void switchCompany(CompanyBean bean);
    }
}
