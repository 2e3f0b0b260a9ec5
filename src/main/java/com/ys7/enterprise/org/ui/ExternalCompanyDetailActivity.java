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
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.event.ExternalMemberModifyEvent;
import com.ys7.enterprise.org.event.MemberAddEvent;
import com.ys7.enterprise.org.event.MemberRemoveEvent;
import com.ys7.enterprise.org.ui.adapter.com.OrgTreeClickListener;
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;
import com.ys7.enterprise.org.ui.adapter.com.dto.ComPathDTO;
import com.ys7.enterprise.org.ui.contract.ExternalCompanyDetailContract;
import com.ys7.enterprise.org.ui.presenter.ExternalCompanyDetailPresenter;
import com.ys7.enterprise.org.ui.widget.ExternalCompanyManageDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Description   : 外部联系人, the company's external contacts by category, browsed like the org
 * tree; a member opens the external member's detail.
 */
@Route(path = "/org/ExternalCompanyDetailActivity")
public class ExternalCompanyDetailActivity extends YsBaseActivity implements ExternalCompanyDetailContract.View, OrgTreeClickListener {

    @Autowired(name = "EXTRA_COMPANY_BEAN")
    CompanyBean companyBean;

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;

    ExternalCompanyDetailContract.Presenter presenter;
    private YsBaseAdapter adapter;
    /** The category shown, from its rows' path */
    OrgBean currentOrg;
    private String title;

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
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerOrFooter, PullToRefreshBase.Orientation orientation) {
                return headerOrFooter ? new PullToRefreshHeader(context) : new PullToRefreshFooter(context);
            }
        });
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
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
        recyclerView.setAdapter(adapter = new YsBaseAdapter(this, CompanyDetailActivity.treeStyles()));
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        setStatusView(R.id.pullToRefreshRecyclerView);
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (companyBean.userType < 2) {
                    showManageDialog();
                }
            }
        });
        new ExternalCompanyDetailPresenter(this, companyBean);
        presenter.start();
    }

    private void showManageDialog() {
        new ExternalCompanyManageDialog(this, new ExternalCompanyManageDialog.OnSelectOperateListener() {
            @Override
            public void onAddMember() {
                ARouter.getInstance().build("/org/MemberAddActivity")
                        .withLong("EXTRA_COMPANY_ID", companyBean.companyId)
                        .withParcelable("EXTRA_ORG_BEAN", currentOrg)
                        .withParcelable("EXTRA_COMPANY_BEAN", companyBean)
                        .withInt("EXTRA_ORG_TYPE", 1)
                        .navigation();
            }

            @Override
            public void onAddDepartment() {
                openCategory(currentOrg, false);
            }

            @Override
            public void onMemberApply() {
            }
        }).show();
    }

    /**
     * The department screen for a category, for a result: adding under org, or (modify) renaming
     * and removing it.
     */
    private void openCategory(OrgBean org, boolean modify) {
        Intent intent = new Intent(this, DepartmentAddActivity.class);
        intent.putExtra("EXTRA_COMPANY_ID", companyBean.companyId);
        intent.putExtra("EXTRA_ORG_BEAN", org);
        intent.putExtra("EXTRA_ORG_TYPE", 1);
        intent.putExtra("EXTRA_MODIFY", modify);
        startActivityForResult(intent, ExternalCompanyDetailPresenter.REQUEST_DEPARTMENT);
    }

    @Override
    public void onDepartmentClick(TreeNode node) {
        presenter.selectTreeNode(node);
    }

    @Override
    public void onDepartmentLongClick(TreeNode node) {
        if (companyBean.userType < 2) {
            openCategory(node.getData(), true);
        }
    }

    @Override
    public void onMemberClick(OrgMemberBean member) {
        presenter.showMemberDetail(member);
    }

    @Override
    public void onBackPressed() {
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
    public void onMessageEvent(ExternalMemberModifyEvent event) {
        presenter.onExternalMemberModified(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MemberRemoveEvent event) {
        presenter.onMemberRemoved(event);
    }

    @Override
    public void setPresenter(ExternalCompanyDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /** The count of members listed, after the category's name. */
    @Override
    public void showCount(int count) {
        titleBar.setTitle(title + "(" + count + ")");
    }

    /** (The member result screen's call; this screen selects nothing.) */
    @Override
    public void showRange(int startIndex, int endIndex) {
    }

    @Override
    public void showList(List<YsBaseDto> list) {
        currentOrg = ((ComPathDTO) list.get(0)).getData().getData();
        showContentView();
        adapter.update(list);
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            showWaitingDialog();
        } else {
            dismissWaitingDialog();
        }
    }

    @Override
    public void onRefreshComplete() {
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    @Override
    public void setLoadMoreEnabled(boolean isEnabled) {
        pullToRefreshRecyclerView.setFooterRefreshEnabled(isEnabled);
    }

    /** (The member result screen's call; this list always pulls down to load again.) */
    @Override
    public void setRefreshEnabled(boolean isEnabled) {
    }

    /** (The member result screen's call; this screen selects nothing.) */
    @Override
    public void updateCounter(int currentCount, int maxCount) {
    }

    /** The category's name; the manage action only for the company's creator and managers. */
    @Override
    public void setTitle(String title) {
        this.title = title;
        titleBar.setTitle(title);
        titleBar.setNavRight(companyBean.userType < 2 ? getString(R.string.ys_org_manage) : "");
    }

    @Override
    public void showEmptyState() {
        showEmptyView();
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        if (visible) {
            showEmptyView();
        } else {
            showContentView();
        }
    }
}
