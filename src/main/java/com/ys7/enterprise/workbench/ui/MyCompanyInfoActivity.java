/*
 * Lists the companies the user belongs to in a pull-to-refresh list driven by a presenter through
 * the MyCompanyContract.View callbacks. initView binds the views and sets up the refresh widget
 * and adapter, then initData configures the status view and constructs a MyCompanyPresenter with
 * this view. Pull gestures, the error retry and CompanyListRefreshEvent all route to
 * presenter.refresh. The presenter's results come back through showCompanies, showEmptyView2,
 * onRefreshComplete and setLoadMoreEnabled. The confirm button opens the create-company route.
 */
package com.ys7.enterprise.workbench.ui;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.CompanyListRefreshEvent;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.statusView.StatusViewBuilder;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.ui.adapter.CompanyListAdapter;
import com.ys7.enterprise.workbench.ui.contract.MyCompanyContract;
import com.ys7.enterprise.workbench.ui.presenter.MyCompanyPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/workbench/MyCompanyInfoActivity")
public class MyCompanyInfoActivity extends YsBaseActivity implements MyCompanyContract.View {
    private CompanyListAdapter companyAdapter;
    @BindView(R2.id.recyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R2.id.tv_comfirm)
    Button tvComfirm;
    @BindView(R2.id.tv_empty)
    TextView tvEmpty;
    /**
     * Assigned only through setPresenter; every refresh path dereferences it, so it must be set
     * before the first pull, retry or event.
     */
    MyCompanyContract.Presenter presenter;

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_my_company;
    }

    private void initRefreshView() {

        // Supplies a header view for the top pull and a footer view for the bottom pull.
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean isHeader, PullToRefreshBase.Orientation orientation) {
                LoadingLayout loadingLayout;
                if (isHeader) {
                    loadingLayout = new PullToRefreshHeader(MyCompanyInfoActivity.this);
                } else {
                    loadingLayout = new PullToRefreshFooter(MyCompanyInfoActivity.this);
                }
                return loadingLayout;
            }
        });


        // BOTH allows pulling from either end; the listener passes the isRefresh flag through to
        // the presenter unchanged.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> target, boolean isRefresh) {
                presenter.refresh(isRefresh);
            }
        });


        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        companyAdapter = new CompanyListAdapter(this);
        recyclerView.setAdapter(companyAdapter);
    }

    @Override
    public void showEmptyView2() {
        // Maps this callback to the error view, which has a retry button, unlike the empty view
        // configured in initData.
        showErrorView();
    }

    @Override
    public void showCompanies(List<CompanyBean> companyBeans) {
        // An empty list shows the empty message instead of updating the adapter, so earlier rows
        // remain in the adapter behind it.
        if (companyBeans.size() > 0) {
            showContentView();
            companyAdapter.update(companyBeans);
        } else {
            showEmptyView();
        }
    }

    @Override
    protected void initData() {
        setStatusView(R.id.recyclerView);
        statusView.config(new StatusViewBuilder.Builder()
                .setEmptyip("您还没有加入任何企业")
                .showEmptyRetry(false)
                .setOnErrorRetryClickListener(
                        v -> presenter.refresh(true))
                .build());
        // The view keeps no reference of its own here; its presenter field is filled only through
        // setPresenter.
        new MyCompanyPresenter(this);
    }

    @Override
    protected void initView() {
        // Binding must come first because initRefreshView uses pullToRefreshRecyclerView.
        ButterKnife.bind(this);
        initRefreshView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyRefreshEvent(CompanyListRefreshEvent event) {
        // A company list change reloads with refresh set to true. The error retry above passes
        // true as well.
        presenter.refresh(true);
    }

    @Override
    public void onRefreshComplete() {
        // Ends the header or footer loading state once the presenter's request finishes.
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    @OnClick(R2.id.tv_comfirm)
    public void onViewClicked() {
        ARouter.getInstance().build("/workbench/CreateCompanyActivity").navigation();
    }

    @Override
    public void setPresenter(MyCompanyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Turning the footer off stops further pull-up loads, for example once the presenter
        // reports no more pages.
        pullToRefreshRecyclerView.setFooterRefreshEnabled(enabled);
    }
}
