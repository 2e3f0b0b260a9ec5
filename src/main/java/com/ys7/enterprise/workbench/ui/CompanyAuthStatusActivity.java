/*
 * Guides an enterprise through certification according to the user's and the company's state.
 * Without real-name certification, the presenter starts it, showRealnameCert shows a page whose
 * button runs RPSDK with the returned token, and a passing result is confirmed through the
 * presenter and reported to showCertResult, which saves the user and opens the edit page. With
 * real-name certification the presenter loads company info, and showCompany fills the container
 * with a page for not-submitted, rejected or in-review audits, or forwards certified companies to
 * the pass-detail screen. The confirm button routes by lastAuditStatus.
 */
package com.ys7.enterprise.workbench.ui;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.security.rp.RPSDK;
import com.ys7.enterprise.core.aop.SingleClick;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.CompanyAuthEditEvent;
import com.ys7.enterprise.core.event.CompanyAuthLastEvent;
import com.ys7.enterprise.core.event.CompanyInfoRefreshEvent;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.workbench.CompanyAuthBean;
import com.ys7.enterprise.core.http.response.workbench.RealnameCertBean;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.JSONUtil;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.ui.contract.CompanyAuthContract;
import com.ys7.enterprise.workbench.ui.presenter.CompanyAuthPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/workbench/CompanyAuthStatusActivity")
public class CompanyAuthStatusActivity extends YsBaseActivity implements CompanyAuthContract.View {

    /**
     * Holds one state page at a time; each renderer clears it before adding its own view.
     */
    @BindView(R.id.llContainer)
    FrameLayout llContainer;
    @BindView(R.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R.id.tvComfirm)
    Button tvComfirm;
    @Autowired(name = "EXTRA_COMPANY_BEAN")
    CompanyBean companyBean;
    /**
     * Created in initData and replaceable through setPresenter.
     */
    CompanyAuthContract.Presenter presenter;
    // 点击获取模板
    private String templateUrl = "https://images.example/auth-template.png";
    UserBean user;

    /**
     * Token from showRealnameCert, used both to start RPSDK and to ask the presenter to verify the
     * result.
     */
    String certToken;

    private void loadUserStatus() {
        // A null user counts as not real-name certified, so the real-name flow starts.
        user = ((AccountNavigator.UserService) ARouterServiceProvider.provide(AccountNavigator.UserService.class, "/UserService/GetUser")).getUser();
        if (user != null && user.userCertStatus != 0) {
            // 已实名认证
            tvComfirm.setVisibility(View.VISIBLE);
            requestCompanyInfo();
        } else {
            tvComfirm.setVisibility(View.GONE);
            // 未实名认证
            presenter.startRealnameCert();
        }
    }

    private void requestCompanyInfo() {
        // Nothing is requested without a bean, with companyId 0, or with userType 2.
        if (companyBean != null && companyBean.companyId != 0 && companyBean.userType != 2) {
            presenter.loadCompanyInfo(companyBean.companyId);
        }
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);

        // Relies on the injection above having set companyBean.
        titleBar.setTitle(companyBean.businessEntity);
        presenter = new CompanyAuthPresenter(this);
        loadUserStatus();
    }

    @Override
    protected void initView() {
        // titleBar and tvComfirm stay null until this bind, which initData depends on.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tvComfirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvComfirm) {
            // Read at click time, so it reflects the latest bean from showCompany; statuses other
            // than 0, 2 and 3 do nothing.
            int lastAuditStatus = companyBean.lastAuditStatus;
            if (lastAuditStatus == 0) {
                // 未提交
                ARouter.getInstance().build("/workbench/CompanyAuthEditActivity").withParcelable("EXTRA_COMPANY_BEAN", companyBean).navigation();
            } else if (lastAuditStatus == 2) {
                // 未通过
                ARouter.getInstance().build("/workbench/CompanyAuthLastDetailActivity").withParcelable("EXTRA_COMPANY_BEAN", companyBean).navigation();
            } else if (lastAuditStatus == 3) {
                // 审核中 去查看审核进度和详情
                ARouter.getInstance().build("/workbench/CompanyAuthLastDetailActivity").withParcelable("EXTRA_COMPANY_BEAN", companyBean).navigation();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyAuthLast(CompanyAuthLastEvent event) {
        // Refetches company info after the latest audit changes, subject to the same checks as the
        // first load.
        requestCompanyInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyAuthEdit(CompanyAuthEditEvent event) {
        requestCompanyInfo();
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_company_auth_status;
    }

    @Override
    public void onCertificationSubmitted() {

    }

    @Override
    public void showCertResult(int result) {
        // Only result 1 acts: the cached user is marked certified and saved before moving to the
        // edit page and closing; any other result leaves the page as it is.
        if (result == 1) {
            if (user != null) {
                user.userCertStatus = 1;
                saveUser(user);
            }
            ARouter.getInstance().build("/workbench/CompanyAuthEditActivity").withParcelable("EXTRA_COMPANY_BEAN", companyBean).navigation();
            finish();
        }
    }

    @Override
    public void showCertificationInfo(CompanyAuthBean data) {

    }

    @Override
    public void showCompany(CompanyBean data) {
        // companyBean is kept when data is null.
        if (data != null) {
            this.companyBean = data;
        }
        if (data != null) {
            // Copies the bean's id into companyId, which requestCompanyInfo reads on later
            // refreshes.
            companyBean.companyId = companyBean.id;
            int certStatus = data.certStatus;
            // certStatus 0 keeps the user here and picks a page by lastAuditStatus; any other
            // value hands off to the pass-detail screen.
            if (certStatus == 0) {
                // 进行中的审核状态
                int auditStatus = data.lastAuditStatus;
                if (auditStatus == 0) {
                    // 0.未提交
                    tvComfirm.setText("申请认证");

                    // 申请认证
                    View view = getLayoutInflater().inflate(R.layout.ys_workbench_company_no_auth, null);
                    TextView ysEmpty = view.findViewById(R.id.ysEmpty);

                    String normalTip = YsCoreSDK.getInstance().getContext().getResources()
                            .getString(R.string.ys_workbench_dialog_complete_company_auth);
                    // Fills the format string with a six-character link text made of two spaces
                    // and four characters.
                    String complete = String.format(normalTip, ("  " + "查看模板"));
                    SpannableString spannableString = new SpannableString(complete);
                    // The span runs from normalTip.length() - 2 to that plus 6, which covers the
                    // inserted link only when normalTip ends with a two-character specifier such
                    // as %s: for a 20-character tip ending in %s, the link text sits at 18..24 of
                    // the result.
                    spannableString.setSpan(new ClickableSpan() {
                                                @Override
                                                public void onClick(View widget) {
                                                    ARouter.getInstance().build("/workbench/LargeVersionActivity")
                                                            .withString("EXTRA_IMAGE_URL", templateUrl)
                                                            .navigation();
                                                }

                                                @Override
                                                public void updateDrawState(TextPaint ds) {
                                                    super.updateDrawState(ds);
                                                    // The link is drawn in blue, with any shadow
                                                    // cleared.
                                                    ds.setColor(getResources().getColor(R.color.ys_blue));
                                                    // 去掉下划线
                                                    ds.setUnderlineText(false);
                                                    ds.clearShadowLayer();
                                                }
                                            }, normalTip.length() - 2,
                            normalTip.length() + ("  " + "查看模板").length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ysEmpty.setText(spannableString);
                    // A transparent highlight keeps a tap from painting a background behind the
                    // link.
                    ysEmpty.setHighlightColor(getResources().getColor(android.R.color.transparent));
                    // LinkMovementMethod is what lets the ClickableSpan receive taps.
                    ysEmpty.setMovementMethod(LinkMovementMethod.getInstance());

                    // Clearing first means repeated showCompany calls replace the page instead of
                    // stacking.
                    llContainer.removeAllViews();
                    llContainer.addView(view);
                } else if (auditStatus == 2) {
                    // 2.未通过
                    tvComfirm.setText(getString(R.string.ys_workbench_check_detail));
                    // The rejected and in-review pages share one layout and differ only in tip
                    // text and icon.
                    View view = getLayoutInflater().inflate(R.layout.ys_workbench_company_auth_status, null);
                    TextView ysTipTextView = view.findViewById(R.id.ysAuthTip);
                    ysTipTextView.setText(getString(R.string.ys_workbench_audit_no_pass_tip));
                    ImageView ysStatusIcon = view.findViewById(R.id.ysStatusIcon);
                    ysStatusIcon.setImageResource(R.drawable.ys_workbench_icn_warning);

                    llContainer.removeAllViews();
                    llContainer.addView(view);
                } else if (auditStatus == 3) {
                    // 3.审核中
                    tvComfirm.setText(getString(R.string.ys_workbench_check_detail));
                    View view = getLayoutInflater().inflate(R.layout.ys_workbench_company_auth_status, null);
                    TextView ysTipTextView = view.findViewById(R.id.ysAuthTip);
                    ysTipTextView.setText(getString(R.string.ys_workbench_auditing_tip));
                    ImageView ysStatusIcon = view.findViewById(R.id.ysStatusIcon);
                    ysStatusIcon.setImageResource(R.drawable.ys_workbench_icn_waiting);

                    llContainer.removeAllViews();
                    llContainer.addView(view);
                }
            } else {
                // Posts a refresh event for any subscribers, then hands the bean to the
                // pass-detail screen and closes this one.
                EventBus.getDefault().post(new CompanyInfoRefreshEvent());
                ARouter.getInstance().build("/workbench/CompanyAuthPassDetailActivity").withParcelable("EXTRA_COMPANY_BEAN", data).navigation();
                finish();
            }
        }
    }

    @Override
    public void showRealnameCert(RealnameCertBean data) {
        // Stored in a field so the click listener and RPSDK callback below read the token from the
        // latest call.
        certToken = data.certToken;
        View view = getLayoutInflater().inflate(R.layout.ys_workbench_company_auth_no_realname, null);
        View ysGoAuth = view.findViewById(R.id.ysGoAuth);
        ysGoAuth.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Only AUDIT_PASS leads to further work: the token is sent back through the
                // presenter for confirmation, and all other outcomes leave the page unchanged.
                RPSDK.start(certToken, CompanyAuthStatusActivity.this, new RPSDK.RPCompletedListener() {
                    @Override
                    public void onAuditResult(RPSDK.AUDIT audit, String s, String s1) {
                        if (audit == RPSDK.AUDIT.AUDIT_PASS) {
                            // 认证通过
                            // 通过code换取是否实名认证成功
                            presenter.checkCertStatus(certToken);
                        } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
                            // 认证不通过
                        } else if (audit == RPSDK.AUDIT.AUDIT_IN_AUDIT) {
                            // 认证中
                        } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                            // 未认证，用户取消
                        } else if (audit == RPSDK.AUDIT.AUDIT_EXCEPTION) {
                            // 系统异常
                        }
                    }
                });
            }
        });

        llContainer.removeAllViews();
        llContainer.addView(view);
    }

    @Override
    public void setPresenter(CompanyAuthContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void saveUser(UserBean userBean) {
        // Persists the user as JSON under a fixed preference key, overwriting any earlier copy.
        SPUtil.setStringValue("EZVIZ_ES_USER_DATA", JSONUtil.objectToJson(userBean));
    }
}
