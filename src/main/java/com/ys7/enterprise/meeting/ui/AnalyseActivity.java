/*
 * Shows a pull-to-refresh list of meeting analysis rows, with AnalysePresenter supplying the data
 * through the AnalyseContract view methods. initView binds the views, styles the status bar and
 * builds the adapter, and initData creates the presenter and starts it. A pull from the top calls
 * loadAnalyseList. Results come back through showAnalyseList, which replaces the adapter's rows,
 * and through onRefreshComplete, which ends the pull animation. The adapter built in initView is
 * shared state that showAnalyseList needs, so rows can only be shown once initView has run.
 */
package com.ys7.enterprise.meeting.ui;

import android.content.Context;
import android.os.Build;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.R2;
import com.ys7.enterprise.meeting.ui.adapter.analyse.CountDTO;
import com.ys7.enterprise.meeting.ui.adapter.analyse.CountHolder;
import com.ys7.enterprise.meeting.ui.adapter.analyse.DashboardDTO;
import com.ys7.enterprise.meeting.ui.adapter.analyse.DashboardHolder;
import com.ys7.enterprise.meeting.ui.adapter.analyse.EmptyDTO;
import com.ys7.enterprise.meeting.ui.adapter.analyse.EmptyHolder;
import com.ys7.enterprise.meeting.ui.adapter.analyse.HeaderDTO;
import com.ys7.enterprise.meeting.ui.adapter.analyse.HeaderHolder;
import com.ys7.enterprise.meeting.ui.adapter.analyse.MtItemDTO;
import com.ys7.enterprise.meeting.ui.adapter.analyse.MtItemHolder;
import com.ys7.enterprise.meeting.ui.contract.AnalyseContract;
import com.ys7.enterprise.meeting.ui.presenter.AnalysePresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/meeting/AnalyseActivity")
public class AnalyseActivity extends YsBaseActivity implements AnalyseContract.View {
    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;

    /**
     * Assigned only through setPresenter; nothing in this class sets it directly.
     */
    private AnalyseContract.Presenter presenter;
    /**
     * Created in initView, so showAnalyseList throws NullPointerException if it is called before
     * that.
     */
    private YsBaseAdapter adapter;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_analyze;
    }

    @Override
    public void showAnalyseList(List<YsBaseDto> dataList) {
        // Hands the presenter's whole list to the adapter built in initView, replacing the rows
        // shown before.
        adapter.update(dataList);
    }

    @Override
    public void setPresenter(AnalyseContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void initData() {
        // The new presenter is not stored here. presenter.start() on the next line relies on the
        // presenter constructor having called setPresenter; otherwise the field is still null.
        new AnalysePresenter(this);
        presenter.start();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // A transparent status bar lets content draw underneath it, which is why the title bar is
        // given a top margin below.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The cast needs the title bar's parent to be a LinearLayout; any other parent makes
            // it throw ClassCastException. The margin is applied only on API 19 (KITKAT) and
            // later.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleBar.getLayoutParams();
            layoutParams.topMargin = AndroidUtil.getNavigationBarHeight(this);
        }
        // Supplies the views shown while pulling: a header for header pulls and a footer
        // otherwise. Both use the activity as context rather than the context passed in.
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerLayout, PullToRefreshBase.Orientation orientation) {
                if (headerLayout) {
                    return new PullToRefreshHeader(AnalyseActivity.this);
                }
                return new PullToRefreshFooter(AnalyseActivity.this);
            }
        });
        // Only a pull down from the top starts a refresh, so in practice only the header layout is
        // used.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.PULL_FROM_START);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean headerLayout) {
                // Reloads all rows; the spinner stays visible until onRefreshComplete is called.
                presenter.loadAnalyseList();
            }
        });
        pullToRefreshRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        // The assignment inside the call keeps the adapter in a field for showAnalyseList. Each
        // YsDtoStyle pairs a DTO class with its item layout and holder class. The style list is an
        // anonymous ArrayList subclass built in an instance initializer, so it holds a reference
        // to this activity.
        pullToRefreshRecyclerView.getRefreshableView().setAdapter(adapter =
                new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {
                    {
                        add(new YsDtoStyle(HeaderDTO.class,
                                R.layout.ys_mt_item_analyse_header, HeaderHolder.class));
                        add(new YsDtoStyle(DashboardDTO.class,
                                R.layout.ys_mt_item_analyse_dashboard, DashboardHolder.class));
                        add(new YsDtoStyle(CountDTO.class,
                                R.layout.ys_mt_item_analyse_count, CountHolder.class));
                        add(new YsDtoStyle(MtItemDTO.class,
                                R.layout.ys_mt_item_analyse_li, MtItemHolder.class));
                        add(new YsDtoStyle(EmptyDTO.class,
                                R.layout.ys_mt_item_analyse_empty, EmptyHolder.class));
                    }
                }));
    }

    @Override
    public void onRefreshComplete() {
        // Touches a view directly, so it must be called on the main thread.
        pullToRefreshRecyclerView.onRefreshComplete();
    }
}
