/*
 * Lets the user choose one department of a company's tree, walking down a level at a time, and
 * returns it to the screen that opened it. initData injects the company, the preselected
 * department and the tree type, and builds the presenter from them. The presenter fills the list
 * and count through the view and shows or hides the waiting dialog. Row taps go back to the
 * presenter, and the confirm button has it finish the choice.
 */
package com.ys7.enterprise.org.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;
import com.ys7.enterprise.org.ui.adapter.com.dto.ComPathDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentEmptyDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentTitleDTO;
import com.ys7.enterprise.org.ui.adapter.com.holder.ChooseDepartmentHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.ChoosePathHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.DepartmentEmptyHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.DepartmentTitleHolder;
import com.ys7.enterprise.org.ui.contract.DepartmentChooseContract;
import com.ys7.enterprise.org.ui.presenter.DepartmentChoosePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门选择: opened for a result (request code of the caller) with EXTRA_COMPANY_ID, EXTRA_ORG_TYPE
 * and, to preselect it, EXTRA_ORG_BEAN; returns the chosen department as EXTRA_PARENT_ORG_BEAN.
 */
@Route(path = "/org/DepartmentChooseActivity")
public class DepartmentChooseActivity extends YsBaseActivity implements DepartmentChooseContract.View,
        ChooseDepartmentHolder.OnSelectListener, ChooseDepartmentHolder.OnExpandListener {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tvCount)
    TextView tvCount;

    /**
     * All three extras are injected in initData, before they are passed to the presenter.
     */
    @Autowired(name = "EXTRA_COMPANY_ID")
    long companyId;
    @Autowired(name = "EXTRA_ORG_BEAN")
    OrgBean orgBean;
    @Autowired(name = "EXTRA_ORG_TYPE")
    int orgType;

    DepartmentChooseContract.Presenter presenter;
    private YsBaseAdapter adapter;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_org_activity_department_choose;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Path, title, department and empty rows only, because this chooser never lists members.
        recyclerView.setAdapter(adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(ComPathDTO.class, R.layout.ys_org_item_choose_path, ChoosePathHolder.class));
                add(new YsDtoStyle(DepartmentTitleDTO.class, R.layout.ys_org_item_department_title, DepartmentTitleHolder.class));
                add(new YsDtoStyle(DepartmentDTO.class, R.layout.ys_org_item_choose_department, ChooseDepartmentHolder.class));
                add(new YsDtoStyle(DepartmentEmptyDTO.class, R.layout.ys_org_item_empty, DepartmentEmptyHolder.class));
            }
        }));
    }

    @Override
    protected void initData() {
        // Injection must happen first, or the presenter would be built with the default values of
        // the fields.
        ARouter.getInstance().inject(this);
        new DepartmentChoosePresenter(this, companyId, orgBean, orgType);
        presenter.start();
    }

    @OnClick(R2.id.btnConfirm)
    public void onViewClicked() {
        // The presenter turns the current selection into the result returned to the caller.
        presenter.confirmSelection();
    }

    @Override
    public void setPresenter(DepartmentChooseContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCount(int count) {
        // The department count line is formatted from count.
        tvCount.setText(getString(R.string.ys_org_department_count, count));
    }

    @Override
    public void showList(List<YsBaseDto> list) {
        adapter.update(list);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // The flag shows or dismisses the base class's waiting dialog.
        if (visible) {
            showWaitingDialog();
        } else {
            dismissWaitingDialog();
        }
    }

    @Override
    public void onDepartmentSelect(TreeNode node) {
        // Selecting marks a node as the choice, while expanding below opens its level, so the two
        // stay separate presenter calls.
        presenter.selectNode(node);
    }

    @Override
    public void onDepartmentExpand(TreeNode node) {
        presenter.expandNode(node);
    }
}
