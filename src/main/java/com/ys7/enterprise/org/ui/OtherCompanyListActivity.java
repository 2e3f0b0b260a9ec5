/*
 * Loads every company of the user, sending the app's version code. It drops the company passed in
 * and lists the rest with one row style. A failed request toasts and leaves the screen as it was.
 * An empty result, or one holding only the passed company, shows the empty view.
 */
package com.ys7.enterprise.org.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.GetCompanyListRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.ui.adapter.other.OtherCompanyMsgItemDTO;
import com.ys7.enterprise.org.ui.adapter.other.OtherCompanyMsgItemHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description   : 其他企业, the user's companies but the one given; each opens its org tree.
 */
@Route(path = "/org/OtherCompanyListActivity")
public class OtherCompanyListActivity extends YsBaseActivity {

    /** The company the org tab shows, left out of the list */
    @Autowired(name = "EXTRA_COMPANY_BEAN")
    CompanyBean companyBean;

    /**
     * Bound in initView. It is also the status view that setStatusView switches between content
     * and empty.
     */
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private YsBaseAdapter adapter;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_org_activity_other_company;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new YsBaseAdapter(this, Collections.singletonList(
                new YsDtoStyle(OtherCompanyMsgItemDTO.class, R.layout.ys_org_item_other_company, OtherCompanyMsgItemHolder.class))));
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        setStatusView(R.id.recyclerView);
        GetCompanyListRequest request = new GetCompanyListRequest();
        // The version code is read from the core SDK's application context.
        request.setClientVersion(AndroidUtil.getVersionCode(YsCoreSDK.getInstance().getContext()));
        showWaitingDialog();
        OrganizationApi.getCompanyList(request, new YsCallback<BaseResponse<List<CompanyBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<List<CompanyBean>> response) {
                dismissWaitingDialog();
                if (!response.succeed()) {
                    showToast(response.msg);
                    return;
                }
                List<YsBaseDto> rows = new ArrayList<>();
                // A null data list counts as no companies, so it leads to the empty view rather
                // than an exception.
                if (response.data != null) {
                    for (CompanyBean company : response.data) {
                        // Compared by companyId only. For example, if the user has three companies
                        // and one is the passed company, two rows show.
                        if (company.companyId != companyBean.companyId) {
                            rows.add(new OtherCompanyMsgItemDTO(company));
                        }
                    }
                }
                // An empty list shows the empty view; otherwise the list is shown and the rows are
                // filled in.
                if (rows.isEmpty()) {
                    showEmptyView();
                } else {
                    showContentView();
                    adapter.update(rows);
                }
            }
        });
    }
}
