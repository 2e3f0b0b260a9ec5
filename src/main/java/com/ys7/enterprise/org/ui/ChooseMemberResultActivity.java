/*
 * Shows the departments and members handed over in the intent extras as one list with department
 * and member sections, so the user can take items out of the choice and then submit what is left.
 * initData builds the presenter from the two lists, and the presenter is then reached through the
 * presenter field. Taps on rows, the confirm button and both back paths go to the presenter. The
 * presenter calls back through showList, updateCounter and the empty-state methods. The list is
 * shown whole, so the paging and refresh callbacks of the view contract do nothing here.
 */
package com.ys7.enterprise.org.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentTitleDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberTitleDTO;
import com.ys7.enterprise.org.ui.adapter.com.holder.ChooseDepartmentHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.ChooseMemberHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.DepartmentTitleHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.MemberTitleHolder;
import com.ys7.enterprise.org.ui.contract.ChooseMemberResultContract;
import com.ys7.enterprise.org.ui.presenter.ChooseMemberResultPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选择: the choice of ChooseOrgActivity (EXTRA_ORG_LIST, EXTRA_MEMBER_LIST), to change and submit.
 */
@Route(path = "/org/ChooseMemberResultActivity")
public class ChooseMemberResultActivity extends YsBaseActivity implements ChooseMemberResultContract.View,
        ChooseDepartmentHolder.OnSelectListener, ChooseMemberHolder.OnSelectListener {

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Only setPresenter assigns this, so it stays null until the presenter built in initData has
     * handed itself back through it.
     */
    ChooseMemberResultContract.Presenter presenter;
    private YsBaseAdapter adapter;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_org_activity_choose_member_result;
    }

    @Override
    protected void initView() {
        // Binding must come first, because titleBar, recyclerView and tvEmpty are null until
        // ButterKnife fills them in.
        ButterKnife.bind(this);
        titleBar.setNavBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title bar's back arrow and the system back key both go to presenter.back(),
                // so leaving this screen is decided in one place.
                presenter.back();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each style pairs a DTO class with its row layout and holder, and the items passed to
        // showList are matched against these classes. Only department and member rows with their
        // section titles are listed here, with no path or empty rows as in the chooser.
        recyclerView.setAdapter(adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(DepartmentTitleDTO.class, R.layout.ys_org_item_department_title, DepartmentTitleHolder.class));
                add(new YsDtoStyle(DepartmentDTO.class, R.layout.ys_org_item_choose_department, ChooseDepartmentHolder.class));
                add(new YsDtoStyle(MemberTitleDTO.class, R.layout.ys_org_item_member_title, MemberTitleHolder.class));
                add(new YsDtoStyle(MemberDTO.class, R.layout.ys_org_item_member_selector, ChooseMemberHolder.class));
            }
        }));
    }

    @Override
    protected void initData() {
        // Both lists come from the intent that opened this screen, under the keys the chooser
        // uses. A missing extra gives null, which is passed on unchanged.
        List<OrgBean> orgs = getIntent().getParcelableArrayListExtra("EXTRA_ORG_LIST");
        List<OrgMemberBean> members = getIntent().getParcelableArrayListExtra("EXTRA_MEMBER_LIST");
        // The instance is not kept here; start() works only because the constructor has set the
        // presenter field through setPresenter.
        new ChooseMemberResultPresenter(this, orgs, members);
        presenter.start();
    }

    @OnClick(R2.id.btnConfirm)
    public void onViewClicked() {
        presenter.submitSelection();
    }

    @Override
    public void onBackPressed() {
        presenter.back();
    }

    @Override
    public void setPresenter(ChooseMemberResultContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showList(List<YsBaseDto> list) {
        // The adapter's list is replaced with the presenter's new rows.
        adapter.update(list);
    }

    @Override
    public void updateCounter(int currentCount, int maxCount) {
        // The title is formatted from the two numbers, for example 3 chosen out of a limit of 10.
        setTitle(getString(R.string.ys_org_choose_result_title, currentCount, maxCount));
    }

    @Override
    public void setTitle(String title) {
        // This is an overload taking String, not the Activity's setTitle(CharSequence). It writes
        // to the custom title bar and not to the window title.
        titleBar.setTitle(title);
    }

    @Override
    public void showEmptyState() {
        // This only shows the empty text. Hiding it again is left to setEmptyVisible(false).
        setEmptyVisible(true);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        tvEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDepartmentSelect(TreeNode node) {
        // A department row passes its whole tree node, and the presenter decides how it changes
        // the choice.
        presenter.selectTreeNode(node);
    }

    @Override
    public void onMemberSelect(OrgMemberBean member) {
        // A member row passes its bean, and the presenter keeps the count and the list in step.
        presenter.selectMember(member);
    }

    // The whole choice is shown at once: no count apart from the title, range, paging or refresh.

    @Override
    public void showCount(int count) {
    }

    @Override
    public void showRange(int startIndex, int endIndex) {
    }

    @Override
    public void showLoading(boolean isShow) {
    }

    @Override
    public void onRefreshComplete() {
    }

    @Override
    public void setLoadMoreEnabled(boolean isEnabled) {
    }

    @Override
    public void setRefreshEnabled(boolean isEnabled) {
    }
}
