/*
 * Shows the member at once from the routed bean, then fetches its current info and shows that
 * instead. Save, remove and manager switch each send one request. When a request fails, it only
 * toasts and leaves the member as it was. On success, each one updates the bean and posts an
 * event, so list screens can follow. companyId, currentOrgBean, orgType and the department picker
 * come from DepartmentFieldActivity. A null currentOrgBean throughout means "keep the member's own
 * department".
 */
package com.ys7.enterprise.org.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.GetMemberInfoRequest;
import com.ys7.enterprise.core.http.request.app.ModifyMemberInfoRequest;
import com.ys7.enterprise.core.http.request.app.RemoveMemberRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.event.ExternalMemberModifyEvent;
import com.ys7.enterprise.org.event.MemberModifyEvent;
import com.ys7.enterprise.org.event.MemberRemoveEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;

/**
 * Description   : 成员信息, one member of a company: its name, mobile, position and department (or
 * external category) are edited and saved, the member is removed, and the company's creator makes
 * an inner member a manager or takes it back. Each change is posted as a member event; a save
 * returns the member's department as EXTRA_PARENT_ORG_BEAN. EXTRA_ORG_BEAN is the member's
 * department, EXTRA_ORG_TYPE 0 for an inner member and 1 for an external one.
 */
@Route(path = "/org/MemberDetailActivity")
public class MemberDetailActivity extends DepartmentFieldActivity {

    /**
     * Injected in initData. It is replaced by the fetched member once that request succeeds.
     */
    @Autowired(name = "EXTRA_MEMBER_BEAN")
    OrgMemberBean mMemberBean;

    @BindView(R2.id.etMemberName)
    EditText etMemberName;
    @BindView(R2.id.etPhone)
    EditText etPhone;
    @BindView(R2.id.etPosition)
    EditText etPosition;
    @BindView(R2.id.tvManager)
    TextView tvManager;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_org_activity_member_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Must run before showMember, which reads mMemberBean from the route extra.
        ARouter.getInstance().inject(this);
        showMember();
        GetMemberInfoRequest request = new GetMemberInfoRequest();
        request.setCompanyId(companyId);
        request.setId(mMemberBean.id);
        OrganizationApi.getMemberInfo(request, new YsCallback<BaseResponse<OrgMemberBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<OrgMemberBean> response) {
                // A success with null data keeps the routed bean on screen. Only a failure shows
                // the server's message.
                if (response.succeed() && response.data != null) {
                    mMemberBean = response.data;
                    showMember();
                } else if (!response.succeed()) {
                    showToast(response.msg);
                }
            }
        });
    }

    private void showMember() {
        etMemberName.setText(mMemberBean.userName);
        etPhone.setText(mMemberBean.mobile);
        etPosition.setText(mMemberBean.post);
        // With no department chosen yet, the member's own orgName is shown.
        tvParentName.setText(currentOrgBean != null ? currentOrgBean.name : mMemberBean.orgName);
        // Only the company's creator names managers, among the inner members but the creator.
        boolean offered = CompanyData.get().userType == 1 && mMemberBean.memberType == 0 && mMemberBean.userType != 1;
        // For example, a creator (userType 1) viewing an inner staff member (memberType 0,
        // userType 2) sees the button. A manager viewing the same member does not.
        tvManager.setVisibility(offered ? View.VISIBLE : View.GONE);
        // userType 0 marks a manager, so the label offers to cancel. Any other type offers to set.
        tvManager.setText(mMemberBean.userType == 0 ? R.string.ys_org_cancel_manager : R.string.ys_org_set_manager);
    }


    @OnClick({R2.id.btnSave, R2.id.tvRemove, R2.id.tvManager, R2.id.llDep})
    public void onViewClicked(View v) {
        // Dispatch goes by view id, so each id bound in the annotation needs a branch here.
        if (v.getId() == R.id.btnSave) {
            saveMember();
        } else if (v.getId() == R.id.tvRemove) {
            removeMember();
        } else if (v.getId() == R.id.tvManager) {
            switchManager();
        } else if (v.getId() == R.id.llDep) {
            showChooseDialog();
        }
    }



    private void saveMember() {
        final String mobile = etPhone.getText().toString().trim();
        // If the trimmed mobile fails MemberAddManualActivity.isValidPhone, nothing is sent and
        // the screen stays as it is.
        if (!MemberAddManualActivity.isValidPhone(mobile)) {
            return;
        }
        ModifyMemberInfoRequest request = new ModifyMemberInfoRequest();
        request.setId(mMemberBean.id);
        request.setCompanyId(companyId);
        request.setUserId(mMemberBean.userId);
        request.setUserName(etMemberName.getText().toString().trim());
        request.setMobile(mobile);
        request.setPost(etPosition.getText().toString());
        // Falls back to the member's current orgId, so a save without a department change keeps
        // the member where it is.
        request.setOrgId(currentOrgBean != null ? currentOrgBean.id : mMemberBean.orgId);
        // memberType is sent as the screen's orgType, not the member's stored memberType.
        request.setMemberType(orgType);
        request.setFollowUserId(mMemberBean.followUserId);
        showWaitingDialog(null);
        OrganizationApi.modifyMemberInfo(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse response) {
                dismissWaitingDialog();
                if (!response.succeed()) {
                    showToast(response.msg);
                    return;
                }
                // Read before the memberType assignment below overwrites it. This way the event
                // kind follows the member's type before the save: a memberType 1 member posts
                // ExternalMemberModifyEvent even when orgType is now 0.
                boolean wasExternal = mMemberBean.memberType == 1;
                // orgIdOld keeps the department the member left, for whoever receives the event.
                mMemberBean.orgIdOld = mMemberBean.orgId;
                if (currentOrgBean != null) {
                    mMemberBean.orgId = currentOrgBean.id;
                    mMemberBean.orgName = currentOrgBean.name;
                }
                mMemberBean.userName = etMemberName.getText().toString().trim();
                mMemberBean.mobile = mobile;
                mMemberBean.post = etPosition.getText().toString();
                mMemberBean.memberType = orgType;
                EventBus.getDefault().post(wasExternal ? new ExternalMemberModifyEvent(mMemberBean)
                        : new MemberModifyEvent(mMemberBean));
                showToast(R.string.ys_org_member_modify_succeed);
                // Carries currentOrgBean, which is null when no department was chosen.
                setResult(RESULT_OK, new Intent().putExtra("EXTRA_PARENT_ORG_BEAN", currentOrgBean));
                finish();
            }
        });
    }

    private void removeMember() {
        RemoveMemberRequest request = new RemoveMemberRequest();
        request.setCompanyId(companyId);
        // The remove request takes a list of ids; here it holds just this member's id.
        request.setIds(Collections.singletonList(mMemberBean.id));
        showWaitingDialog(null);
        OrganizationApi.removeMemberInfo(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse response) {
                dismissWaitingDialog();
                if (!response.succeed()) {
                    showToast(response.msg);
                    return;
                }
                // The event carries the member as last shown or fetched, not the edited fields.
                EventBus.getDefault().post(new MemberRemoveEvent(mMemberBean));
                showToast(R.string.ys_org_member_remove_succeed);
                finish();
            }
        });
    }

    /**
     * Makes the member a manager (userType 0) or staff again (2); the change is posted as a
     * modification in place.
     */
    private void switchManager() {
        // Captured before the request, so the callback toggles from the state the user saw.
        final boolean isManager = mMemberBean.userType == 0;
        YsCallback<BaseResponse> callback = new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse response) {
                if (!response.succeed()) {
                    showToast(response.msg);
                    return;
                }
                // For example, 0 becomes 2 after cancelManager, and 2 becomes 0 after setManager.
                mMemberBean.userType = isManager ? 2 : 0;
                // orgIdOld equals orgId, so receivers see no department move, only a changed
                // member.
                mMemberBean.orgIdOld = mMemberBean.orgId;
                // Redraws so the button label matches the new userType.
                showMember();
                EventBus.getDefault().post(new MemberModifyEvent(mMemberBean));
            }
        };
        if (isManager) {
            OrganizationApi.cancelManager(companyId, mMemberBean.userId, callback);
        } else {
            OrganizationApi.setManager(companyId, mMemberBean.userId, callback);
        }
    }
}
