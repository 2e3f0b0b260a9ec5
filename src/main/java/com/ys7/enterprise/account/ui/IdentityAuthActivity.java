/*
 * Shows two rows, real-name certification and face portrait, with labels driven by
 * UserData.userCertStatus and personUrl. For an uncertified user, initData fetches a cert token.
 * Tapping the real-name row, once camera and storage permissions are granted, starts RPSDK with
 * that token, and its completion runs queryCertStatus. On certResult 1, that marks the user
 * certified, posts ModifyUserInfoEvent(4, ""), and refreshes the row. The face row opens either
 * first capture or re-capture. A type-4 event from any sender stores a non-empty portrait URL and
 * refreshes the face label.
 */
package com.ys7.enterprise.account.ui;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.security.rp.RPSDK;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.R2;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.event.ModifyUserInfoEvent;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.CertcheckStatusRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.workbench.RealnameCertBean;
import com.ys7.enterprise.core.http.response.workbench.RealnameCertcheckBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.PermissionHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/account/IdentityAuthActivity")
public class IdentityAuthActivity extends YsBaseActivity {

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.llRealNameAuth)
    LinearLayout llRealNameAuth;
    @BindView(R2.id.tvRealNameAuth)
    TextView tvRealNameAuth;
    @BindView(R2.id.ysRealNameAuth)
    YsTextView ysRealNameAuth;
    @BindView(R2.id.tvFace)
    TextView tvFace;

    /**
     * Created in initData. onViewClicked uses it without a null check, so a click relies on
     * initData having run.
     */
    private PermissionHelper permissionHelper;

    /**
     * The helper matches the results forwarded in onRequestPermissionsResult by this code.
     */
    private static final int PERMISSION_REQUEST_CODE = 2;

    /**
     * Comes from realnameCertStart. It stays null until that call returns data; RPSDK.start is
     * not called while it is empty, and it is passed to RPSDK.start and the status query.
     */
    private String certToken;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_identity_auth;
    }

    @Override
    protected void initData() {
        // Both rows ask for camera and storage together through this one helper.
        permissionHelper = new PermissionHelper(this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        //如果未认证，调用开始认证接口
        if (UserData.get().userCertStatus == 0) {
            showWaitingDialog(null);
            UserApi.realnameCertStart(new YsCallback<BaseResponse<RealnameCertBean>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissWaitingDialog();
                    ErrorDealer.toastError(e);
                }

                @Override
                public void onNext(BaseResponse<RealnameCertBean> response) {
                    dismissWaitingDialog();
                    // A null response or null data leaves certToken null, and the real-name click
                    // then shows the retry toast instead of starting RPSDK.
                    if (response != null && response.data != null) {
                        certToken = response.data.certToken;
                    }
                }
            });
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Both refreshes write bound views, so they run after ButterKnife.bind.
        refreshRealnameStatus();
        refreshFaceStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModifyUserInfoEvent event) {
        // Only type 4 is handled. An empty content keeps the stored URL, so the event
        // queryCertStatus posts with "" just refreshes the face label.
        if (event.type == 4) {
            if (!TextUtils.isEmpty(event.content)) {
                UserData.setPersonUrl(event.content);
            }
            refreshFaceStatus();
        }
    }

    /**
     * 刷新实名认证状态
     */
    private void refreshRealnameStatus() {
        // Status 0 shows the row as needing completion. Any other value shows it as certified and
        // disables the row.
        if (UserData.get().userCertStatus == 0) {
            tvRealNameAuth.setText("待完善");
            tvRealNameAuth.setTextColor(getResources().getColor(R.color.ys_blue));
            ysRealNameAuth.setVisibility(View.VISIBLE);
            llRealNameAuth.setEnabled(true);
        } else {
            tvRealNameAuth.setText("已实名认证");
            tvRealNameAuth.setTextColor(getResources().getColor(R.color.ys_green));
            // This visibility doubles as the uncertified flag, because onViewClicked checks
            // ysRealNameAuth.isShown() before starting certification.
            ysRealNameAuth.setVisibility(View.INVISIBLE);
            llRealNameAuth.setEnabled(false);
        }
    }

    /**
     * 刷新是否上传人像状态
     */
    private void refreshFaceStatus() {
        if (TextUtils.isEmpty(UserData.get().personUrl)) {
            tvFace.setText("待完善");
            tvFace.setTextColor(getResources().getColor(R.color.ys_blue));
        } else {
            tvFace.setText("已上传");
            tvFace.setTextColor(getResources().getColor(R.color.ys_c3));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the helper can call back the matching PermissionCallback.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @OnClick({R2.id.llFace, R2.id.llRealNameAuth})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.llFace) {
            permissionHelper.request(new PermissionHelper.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    // An empty portrait URL opens first capture. Otherwise re-capture opens with
                    // the current URL passed as "personUrl".
                    if (TextUtils.isEmpty(UserData.get().personUrl)) {
                        ARouter.getInstance().build("/workbench/CameraActivity").navigation();
                    } else {
                        ARouter.getInstance().build("/workbench/FaceCollectAgainActivity")//重采人像
                                .withString("personUrl", UserData.get().personUrl).navigation();
                    }
                }

                @Override
                public void onPermissionDenied() {
                    // Denying permission closes this whole screen, not just the action.
                    finish();
                }

                @Override
                public void onPermissionDeniedBySystem() {
                    // The checks run in order. If storage is granted, only camera is missing, so
                    // the camera toast shows. Else if camera is granted, the storage toast shows.
                    // Otherwise both are missing.
                    if (permissionHelper.checkSelfPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                        showToast(R.string.ys_permission_camera);
                    } else if (permissionHelper.checkSelfPermission(new String[]{Manifest.permission.CAMERA})) {
                        showToast(R.string.ys_permission_storage);
                    } else {
                        showToast(R.string.ys_permission_camera_storage);
                    }
                }

                @Override
                public void onIndividualPermissionGranted(String[] grantedPermission) {
                    // When only some permissions are granted, it asks again with the same callback
                    // until the outcome is full grant or denial.
                    permissionHelper.request(this);
                }
            });
        } else if (view.getId() == R.id.llRealNameAuth) {
            // isShown is false once refreshRealnameStatus made the marker INVISIBLE, so a
            // certified user's tap does nothing.
            if (ysRealNameAuth.isShown()) {//未实名认证
                permissionHelper.request(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        //开始人脸认证
                        if (TextUtils.isEmpty(certToken)) {
                            showToast("认证信息获取失败，请稍后重试");
                            return;
                        }
                        RPSDK.start(certToken, IdentityAuthActivity.this,
                                new RPSDK.RPCompletedListener() {
                                    @Override
                                    public void onAuditResult(RPSDK.AUDIT audit, String certToken, String s1) {
                                        // The status is queried whatever the audit value. The
                                        // branches below run no code, so the server's certResult
                                        // alone decides the update.
                                        queryCertStatus();
                                        if (audit == RPSDK.AUDIT.AUDIT_PASS) {
                                            //认证通过
                                        } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
                                            //认证不通过
                                        } else if (audit == RPSDK.AUDIT.AUDIT_IN_AUDIT) {
                                            //认证中
                                        } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                                            //未认证
                                        } else if (audit == RPSDK.AUDIT.AUDIT_EXCEPTION) {
                                            //异常
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onPermissionDenied() {
                        finish();
                    }

                    @Override
                    public void onPermissionDeniedBySystem() {
                        if (permissionHelper.checkSelfPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                            showToast(R.string.ys_permission_camera);
                        } else if (permissionHelper.checkSelfPermission(new String[]{Manifest.permission.CAMERA})) {
                            showToast(R.string.ys_permission_storage);
                        } else {
                            showToast(R.string.ys_permission_camera_storage);
                        }
                    }

                    @Override
                    public void onIndividualPermissionGranted(String[] grantedPermission) {
                        permissionHelper.request(this);
                    }
                });
            }
        }
    }

    //查询认证状态
    private void queryCertStatus() {
        showWaitingDialog(null);
        CertcheckStatusRequest certcheckStatusRequest = new CertcheckStatusRequest();
        // Sends the same token that was passed to RPSDK.
        certcheckStatusRequest.setCertToken(certToken);
        UserApi.certcheckCtatus(certcheckStatusRequest, new YsCallback<BaseResponse<RealnameCertcheckBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<RealnameCertcheckBean> certcheckBeanBaseResponse) {
                dismissWaitingDialog();
                if (certcheckBeanBaseResponse.succeed()) {
                    // Only certResult 1 changes anything. Other results leave the status as it is
                    // and show no message.
                    if (certcheckBeanBaseResponse.data.certResult == 1) {//认证成功
                        //更新本地认证状态
                        UserData.setUserCertStatus(1);
                        // Other screens are told, and this activity receives the event too, but
                        // with empty content it only refreshes the face label.
                        EventBus.getDefault().post(new ModifyUserInfoEvent(4, ""));

                        refreshRealnameStatus();
                    }
                } else {
                    showToast(certcheckBeanBaseResponse.msg);
                }
            }
        });
    }

    @Override
    protected boolean registerEventBus() {
        // Returning true registers this activity with EventBus, which onMessageEvent needs in
        // order to be called.
        return true;
    }
}
