/*
 * Lists the join requests of one company. initView sets up a pull-down list with a single row
 * style. initData injects the company id, configures the status view and calls load. load always
 * fetches page 1 of up to 100 items. A successful answer goes to show, which replaces every row;
 * an error goes to failed. holderClass and titleRes are package-private hooks, so a subclass can
 * reuse the whole flow with another row holder and title.
 */
package com.ys7.enterprise.workbench.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.AuditListRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.workbench.AuditBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.statusView.StatusViewBuilder;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.ui.adapter.message.AuditHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Requests to join the company EXTRA_COMPANY_ID, each with accept and refuse (AuditHolder).
 * Pulling down reloads.
 */
@Route(path = "/workbench/AuditListActivity")
public class AuditListActivity extends YsBaseActivity {

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.pull_to_refresh)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @Autowired(name = "EXTRA_COMPANY_ID")
    long companyId;
    /**
     * Created in initView and filled only by show; every reload replaces its full contents.
     */
    YsBaseAdapter adapter;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_audit_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean header, PullToRefreshBase.Orientation orientation) {
                // The same header layout is returned whatever the header flag and orientation are.
                return new PullToRefreshHeader(AuditListActivity.this);
            }
        });
        // Only pulling down refreshes; there is no load-more at the bottom, which matches load
        // fetching one fixed page.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.PULL_FROM_START);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean isHeader) {
                load();
            }
        });
        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Every row is a YsBaseDto bound to ys_workbench_item_audit with the holder that
        // holderClass returns, so a subclass changes the holder by overriding that method.
        adapter = new YsBaseAdapter(this, Collections.singletonList(
                new YsDtoStyle(YsBaseDto.class, R.layout.ys_workbench_item_audit, holderClass())));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Must run before load, because load reads companyId from the extra EXTRA_COMPANY_ID.
        // Without the extra, the field stays 0.
        ARouter.getInstance().inject(this);
        titleBar.setTitle(titleRes());
        setStatusView(R.id.pullToRefreshRecyclerView);
        // An empty list shows no retry button. An error view retries by calling load again.
        statusView.config(new StatusViewBuilder.Builder()
                .setEmptyip(getString(R.string.ys_workbench_no_message))
                .showEmptyRetry(false)
                .setOnErrorRetryClickListener(v -> load())
                .build());
        load();
    }

    Class<? extends YsRvBaseHolder> holderClass() {
        return AuditHolder.class;
    }

    int titleRes() {
        return R.string.ys_workbench_audit_list_title;
    }

    void load() {
        showWaitingDialog(null);
        AuditListRequest request = new AuditListRequest();
        request.setCompanyId(companyId);
        // Always page 1 with size 100, so at most 100 requests are shown, and each pull reloads
        // the same page.
        request.setPageNo(1);
        request.setPageSize(100);
        CompanyApi.getAuditList(request, new YsCallback<BaseResponse<List<AuditBean>>>() {
            @Override
            public void onNext(BaseResponse<List<AuditBean>> response) {
                // The list inside the answer is passed separately, so show can stay generic over
                // the item type.
                show(response, response.data);
            }

            @Override
            public void onError(Throwable e) {
                // The base callback handles the error first; failed then updates this screen.
                super.onError(e);
                failed(e);
            }
        });
    }

    /**
     * One row per item of a successful answer; the empty view when there is none.
     */
    <T> void show(BaseResponse<?> response, List<T> items) {
        // Runs for both outcomes, so the pull-down spinner and the waiting dialog never stay open.
        dismissWaitingDialog();
        pullToRefreshRecyclerView.onRefreshComplete();
        if (!response.succeed()) {
            showToast(response.msg);
            return;
        }
        List<YsBaseDto> rows = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                rows.add(new YsBaseDto<>(item));
            }
        }
        if (rows.isEmpty()) {
            showEmptyView();
        } else {
            showContentView();
        }
        // update runs even for an empty list, so rows from an earlier load are cleared.
        adapter.update(rows);
    }

    /**
     * Replaces the list with the error view, whose retry calls load.
     */
    void failed(Throwable e) {
        dismissWaitingDialog();
        pullToRefreshRecyclerView.onRefreshComplete();
        ErrorDealer.toastError(e);
        showErrorView();
    }
}
