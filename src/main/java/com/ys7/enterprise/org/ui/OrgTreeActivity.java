/*
 * The screens extending this show one org tree a level at a time, driven by a presenter. A
 * subclass supplies the tree type, creates the presenter and draws the manage sheet. initView
 * builds the pull-to-refresh list with one style per row kind. initData injects the route extras,
 * wires the title bar, then creates and starts the presenter, and that order matters. From then on
 * the presenter drives the screen through showList, setTitle, showCount and the loading and
 * refresh calls. Row taps, back presses, activity results and member add or remove events are all
 * forwarded to the presenter.
 */
package com.ys7.enterprise.org.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.org.OrgBean;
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
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.event.MemberAddEvent;
import com.ys7.enterprise.org.event.MemberRemoveEvent;
import com.ys7.enterprise.org.ui.adapter.com.OrgTreeClickListener;
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;
import com.ys7.enterprise.org.ui.adapter.com.dto.ComPathDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DividerDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.EmptyDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberDTO;
import com.ys7.enterprise.org.ui.adapter.com.holder.ComPathHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.DepartmentHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.DividerHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.EmptyHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.MemberHolder;
import com.ys7.enterprise.org.ui.presenter.OrgTreePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * What the company detail and the external contacts' detail share: one tree of the company shown a
 * department at a time, back going up a level, a department opening its level; creators and
 * managers manage the tree from the title bar.
 */
public abstract class OrgTreeActivity<P extends OrgTreePresenter> extends YsBaseActivity implements OrgTreeClickListener {

    /**
     * userType below 2 on this company (creator or manager) unlocks the manage sheet and
     * department editing.
     */
    @Autowired(name = "EXTRA_COMPANY_BEAN")
    CompanyBean companyBean;

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;

    /**
     * Set only by the subclass's setPresenter, which must happen inside createPresenter.
     */
    P presenter;
    private YsBaseAdapter adapter;
    /** The department shown, from its rows' path */
    OrgBean currentOrg;
    /**
     * Kept so showCount can append the count to the department name.
     */
    private String title;

    /** The tree shown: 0 the departments, 1 the external contacts' categories. */
    abstract int orgType();

    /** Makes the screen's presenter, which hands itself over through setPresenter. */
    abstract void createPresenter();

    /** The title bar's manage sheet. */
    abstract void showManageDialog();

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_org_activity_company_detail;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The header is made for the pull-down end and the footer for the pull-up end.
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerOrFooter, PullToRefreshBase.Orientation orientation) {
                return headerOrFooter ? new PullToRefreshHeader(context) : new PullToRefreshFooter(context);
            }
        });
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        // Pull-down loads the department again, pull-up its next page of members.
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean isRefresh) {
                if (isRefresh) {
                    presenter.reloadData();
                } else {
                    presenter.loadMoreMembers();
                }
            }
        });
        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<YsDtoStyle> styles = new ArrayList<>();
        // Five row kinds are mapped, each row class to its layout and holder. The holders send
        // their taps back to this screen through OrgTreeClickListener.
        styles.add(new YsDtoStyle(ComPathDTO.class, R.layout.ys_org_item_department_path, ComPathHolder.class));
        styles.add(new YsDtoStyle(DepartmentDTO.class, R.layout.ys_org_item_department, DepartmentHolder.class));
        styles.add(new YsDtoStyle(DividerDTO.class, R.layout.ys_org_item_big_divider, DividerHolder.class));
        styles.add(new YsDtoStyle(MemberDTO.class, R.layout.ys_org_item_member_selector, MemberHolder.class));
        styles.add(new YsDtoStyle(EmptyDTO.class, R.layout.ys_org_item_empty, EmptyHolder.class));
        recyclerView.setAdapter(adapter = new YsBaseAdapter(this, styles));
    }

    @Override
    protected void initData() {
        // Must come first, because the title bar listener and createPresenter both read
        // companyBean.
        ARouter.getInstance().inject(this);
        setStatusView(R.id.pullToRefreshRecyclerView);
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only userType 0 or 1 opens the sheet. A userType of 2, for example, gets no
                // response to the tap.
                if (companyBean.userType < 2) {
                    showManageDialog();
                }
            }
        });
        // createPresenter must assign presenter before start; if it doesn't, start throws
        // NullPointerException.
        createPresenter();
        presenter.start();
    }

    /** The manage sheet's add member: the member-add menu for the department shown. */
    void addMember() {
        // Targets the department now shown. The tree type tells the add screens which tree the
        // member joins.
        ARouter.getInstance().build("/org/MemberAddActivity")
                .withLong("EXTRA_COMPANY_ID", companyBean.companyId)
                .withParcelable("EXTRA_ORG_BEAN", currentOrg)
                .withParcelable("EXTRA_COMPANY_BEAN", companyBean)
                .withInt("EXTRA_ORG_TYPE", orgType())
                .navigation();
    }

    /**
     * The department screen for a result: adding under org, or (modify) renaming and removing it.
     */
    void openDepartment(OrgBean org, boolean modify) {
        Intent intent = new Intent(this, DepartmentAddActivity.class);
        intent.putExtra("EXTRA_COMPANY_ID", companyBean.companyId);
        intent.putExtra("EXTRA_ORG_BEAN", org);
        intent.putExtra("EXTRA_ORG_TYPE", orgType());
        intent.putExtra("EXTRA_MODIFY", modify);
        // The result returns through onActivityResult, which passes it on to the presenter with
        // this request code.
        startActivityForResult(intent, OrgTreePresenter.REQUEST_DEPARTMENT);
    }

    @Override
    public void onDepartmentClick(TreeNode node) {
        presenter.selectTreeNode(node);
    }

    @Override
    public void onDepartmentLongClick(TreeNode node) {
        // Long-press editing follows the same userType below 2 rule as the manage sheet.
        if (companyBean.userType < 2) {
            openDepartment(node.getData(), true);
        }
    }

    @Override
    public void onBackPressed() {
        // super isn't called. Whether back climbs a level or leaves the screen is up to
        // presenter.back().
        presenter.back();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MemberAddEvent event) {
        presenter.onMemberAdded(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MemberRemoveEvent event) {
        presenter.onMemberRemoved(event);
    }

    /** The count of members listed, after the department's name. */
    public void showCount(int count) {
        // For example, title "Sales" and count 12 show "Sales(12)". Before setTitle has run, this
        // shows "null(12)".
        titleBar.setTitle(title + "(" + count + ")");
    }

    /** (The member result screen's call; this screen selects nothing.) */
    public void showRange(int startIndex, int endIndex) {
    }

    public void showList(List<YsBaseDto> list) {
        // The list must start with a ComPathDTO; otherwise the cast throws, and an empty list
        // throws IndexOutOfBoundsException. currentOrg is that path node's department, which may
        // be null at a company root.
        currentOrg = ((ComPathDTO) list.get(0)).getData().getData();
        showContentView();
        adapter.update(list);
    }

    public void showLoading(boolean isShow) {
        if (isShow) {
            showWaitingDialog();
        } else {
            dismissWaitingDialog();
        }
    }

    public void onRefreshComplete() {
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    public void setLoadMoreEnabled(boolean isEnabled) {
        // Only the footer is toggled, so pull-down reload stays on when there are no more pages.
        pullToRefreshRecyclerView.setFooterRefreshEnabled(isEnabled);
    }

    /** (The member result screen's call; this list always pulls down to load again.) */
    public void setRefreshEnabled(boolean isEnabled) {
    }

    /** (The member result screen's call; this screen selects nothing.) */
    public void updateCounter(int currentCount, int maxCount) {
    }

    /** The department's name; the manage action only for the company's creator and managers. */
    public void setTitle(String title) {
        this.title = title;
        titleBar.setTitle(title);
        // Anyone else gets an empty right label, matching the userType check in the click
        // listener.
        titleBar.setNavRight(companyBean.userType < 2 ? getString(R.string.ys_org_manage) : "");
    }

    public void showEmptyState() {
        showEmptyView();
    }

    public void setEmptyVisible(boolean visible) {
        // Toggles the whole status view between its empty and content states.
        if (visible) {
            showEmptyView();
        } else {
            showContentView();
        }
    }
}
