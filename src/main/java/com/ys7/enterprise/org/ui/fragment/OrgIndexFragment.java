/*
 * Company home screen: a pull-to-refresh RecyclerView listing the current company and a search
 * row, driven by OrgIndexPresenter. initView binds views and wires the pull-to-refresh and the
 * adapter. initData configures the status view and creates the presenter, which registers itself
 * back through setPresenter, and then loads. Every full reload goes through
 * presenter.loadOrgIndex(true), whether it comes from resuming, company refresh events, the error
 * retry button or a pull-down. With companyId 0 no load is made and the empty view is shown
 * instead.
 */
package com.ys7.enterprise.org.ui.fragment;

import android.content.Context;
import android.os.Build;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.CompanyListRefreshEvent;
import com.ys7.enterprise.core.event.CurrentCompanyRefreshEvent;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.statusView.StatusViewBuilder;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.event.MemberAddEvent;
import com.ys7.enterprise.org.event.MemberModifyEvent;
import com.ys7.enterprise.org.event.MemberRemoveEvent;
import com.ys7.enterprise.org.ui.adapter.orgindex.OrgCurrentItemDto;
import com.ys7.enterprise.org.ui.adapter.orgindex.OrgCurrentItemHolder;
import com.ys7.enterprise.org.ui.adapter.orgindex.SearchDto;
import com.ys7.enterprise.org.ui.adapter.orgindex.SearchHolder;
import com.ys7.enterprise.org.ui.contract.OrgIndexContract;
import com.ys7.enterprise.org.ui.presenter.OrgIndexPresenter;
import com.ys7.enterprise.org.util.OrgCacheUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description   : 公司首页Fragment
 */
public class OrgIndexFragment extends YsBaseFragment implements OrgIndexContract.View {

    /**
     * Package-private so the error retry listener can reach it; null until the presenter's
     * constructor calls setPresenter.
     */
    OrgIndexContract.Presenter presenter;

    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;

    private YsBaseAdapter adapter;

    @Override
    public void finish() {

    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_org_fragment_index;
    }

    @Override
    protected void initView() {
        // Binds against the inflated root view, so getView() must already be non-null here.
        ButterKnife.bind(this, getView());

        // From KitKat on, the root gets top padding equal to the height
        // AndroidUtil.getNavigationBarHeight reports for the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getView().setPadding(0,
                    AndroidUtil.getNavigationBarHeight(getActivity()), 0, 0);
        }

        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerOrFooter, PullToRefreshBase.Orientation orientation) {
                // The same creator serves both ends: true yields the header used for pull-down,
                // false the footer used for pull-up.
                if (headerOrFooter) {
                    return new PullToRefreshHeader(getActivity());
                } else {
                    return new PullToRefreshFooter(getActivity());
                }
            }
        });
        // BOTH enables pulling at the top and at the bottom, and both routes reach the single
        // listener below.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean isRefresh) {
                // Only a refresh clears OrgCacheUtil's cache before the reload; a false flag keeps
                // the cache and forwards false.
                if (isRefresh) {
                    OrgCacheUtil.clearCache();
                }
                presenter.loadOrgIndex(isRefresh);

            }
        });

        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter knows exactly two styles, mapping OrgCurrentItemDto and SearchDto to their
        // layouts and holders, so the lists shown here are built from those DTO types.
        adapter = new YsBaseAdapter(getActivity(), new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(OrgCurrentItemDto.class,
                        R.layout.ys_org_index_fragment_company_item,
                        OrgCurrentItemHolder.class));
                add(new YsDtoStyle(SearchDto.class,
                        R.layout.ys_org_item_index_search,
                        SearchHolder.class));
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Both company events trigger the same full reload; ThreadMode.MAIN delivers them on the main
     * thread, where views may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyRefreshEvent(CompanyListRefreshEvent event){
        presenter.loadOrgIndex(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyRefreshEvent(CurrentCompanyRefreshEvent event){
        presenter.loadOrgIndex(true);
    }

    /**
     * Member events are not handled here, only forwarded to the presenter on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MemberAddEvent event) {
        presenter.onMemberAdded(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MemberModifyEvent event) {
        presenter.onMemberModified(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MemberRemoveEvent event) {
        presenter.onMemberRemoved(event);
    }
    @Override
    protected void initData() {
        // The status view wraps the list, so the empty and error states replace it.
        setStatusView(R.id.pullToRefreshRecyclerView);
        // Error retry (OrgIndexFragment$5) reloads, while empty retry (OrgIndexFragment$4) opens
        // company creation; both text strings come from the app-wide context's resources.
        statusView.config(new StatusViewBuilder.Builder()
                .showEmptyRetry(true)
                .setEmptyip(YsCoreSDK.getInstance().getContext().getResources().getString(R.string.gd_create_add_family))
                .setEmptyRetryText(YsCoreSDK.getInstance().getContext().getResources().getString(R.string.gd_create_family_imme))
                .setOnErrorRetryClickListener(new OrgIndexFragment$5(this))
                .setOnEmptyRetryClickListener(new OrgIndexFragment$4(this))
                .build());

        // the presenter hands itself back through setPresenter
        new OrgIndexPresenter(this);
        // The order matters: the presenter is created just above, because loadOrgIndex needs the
        // field that setPresenter fills. A companyId of 0 means no company is selected, so no
        // request is made.
        if (CompanyData.get().companyId == 0) {
            showEmptyView();
        } else {
            presenter.loadOrgIndex(true);
        }
    }

    @Override
    protected boolean registerEventBus() {
        // Opts this fragment into event bus registration, without which the Subscribe methods
        // above receive nothing.
        return true;
    }

    @Override
    public void setPresenter(OrgIndexContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showList(List<YsBaseDto> list) {
        // Null or at most one entry counts as empty. For example, a list holding only one DTO
        // shows the empty view and leaves the adapter untouched; two or more entries are needed to
        // show content.
        if (list == null || list.size() <= 1) {
            showEmptyView();
        } else {
            showContentView();
            adapter.update(list);
        }
    }

    @Override
    public void setFooterRefreshEnabled(boolean isEnabled) {
        // Lets the presenter turn off pulling up at the footer while leaving pull-down refresh
        // working.
        pullToRefreshRecyclerView.setFooterRefreshEnabled(isEnabled);
    }

    @Override
    public void showErrorState() {
        showErrorView();
    }

    @Override
    public void onRefreshComplete() {
        // Ends whichever header or footer animation the last pull started.
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    @Override
    public void onResume() {
        // Repeats initData's check each time the fragment resumes, so returning to it reloads the
        // index whenever a company is selected, and shows the empty view when companyId is 0.
        super.onResume();

        if (CompanyData.get().companyId == 0) {
            showEmptyView();
        } else {
            presenter.loadOrgIndex(true);
        }
    }

}
