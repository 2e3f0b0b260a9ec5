/*
 * Loads the user's companies page by page and gathers them into one list, which is handed to the
 * view after each successful page. Construction registers with the view and at once loads the
 * first page. pageNo is advanced before a load-more request and stepped back when that request
 * errors or fails, so a retry asks for the same page.
 */
package com.ys7.enterprise.workbench.ui.presenter;

import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.GetCompanyListRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.ui.contract.MyCompanyContract;

import java.util.ArrayList;
import java.util.List;

public class MyCompanyPresenter implements MyCompanyContract.Presenter {
    private static final int DEFAULT_PAGE_NO = 1;
    private static final int DEFAULT_PAGE_SIZE = 100;
    private MyCompanyContract.View view;
    private int pageNo = DEFAULT_PAGE_NO;
    private int pageSize = DEFAULT_PAGE_SIZE;
    /**
     * The same list instance is passed to showCompanies each time; refreshes clear it in place.
     */
    private List<CompanyBean> companies = new ArrayList<>();

    public MyCompanyPresenter(MyCompanyContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {
        refresh(true);
    }

    @Override
    public void refresh(final boolean isRefresh) {
        view.showWaitingDialog(null);
        if (isRefresh) {
            pageNo = 1;
            companies.clear();
        } else {
            // Incremented before the request is sent: for example, pageNo 2 becomes 3 here and
            // returns to 2 if the request errors or fails.
            pageNo++;
        }
        GetCompanyListRequest request = new GetCompanyListRequest();
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        request.setClientVersion(AndroidUtil.getVersionCode(YsCoreSDK.getInstance().getContext()));
        OrganizationApi.getCompanyList(request, new YsCallback<BaseResponse<List<CompanyBean>>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.dismissWaitingDialog();
                view.showToast(R.string.ys_refresh_error);
                view.onRefreshComplete();
                if (!isRefresh) {
                    pageNo--;
                }
                // The empty view appears only when nothing is loaded, so a failed load-more keeps
                // the companies already shown.
                if (companies != null && companies.size() == 0) {
                    view.showEmptyView2();
                }
            }

            @Override
            public void onNext(BaseResponse<List<CompanyBean>> response) {
                view.onRefreshComplete();
                if (response.succeed()) {
                    if (isRefresh) {
                        // Cleared again on a refresh response even though it was already cleared
                        // before the request.
                        companies.clear();
                    }
                    companies.addAll(response.data);
                    view.showCompanies(companies);
                    // Load more stays enabled while fewer companies are held than the server's
                    // total: 100 of 250 enables it, while 250 of 250, an empty list or a missing
                    // page disables it.
                    view.setLoadMoreEnabled(companies.size() > 0 && response.page != null && companies.size() < response.page.getTotal());
                } else {
                    if (!isRefresh) {
                        pageNo--;
                    }
                    view.showToast(response.msg);
                }
                view.dismissWaitingDialog();
            }
        });
    }
}
