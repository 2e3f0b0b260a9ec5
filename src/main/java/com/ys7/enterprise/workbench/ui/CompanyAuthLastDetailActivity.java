/*
 * Shows a company's latest certification audit read-only and offers follow-up actions. initData
 * injects companyBean and asks the presenter for the audit. showCertificationInfo stores the
 * result in both authBean and companyBean.saasCompanyCertAudit and binds it with inputs disabled.
 * The confirm button then acts on the audit status, and the screen finishes when an edit or
 * last-audit event arrives over EventBus.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.CompanyAuthEditEvent;
import com.ys7.enterprise.core.event.CompanyAuthLastEvent;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.workbench.CompanyAuthBean;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.ui.contract.CompanyAuthContract;
import com.ys7.enterprise.workbench.view.RepealApplyAppDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 认证审核详情
 */
@Route(path = "/workbench/CompanyAuthLastDetailActivity")
public class CompanyAuthLastDetailActivity extends CompanyAuthActivity implements CompanyAuthContract.View {

    @Autowired(name = "EXTRA_COMPANY_BEAN")
    CompanyBean companyBean;
    /**
     * Null until showCertificationInfo runs; every use checks it or comes after that call.
     */
    CompanyAuthBean authBean;

    private RepealApplyAppDialog repealDialog;

    /**
     * Types are copied before initDetailLayout and bindAuthInfo run so both see them. They are
     * one-based, so cardType 2 gives cardTypeIndex 1.
     */
    private void bindAuthDetail() {
        if (authBean != null) {
            companyType = authBean.companyType;
            cardTypeIndex = authBean.cardType - 1;
            cardType = authBean.cardType;
            initDetailLayout();
            bindAuditStatus(authBean);
            bindAuthInfo(authBean);
            setInputEnabled(false);
        }
    }

    private void showRepealDialog() {
        // Created on first use and reused. Confirming reads companyBean's ids at that moment, not
        // when the dialog was built.
        if (repealDialog == null) {
            repealDialog = new RepealApplyAppDialog(this, new RepealApplyAppDialog.OnSelectTypeListener() {
                @Override
                public void onConfirm() {
                    // Uses the same id choice as requestAuthDetail: companyId 0 with id 42 sends
                    // 42.
                    presenter.resetAudit(
                            companyBean.companyId == 0 ? companyBean.id : companyBean.companyId,
                            companyBean.lastAuditId
                    );
                }
            });
        }
        repealDialog.show();
    }

    protected void requestAuthDetail() {
        applyDefaultTypeLayout();
        // A userType of 2 gets no request, so authBean stays null and the form stays empty.
        if (companyBean != null && companyBean.userType != 2) {
            presenter.loadCertificationInfo(companyBean.companyId == 0 ? companyBean.id : companyBean.companyId, companyBean.lastAuditId);
        }
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        ARouter.getInstance().inject(this);
        requestAuthDetail();
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitle("认证审核详情");
        llAuthStatus.setVisibility(View.VISIBLE);
        cardTypeLayout.setup(4, getString(R.string.ys_company_card_type), getString(R.string.ys_company_card_type_tip));
    }

    /**
     * Saving in CompanyAuthEditActivity, which can be opened from this screen, posts this event
     * and closes this detail view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyAuthEdit(CompanyAuthEditEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyAuthLast(CompanyAuthLastEvent event) {
        finish();
    }

    @OnClick({R2.id.tvComfirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvComfirm) {
            // Nothing happens until showCertificationInfo has set companyBean.saasCompanyCertAudit.
            // Status 2 reopens the edit screen, status 3 offers withdrawing the application,
            // and any other status does nothing.
            if (companyBean == null || companyBean.saasCompanyCertAudit == null) {
                return;
            }
            switch (companyBean.saasCompanyCertAudit.auditStatus) {
                case 2:
                    // 【重新认证】
                    if (authBean != null) {
                        Postcard postcard =  ARouter.getInstance().build("/workbench/CompanyAuthEditActivity");
                        postcard.withParcelable("EXTRA_COMPANY_AUTH_BEAN", authBean)
                                .navigation();
                    }
                    break;
                case 3:
                    // 【撤销申请】
                    showRepealDialog();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Unlike the edit screen, this opens the uploaded URL only and expects no result.
     */
    @Override
    void previewUploadedImage(int uploadType) {
        if (uploadType == 1) {
            Postcard postcard = ARouter.getInstance().build("/workbench/LargeVersionActivity");
            postcard.withString("EXTRA_IMAGE_URL", licenseUrl)
                    .navigation();
        } else if(uploadType == 2){
            Postcard postcard = ARouter.getInstance().build("/workbench/LargeVersionActivity");
            postcard.withString("EXTRA_IMAGE_URL", jobProveUrl)
                    .navigation();
        }
    }

    @Override
    public void showCertificationInfo(CompanyAuthBean saasCompanyCertAudit) {
        // requestAuthDetail loads only when companyBean is non-null. Setting saasCompanyCertAudit
        // here enables onViewClicked's status check.
        companyBean.saasCompanyCertAudit = saasCompanyCertAudit;
        authBean = saasCompanyCertAudit;
        bindAuthDetail();
    }

    @Override
    public void showCompany(CompanyBean droneOrgs) {
    }
}
