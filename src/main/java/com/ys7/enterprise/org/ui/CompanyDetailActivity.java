package com.ys7.enterprise.org.ui;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.org.event.MemberModifyEvent;
import com.ys7.enterprise.org.ui.contract.CompanyDetailContract;
import com.ys7.enterprise.org.ui.presenter.CompanyDetailPresenter;
import com.ys7.enterprise.org.ui.widget.CompanyManageDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description   : 公司详情, the company's org tree a department at a time: back goes up a level,
 * a department opens its level, a member opens its detail; creators and managers manage the tree
 * from the title bar.
 */
@Route(path = "/org/CompanyDetailActivity")
public class CompanyDetailActivity extends OrgTreeActivity<CompanyDetailPresenter> implements CompanyDetailContract.View {

    /** The department to open on; null for the company's top */
    @Autowired(name = "EXTRA_ORG_BEAN")
    OrgBean orgBean;
    /** Opened right after creating the company: the manage sheet shows at once */
    @Autowired(name = "create_company")
    boolean isCreateCompany;

    @Override
    int orgType() {
        return 0;
    }

    @Override
    void createPresenter() {
        new CompanyDetailPresenter(this, companyBean, orgBean);
    }

    @Override
    protected void initData() {
        super.initData();
        if (isCreateCompany) {
            showManageDialog();
        }
    }

    @Override
    void showManageDialog() {
        new CompanyManageDialog(this, new CompanyManageDialog.OnSelectOperateListener() {
            @Override
            public void onAddMember() {
                addMember();
            }

            @Override
            public void onAddDepartment() {
                openDepartment(currentOrg, false);
            }

            @Override
            public void onMemberApply() {
                ARouter.getInstance().build("/workbench/AuditListActivity")
                        .withLong("EXTRA_COMPANY_ID", companyBean.companyId).navigation();
            }
        }).show();
    }

    @Override
    public void onMemberClick(OrgMemberBean member) {
        Intent intent = new Intent(this, MemberDetailActivity.class);
        intent.putExtra("EXTRA_ORG_BEAN", currentOrg);
        intent.putExtra("EXTRA_COMPANY_ID", companyBean.companyId);
        intent.putExtra("EXTRA_MEMBER_BEAN", member);
        intent.putExtra("EXTRA_ORG_TYPE", 0);
        startActivityForResult(intent, CompanyDetailPresenter.REQUEST_MEMBER);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MemberModifyEvent event) {
        presenter.onMemberModified(event);
    }

    @Override
    public void setPresenter(CompanyDetailContract.Presenter presenter) {
        this.presenter = (CompanyDetailPresenter) presenter;
    }
}
