/*
 * Fills in the shared org tree screen for the external contacts' tree, type 1. The presenter is
 * built with the injected company, and the base class's calls then go to it. Member taps and
 * external-member changes posted on the event bus are handed to the same presenter. In the manage
 * sheet, adding a member or a department acts on the level now shown.
 */
package com.ys7.enterprise.org.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.org.event.ExternalMemberModifyEvent;
import com.ys7.enterprise.org.ui.contract.ExternalCompanyDetailContract;
import com.ys7.enterprise.org.ui.presenter.ExternalCompanyDetailPresenter;
import com.ys7.enterprise.org.ui.widget.ExternalCompanyManageDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description   : 外部联系人, the company's external contacts by category, browsed like the org
 * tree; a member opens the external member's detail.
 */
@Route(path = "/org/ExternalCompanyDetailActivity")
public class ExternalCompanyDetailActivity extends OrgTreeActivity<ExternalCompanyDetailPresenter> implements ExternalCompanyDetailContract.View {

    @Override
    int orgType() {
        // Passed as EXTRA_ORG_TYPE to the member-add and department screens, so what they create
        // lands in the external tree.
        return 1;
    }

    @Override
    void createPresenter() {
        // The new instance isn't assigned here; the presenter field is filled only through
        // setPresenter below.
        new ExternalCompanyDetailPresenter(this, companyBean);
    }

    @Override
    void showManageDialog() {
        new ExternalCompanyManageDialog(this, new ExternalCompanyManageDialog.OnSelectOperateListener() {
            @Override
            public void onAddMember() {
                addMember();
            }

            @Override
            public void onAddDepartment() {
                // Adds a new department under currentOrg, the level now shown; false means add
                // rather than modify.
                openDepartment(currentOrg, false);
            }

            @Override
            public void onMemberApply() {
            }
        }).show();
    }

    @Override
    public void onMemberClick(OrgMemberBean member) {
        presenter.showMemberDetail(member);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExternalMemberModifyEvent event) {
        // Runs on the main thread, because the base class registers this screen with the event
        // bus.
        presenter.onExternalMemberModified(event);
    }

    @Override
    public void setPresenter(ExternalCompanyDetailContract.Presenter presenter) {
        // The cast fails with ClassCastException for any presenter that isn't an
        // ExternalCompanyDetailPresenter.
        this.presenter = (ExternalCompanyDetailPresenter) presenter;
    }
}
