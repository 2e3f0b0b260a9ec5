/*
 * Shows an enterprise's approved certification details read-only, with a link to any pending
 * revision of them. initData takes the company id and user type from the injected CompanyBean or
 * from the Intent URI's query parameters, then has the presenter load company info unless userType
 * is 2. showCompany stores the result and renders its certification record, or redirects to the
 * last-audit detail page when there is none. Audit-last and audit-edit events repeat the load.
 */
package com.ys7.enterprise.workbench.ui;

import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.SingleClick;
import com.ys7.enterprise.core.event.CompanyAuthEditEvent;
import com.ys7.enterprise.core.event.CompanyAuthLastEvent;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.workbench.CompanyAuthBean;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.ui.contract.CompanyAuthContract;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/workbench/CompanyAuthPassDetailActivity")
public class CompanyAuthPassDetailActivity extends CompanyAuthActivity implements CompanyAuthContract.View {

    /**
     * Set by ARouter.inject from the EXTRA_COMPANY_BEAN extra, then replaced by each non-null bean
     * passed to showCompany; the click handlers read whichever is current.
     */
    @Autowired(name = "EXTRA_COMPANY_BEAN")
    CompanyBean companyBean;
    int auditStatus;

    @Override
    protected void initData() {
        super.initData();

        // Must run before the reads below, since companyBean is only set by this injection.
        ARouter.getInstance().inject(this);
        if (companyBean != null) {
            this.companyId = companyBean.companyId;
            this.userType = companyBean.userType;
            this.companyType = companyBean.companyType;
        }
        // Deep-link fallback when no id came from companyBean: a URI with ?companyId=42&userType=1
        // gives companyId 42 and userType 1 and enables confirm. If userType is missing or
        // non-numeric, parseInt throws after companyId is already set, so the id is kept, userType
        // is not, and the button is not enabled.
        if (companyId == 0 && getIntent() != null && getIntent().getData() != null) {
            String companyIdParam = getIntent().getData().getQueryParameter("companyId");
            String merberType = getIntent().getData().getQueryParameter("userType");
            if (!TextUtils.isEmpty(companyIdParam)) {
                try {
                    companyId = Long.parseLong(companyIdParam);
                    userType = Integer.parseInt(merberType);
                    //有企业id时，确认按钮激活
                    if (companyId != 0) {
                        tvComfirm.setEnabled(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        loadCompanyDetail();
    }

    private void loadCompanyDetail() {
        // With userType 2 nothing is requested, so the screen stays as initView left it.
        if (userType != 2) {
            presenter.loadCompanyInfo(companyId);
        }
    }

    @Override
    protected void initView() {
        super.initView();

        titleBar.setNavRight("修改");
        llAuthStatus.setVisibility(View.VISIBLE);
        cardTypeLayout.setup(4, getString(R.string.ys_company_card_type)
        , getString(R.string.ys_company_card_type_tip));
    }

    @Override
    void previewUploadedImage(int position) {
        // Position 1 previews the license image and position 2 the job-proof image; any other
        // position does nothing.
        if (position == 1) {
            ARouter.getInstance().build("/workbench/LargeVersionActivity").withString("EXTRA_IMAGE_URL", licenseUrl).navigation();
        } else if (position == 2) {
            ARouter.getInstance().build("/workbench/LargeVersionActivity").withString("EXTRA_IMAGE_URL", jobProveUrl).navigation();
        }
    }

    private void showCertInfo(final CompanyAuthBean bean) {
        if (bean != null) {
            companyType = bean.companyType;
            // cardType is 1-based while the index is 0-based, e.g. cardType 1 gives index 0.
            cardTypeIndex = bean.cardType - 1;
            cardType = bean.cardType;
            initDetailLayout();
            // A pending revision exists when the latest audit is a different record from the one
            // shown and its status is nonzero; statuses 2 and 3 set the tip, other nonzero values
            // show the row with its tip text untouched.
            if (companyBean.lastAuditId != bean.id
                    && companyBean.lastAuditStatus != 0) {
                titleBar.setNavRightTextColor(getResources().getColor(R.color.ys_c4));
                if (companyBean.lastAuditStatus == 2) {
                    ysProgressTip.setText("修改信息审核未通过，点击查看详情>");
                } else if (companyBean.lastAuditStatus == 3) {
                    ysProgressTip.setText("修改信息审核中，点击查看审核进度>");
                }
                rlAuthProgress.setVisibility(View.VISIBLE);
            } else {
                titleBar.setNavRightTextColor(getResources().getColorStateList(R.color.ys_icon_color_2));
                rlAuthProgress.setVisibility(View.GONE);
            }
            titleBar.setRightClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    // 仅当最近一次审核就是当前展示的认证信息时才可修改
                    if (companyBean.lastAuditId == bean.id) {
                        // companyBean is read at click time, so a later showCompany changes what
                        // is passed.
                        ARouter.getInstance().build("/workbench/CompanyAuthEditActivity").withParcelable("EXTRA_COMPANY_AUTH_BEAN", companyBean.saasCompanyCertAudit).navigation();
                    }
                }
            });
            if (bean.auditStatus == 1) {
                ivStatus.setImageResource(R.drawable.ys_workbench_icn_renzheng);
                // The certification date prefers auditDate and falls back to auditDateL when
                // auditDate is 0.
                ysStatusTip.setText("已认证（认证时间 " + DateTimeUtil.formatTimeStamp(bean.auditDate != 0 ? bean.auditDate : bean.auditDateL, "yyyy-MM-dd") + ")");
            } else if (bean.auditStatus == 2) {
                ysStatusTip.setText("很遗憾，认证审核未通过，" + bean.auditRemarks);
            } else if (bean.auditStatus == 3) {
                ysStatusTip.setText("认证审核中，预计3个工作日内完成,请耐心等待");
            }
            bindAuthInfo(bean);
            setInputEnabled(false);
            tvComfirm.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rlAuthProgress})
    public void onViewClicked(View view){
        if(view.getId() == R.id.rlAuthProgress) {
            ARouter.getInstance().build("/workbench/CompanyAuthLastDetailActivity").withParcelable("EXTRA_COMPANY_BEAN", companyBean).navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyAuthLast(CompanyAuthLastEvent event) {
        loadCompanyDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyAuthEdit(CompanyAuthEditEvent event) {
        loadCompanyDetail();
    }

    @Override
    public void showCompany(CompanyBean data) {
        if (data != null) {
            titleBar.setTitle(data.businessEntity);
            // Must be assigned before showCertInfo, which compares the displayed record against
            // this bean's lastAuditId and lastAuditStatus.
            companyBean = data;
            if (data.saasCompanyCertAudit != null) {
                auditStatus = data.saasCompanyCertAudit.auditStatus;
                showCertInfo(data.saasCompanyCertAudit);
            } else {
                // Without a certification record there is nothing to show here, so the user is
                // sent to the latest audit detail page and this screen closes.
                ARouter.getInstance().build("/workbench/CompanyAuthLastDetailActivity").withParcelable("EXTRA_COMPANY_BEAN", data).navigation();
                finish();
            }
        }
    }

    @Override
    protected boolean registerEventBus() {
        // Returns true so this screen takes part in event bus delivery for the two subscribers
        // above.
        return true;
    }

}
