/*
 * Lets the user browse the company tree a department at a time and tick departments and members
 * for a web page that opened it for a result. initData injects the requested scope and hands it to
 * the presenter, which fills the list, the counters and the title through the view methods. Row
 * taps, select-all, confirm and pull gestures go to the presenter. Activity results are passed on
 * to it as well, so it can handle screens it opens itself. Pulling down reloads the department and
 * pulling up pages in more members; the presenter ends each pull through onRefreshComplete.
 */
package com.ys7.enterprise.org.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.http.response.workbench.AppauthScopeBean;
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
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;
import com.ys7.enterprise.org.ui.adapter.com.dto.ComPathDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentEmptyDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentTitleDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberEmptyDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberTitleDTO;
import com.ys7.enterprise.org.ui.adapter.com.holder.ChooseDepartmentHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.ChooseMemberHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.ChoosePathHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.DepartmentEmptyHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.DepartmentTitleHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.MemberEmptyHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.MemberTitleHolder;
import com.ys7.enterprise.org.ui.contract.ChooseMemberContract;
import com.ys7.enterprise.org.ui.presenter.ChooseMemberPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择部门和成员 for a web page (YsHybridFragment's openOrgTree/openOrgTrees): opened for a result
 * with the page's request EXTRA_AUTH_SCOPE; gives back the choice as "hybrid_response".
 */
@Route(path = "/org/ChooseOrgActivity")
public class ChooseOrgActivity extends YsBaseActivity implements ChooseMemberContract.View,
        ChooseDepartmentHolder.OnSelectListener, ChooseDepartmentHolder.OnExpandListener,
        ChooseMemberHolder.OnSelectListener {

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R2.id.tvCount)
    TextView tvCount;
    @BindView(R2.id.tvSelected)
    TextView tvSelected;

    /**
     * Filled in only by the ARouter inject call in initData, so it is still null during initView.
     */
    @Autowired(name = "EXTRA_AUTH_SCOPE")
    AppauthScopeBean authScope;

    ChooseMemberContract.Presenter presenter;
    private YsBaseAdapter adapter;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_org_activity_choose_org;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The header is built for pulls at the top and the footer for pulls at the bottom.
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerLayout, PullToRefreshBase.Orientation orientation) {
                if (headerLayout) {
                    return new PullToRefreshHeader(ChooseOrgActivity.this);
                }
                return new PullToRefreshFooter(ChooseOrgActivity.this);
            }
        });
        // Pulling down loads the department again, pulling up its next members.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase, boolean headerLayout) {
                if (headerLayout) {
                    // The cache is cleared before the refresh is asked for, so the refresh starts
                    // from an emptied cache. Swapping the two calls would refresh first and clear
                    // afterwards.
                    presenter.clearCache();
                    presenter.refreshMembers();
                } else {
                    presenter.loadMoreMembers();
                }
            }
        });
        // The adapter and layout manager belong on the inner RecyclerView that the pull-to-refresh
        // wrapper holds, not on the wrapper itself.
        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // There are seven row types. Both empty DTOs share the ys_org_item_empty layout but bind
        // through different holders, so an empty department section and an empty member section
        // are told apart by class.
        recyclerView.setAdapter(adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(ComPathDTO.class, R.layout.ys_org_item_choose_path, ChoosePathHolder.class));
                add(new YsDtoStyle(DepartmentTitleDTO.class, R.layout.ys_org_item_department_title, DepartmentTitleHolder.class));
                add(new YsDtoStyle(DepartmentDTO.class, R.layout.ys_org_item_choose_department, ChooseDepartmentHolder.class));
                add(new YsDtoStyle(DepartmentEmptyDTO.class, R.layout.ys_org_item_empty, DepartmentEmptyHolder.class));
                add(new YsDtoStyle(MemberTitleDTO.class, R.layout.ys_org_item_member_title, MemberTitleHolder.class));
                add(new YsDtoStyle(MemberDTO.class, R.layout.ys_org_item_member_selector, ChooseMemberHolder.class));
                add(new YsDtoStyle(MemberEmptyDTO.class, R.layout.ys_org_item_empty, MemberEmptyHolder.class));
            }
        }));
    }

    @Override
    protected void initData() {
        // Injection must come before the presenter is built, or the presenter would receive a null
        // authScope.
        ARouter.getInstance().inject(this);
        new ChooseMemberPresenter(this, authScope);
        presenter.start();
    }

    @OnClick({R2.id.tvSelectAll, R2.id.btnConfirm})
    public void onViewClicked(View view) {
        // Both clickable views share this handler. Any id other than tvSelectAll is treated as the
        // confirm button.
        if (view.getId() == R.id.tvSelectAll) {
            presenter.selectAll();
        } else {
            presenter.confirmSelection();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded after the base class has seen it. Matching the request code is
        // left to the presenter.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setPresenter(ChooseMemberContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCount(int num) {
        // The member count line is formatted from num.
        tvCount.setText(getString(R.string.ys_org_member_count, num));
    }

    @Override
    public void showList(List<YsBaseDto> list) {
        adapter.update(list);
    }

    @Override
    public void showLoading(boolean isShow) {
        // The flag shows or dismisses the base class's waiting dialog.
        if (isShow) {
            showWaitingDialog();
        } else {
            dismissWaitingDialog();
        }
    }

    @Override
    public void onRefreshComplete() {
        // This stops the header or footer animation, whichever pull started it.
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    @Override
    public void showSelectedCount(int count) {
        tvSelected.setText(getString(R.string.ys_org_choose_selected, count));
    }

    @Override
    public void setLoadMoreEnabled(boolean isEnabled) {
        // Only the footer is switched, so pulling down to reload stays available after the last
        // page of members.
        pullToRefreshRecyclerView.setFooterRefreshEnabled(isEnabled);
    }

    /**
     * Members open no detail in this chooser.
     */
    @Override
    public void showMemberDetail(OrgMemberBean memberBean) {
    }

    /**
     * The title names what the page lets the user choose.
     */
    @Override
    public void showAppauthScope(AppauthScopeBean appauthScope) {
        // A chooseForm of 1 gives the departments title and 2 the members title. Any other value,
        // for example 0 or 3, falls through to the title for both.
        titleBar.setTitle(appauthScope.chooseForm == 1 ? R.string.ys_org_choose_departments
                : appauthScope.chooseForm == 2 ? R.string.ys_org_choose_members : R.string.ys_org_choose_both);
    }

    @Override
    public void onDepartmentSelect(TreeNode node) {
        // A tick passes only the node's data to selectOrg.
        presenter.selectOrg(node.getData());
    }

    @Override
    public void onDepartmentExpand(TreeNode node) {
        // Expanding passes the whole node to selectTreeNode, which goes on to the next level.
        presenter.selectTreeNode(node);
    }

    @Override
    public void onMemberSelect(OrgMemberBean member) {
        // A member tick goes straight to the presenter with the member's bean.
        presenter.selectMember(member);
    }
}
