/*
 * Shows organization search results in a pull-to-refresh list, 15 per page, and reports the total
 * or a failure to an OnSearchCompleteListener. loadOrganizations either restarts at page 1
 * (header) or appends the next page (footer), and stores the keyword so that pull gestures repeat
 * the same search. Each request takes a new requestSeq value, and only the reply whose value still
 * matches is applied. Results collect in organizations, which is handed to the adapter after each
 * successful reply. initView must create the list and the adapter before any search runs.
 */
package com.ys7.enterprise.videoapp.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.OrganizationRequest;
import com.ys7.enterprise.core.http.response.app.OrganizationBean;
import com.ys7.enterprise.core.http.response.app.OrganizationResponse;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.videoapp.R;
import com.ys7.enterprise.videoapp.ui.adapter.SearchOrganizationAdapter;
import com.ys7.enterprise.videoapp.ui.listener.OnSearchCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class SearchOrganizationFragment extends YsBaseFragment {
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;

    RecyclerView recyclerView;
    private SearchOrganizationAdapter adapter;
    private String keyword;
    /**
     * Page last requested, counting from 1. It moves back when a footer load fails.
     */
    private int pageNo = 1;
    /**
     * Incremented per request so that only the latest request's callback is applied.
     */
    private int requestSeq;

    /**
     * Holds every page loaded since the last header load and is passed to the adapter after each
     * reply.
     */
    private List<OrganizationBean> organizations = new ArrayList<>();

    private OnSearchCompleteListener searchCompleteListener;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_appvideo_fragment_search_organization;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getView());
        initRecyclerView();
    }

    @Override
    protected void initData() {

    }

    private void initRecyclerView() {
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerLayout, PullToRefreshBase.Orientation orientation) {
                if (headerLayout) {
                    return new PullToRefreshHeader(getActivity());
                } else {
                    return new PullToRefreshFooter(getActivity());
                }
            }
        });
        // Turns on both pull-down refresh and pull-up paging.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean isHeader) {
                // Reuses the stored keyword, which is null until loadOrganizations has been called
                // once.
                loadOrganizations(isHeader, keyword);
            }
        });
        recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        adapter = new SearchOrganizationAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public void setSearchCompleteListener(OnSearchCompleteListener searchCompleteListener) {
        this.searchCompleteListener = searchCompleteListener;
    }

    /**
     * The isHeader and keyword arguments are captured by the callback and decide how the reply is
     * applied.
     */
    public void loadOrganizations(boolean isHeader, String keyword) {
        if (isHeader) {
            pageNo = 1;
            // A header load drops earlier pages before the request is sent, not when the reply
            // arrives.
            organizations.clear();
        } else {
            pageNo++;
        }
        this.keyword = keyword;
        // For example, if requests 3 and 4 are in flight, only reply 4 matches requestSeq and is
        // shown.
        final int seq = ++requestSeq;
        OrganizationRequest request = new OrganizationRequest();
        request.setName(keyword);
        request.setPageNo(pageNo);
        request.setPageSize(15);
        OrganizationApi.searchOrgs(request, new YsCallback<OrganizationResponse>() {

            @Override
            public void onNext(OrganizationResponse response) {
                // The refresh indicator of a stale reply is left for the newer request to finish.
                if (seq != requestSeq) {
                    return;
                }
                if (pullToRefreshRecyclerView != null) {
                    pullToRefreshRecyclerView.onRefreshComplete();
                }
                if (response.succeed()) {
                    if (searchCompleteListener != null && response.page != null) {
                        searchCompleteListener.onOrganizationSearchComplete(response.page.getTotal(), keyword);
                    }
                    // Only header loads choose between the list and the empty view. An empty
                    // footer page keeps the current view.
                    if (isHeader && response.data != null && response.data.size() > 0) {
                        if (pullToRefreshRecyclerView != null) {
                            pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                        }
                        llEmpty.setVisibility(View.GONE);
                    } else if (isHeader) {
                        if (response.data == null || response.data.size() == 0) {
                            if (pullToRefreshRecyclerView != null) {
                                pullToRefreshRecyclerView.setVisibility(View.GONE);
                            }
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                    if (response.data != null) {
                        organizations.addAll(response.data);
                    }
                    adapter.setOrganizations(organizations);
                    if (pullToRefreshRecyclerView != null) {
                        // For example, with a total of 20: after page 1 (15 items) the footer
                        // stays on, and after page 2 (20 items) it turns off.
                        pullToRefreshRecyclerView.setFooterRefreshEnabled(organizations.size() > 0 && response.page != null && organizations.size() < response.page.getTotal());
                    }
                } else {
                    // A rejected request is reported as zero results for the keyword.
                    if (searchCompleteListener != null) {
                        searchCompleteListener.onOrganizationSearchComplete(0, keyword);
                    }
                    if (pullToRefreshRecyclerView != null) {
                        pullToRefreshRecyclerView.setVisibility(View.GONE);
                    }
                    llEmpty.setVisibility(View.VISIBLE);
                    showToast(response.msg);
                    if (!isHeader) {
                        // Moving back lets the next footer pull ask for the same page again.
                        pageNo--;
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The base error handling runs even for superseded requests, because it comes
                // before the stale check.
                super.onError(throwable);
                if (seq != requestSeq) {
                    return;
                }
                if (!isHeader) {
                    pageNo--;
                }
                if (pullToRefreshRecyclerView != null) {
                    pullToRefreshRecyclerView.onRefreshComplete();
                }
                ErrorDealer.toastError(throwable);
                if (searchCompleteListener != null) {
                    // 2 = organization search
                    searchCompleteListener.onSearchFailed(2, keyword);
                }
            }

        });
    }
}
