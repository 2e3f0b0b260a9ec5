/*
 * Lets the user add members in one of four ways: manual entry, phone contacts, the llWeixin share
 * invite, or a QR code. Manual and QR buttons open their routes at once. Contacts, after
 * READ_CONTACTS is granted, and llWeixin first open DepartmentChooseActivity with request code 3.
 * They pass the current orgType directly, or, when entered from the org index, let a dialog pick
 * member type 1 or department type 0. inviteMode records which flow started the pick and
 * pendingOrgType the chosen type, so onActivityResult either opens the contact list or shares an
 * invite link. Opening the QR screen sets needRefresh, and onDestroy then posts
 * RefreshMemberListEvent.
 */
package com.ys7.enterprise.org.ui;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.router.OrgNavigator;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.event.RefreshMemberListEvent;
import com.ys7.enterprise.org.ui.widget.ChooseDepartmentOrTypeDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 员工添加选择，手动输入、本地通讯录、微信、二维码四种方式
 *
 */
@Route(path = "/org/MemberAddActivity")
public class MemberAddActivity extends YsBaseActivity {

    @Autowired(name = "EXTRA_COMPANY_ID")
    long companyId;
    @Autowired(name = "EXTRA_ORG_BEAN")
    OrgBean currentOrgBean;
    @Autowired(name = "EXTRA_COMPANY_BEAN")
    CompanyBean companyBean;
    @Autowired(name = "EXTRA_ORG_TYPE")
    int orgType;

    /** 从架构首页进入 */
    @Autowired(name = "EXTRA_FROM_ORG_INDEX")
    boolean isFromOrgIndex;

    /**
     * Set only by the QR button and read in onDestroy.
     */
    private boolean needRefresh = false;

    /**
     * 1 after the contacts flow starts and 2 after llWeixin; onActivityResult uses it to choose
     * the follow-up step.
     */
    private int inviteMode = 1;
    /**
     * Type sent to the latest department chooser; copied into orgType only when that chooser
     * returns OK.
     */
    int pendingOrgType;

    ChooseDepartmentOrTypeDialog chooseDialog;

    /**
     * Relative invite path whose five positional slots shareInvite fills; the host is prefixed
     * afterwards.
     */
    private String inviteUrlFormat = "/h5/wx/invite?companyId=%1$s&orgId=%2$s&corpId=%3$s&inviteUserId=%4$s&memberType=%5$s";

    /**
     * Replaced on each contacts click and kept so permission results can be forwarded to it.
     */
    private PermissionHelper permissionHelper;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_org_activity_member_add;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        /**
         * 活动数据路由注入
         * */
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than an OK result for request 3 leaves currentOrgBean and orgType
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 3) {
            if (data != null) {
                currentOrgBean = data.getParcelableExtra("EXTRA_PARENT_ORG_BEAN");

                // A cancelled chooser never reaches this line, so orgType keeps its earlier value.
                orgType = pendingOrgType;

                if (inviteMode == 1) {
                    ARouter.getInstance()
                            .build("/org/ContactListActivity")
                            .withLong("EXTRA_COMPANY_ID", companyId)
                            .withParcelable("EXTRA_ORG_BEAN", currentOrgBean)
                            .withInt("EXTRA_ORG_TYPE", orgType)
                            .navigation();
                } else {
                    shareInvite();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(needRefresh) {
            // Posted on destroy only if the QR screen was opened, so member lists refresh once on
            // leaving.
            EventBus.getDefault().post(new RefreshMemberListEvent());
        }
    }

    /**
     * 微信邀请
     * */
    private void shareInvite() {
        // Builds the title and description from the user's nickname and the company and org names.
        // The URL is then filled in order, so companyId 5, org id 7 and orgType 1 give
        // "companyId=5&orgId=7&…&memberType=1".
        UserBean userBean = ARouterServiceProvider.provide(AccountNavigator.UserService.class, "/UserService/GetUser").getUser();

        String title = userBean.nickName + "的企业加入邀请函";
        String description = userBean.nickName + "邀请您加入\"" + companyBean.businessEntity + "/" + currentOrgBean.name + "\"";

        String urlText = String.format(inviteUrlFormat, companyId, currentOrgBean.id, companyBean.corpId, userBean.id, orgType);

        // The relative path is made absolute with the cached host before it is shared.
        String shareUrl = HttpCache.getInstance().getHost() + urlText;
        ARouterServiceProvider.provide(OrgNavigator.ShareService.class, "/orgService/Share")
                .shareUrl(title, description, shareUrl, 1);
    }

    private void showChooseDialog() {
        // Created on first use and reused, so one listener serves every later show.
        if (chooseDialog == null) {
            chooseDialog = new ChooseDepartmentOrTypeDialog(this, new ChooseDepartmentOrTypeDialog.OnSelectOperateListener() {

                @Override
                public void onAddMember() {
                    // Member choice sends type 1, department choice type 0, whatever orgType
                    // currently is.
                    openDepartmentChooser(1);
                }

                @Override
                public void onAddDepartment() {
                    openDepartmentChooser(0);
                }

                // Left empty, so this choice starts no action.
                @Override
                public void onMemberApply() {
                }
            });
        }
        chooseDialog.show();
    }

    /**
     * Sends currentOrgBean only when the requested type equals the current orgType, so a switched
     * type starts the chooser without an org bean. pendingOrgType records the request, and
     * onActivityResult commits it on success.
     */
    private void openDepartmentChooser(int orgType) {
        Postcard postcard = ARouter.getInstance().build("/org/DepartmentChooseActivity");
        LogisticsCenter.completion(postcard);
        Class<?> destination = postcard.getDestination();
        Intent intent = new Intent(this, destination);
        intent.putExtra("EXTRA_COMPANY_ID", companyId);
        if (orgType == this.orgType) {
            intent.putExtra("EXTRA_ORG_BEAN", currentOrgBean);
        }
        intent.putExtra("EXTRA_ORG_TYPE", orgType);
        startActivityForResult(intent, 3);
        pendingOrgType = orgType;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Null until contacts has been clicked; results before then are only passed to super.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @OnClick({R2.id.llManual, R2.id.llContact, R2.id.llWeixin, R2.id.llQrcode})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.llManual) {
            // Always passes EXTRA_FROM_ORG_INDEX true, whatever value this screen received.
            ARouter.getInstance()
                    .build("/org/MemberAddManualActivity")
                    .withLong("EXTRA_COMPANY_ID", companyId)
                    .withParcelable("EXTRA_ORG_BEAN", currentOrgBean)
                    .withInt("EXTRA_ORG_TYPE", orgType)
                    .withBoolean("EXTRA_FROM_ORG_INDEX", true)
                    .navigation();
        } else if (id == R.id.llContact) {
            permissionHelper = new PermissionHelper(this, new String[]{Manifest.permission.READ_CONTACTS}, 0x10);
            permissionHelper.request(new PermissionHelper.PermissionCallback() {

                @Override
                public void onIndividualPermissionGranted(String[] grantedPermission) {

                }

                @Override
                public void onPermissionGranted() {
                    // Set before opening the chooser so onActivityResult later routes to the
                    // contact list.
                    inviteMode = 1;

                    if (!isFromOrgIndex) {
                        openDepartmentChooser(orgType);
                    } else {
                        showChooseDialog();
                    }
                }

                @Override
                public void onPermissionDenied() {
                    showToast("请在应用管理中打开获取联系人权限");
                }

                @Override
                public void onPermissionDeniedBySystem() {
                    showToast("请在应用管理中打开获取联系人权限");
                }
            });
        } else if (id == R.id.llWeixin) {
            // Marks the share path; no permission is requested for it.
            inviteMode = 2;

            if (!isFromOrgIndex) {
                openDepartmentChooser(orgType);
            } else {
                showChooseDialog();
            }
        } else if (id == R.id.llQrcode) {
            // Set before navigating, so onDestroy posts the refresh event.
            needRefresh = true;
            ARouter.getInstance()
                    .build("/org/MemberAddQrcodeActivity")
                    .withParcelable("EXTRA_COMPANY_BEAN", companyBean)
                    .withParcelable("EXTRA_ORG_BEAN", currentOrgBean)
                    .withInt("EXTRA_ORG_TYPE", orgType)
                    .withBoolean("EXTRA_FROM_ORG_INDEX", true)
                    .navigation();
        }
    }
}
