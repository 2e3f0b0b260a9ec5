/*
 * Lets the user type a device serial, looks up the application tied to that device and opens it.
 * After each edit the confirm button is enabled exactly when the trimmed input is non-empty;
 * confirm sends the field text to DeviceApi.getDeviceApp and a success opens
 * ChooseDeviceAppDialog. Confirming the dialog opens the video screen for appId 1, after a
 * permission check, and the web container for any other app. The permission state is
 * PermissionManager's grantedEntry, a Boolean where null means unknown: an unknown state waits for
 * the permission list before acting, while a known state acts at once and is refreshed in the
 * background by queryPermissionList.
 */
package com.ys7.enterprise.workbench.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.GetDeviceApplRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.PermissionResponse;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.view.ChooseDeviceAppDialog;

@Route(path = "/workbench/EnterDeviceSerialActivity")
public class EnterDeviceSerialActivity extends YsBaseActivity {


    @BindView(R2.id.etDeviceSerial)
    EditText etDeviceSerial;
    @BindView(R2.id.tvComfirm)
    Button tvComfirm;
    @Autowired(name = "EXTRA_APPID")
    long appId;
    @Autowired(name = "EXTRA_FEEDBACK")
    int isFeedBack;
    @Autowired(name = "EXTRA_REASON")
    String reason;
    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    /**
     * Replaced with a new dialog on every successful lookup.
     */
    ChooseDeviceAppDialog appDialog;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_qrcode_enter_device_serial;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        etDeviceSerial.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the button state tracks the input as it is typed or
                // deleted.
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);

    }

    private void updateConfirmButton() {
        // Trimmed only for the check: "  " keeps the button disabled, while " AB12 " enables it
        // and is later sent with its spaces, because the request reads the raw text.
        String deviceSerial = etDeviceSerial.getText().toString().trim();
        if (!TextUtils.isEmpty(deviceSerial)) {
            tvComfirm.setEnabled(true);
        } else {
            tvComfirm.setEnabled(false);
        }
    }

    @OnClick(R2.id.tvComfirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvComfirm) {
            // The waiting dialog is dismissed in both the error and the response callback.
            showWaitingDialog(null);
            GetDeviceApplRequest getDeviceApplRequest = new GetDeviceApplRequest();
            getDeviceApplRequest.setDeviceSerial(etDeviceSerial.getText().toString());
            DeviceApi.getDeviceApp(getDeviceApplRequest, new YsCallback<BaseResponse<AppDataBean>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissWaitingDialog();
                    ErrorDealer.toastError(e);
                }

                @Override
                public void onNext(BaseResponse<AppDataBean> baseResponse) {
                    dismissWaitingDialog();
                    if (baseResponse.succeed()) {
                        showAppDialog(baseResponse.data);

                    } else {
                        // "saas-60091" opens DeviceCategoryActivity and also shows the server
                        // message; every other failure only shows the message.
                        if (TextUtils.equals(baseResponse.code, "saas-60091")) {
                            ARouter.getInstance().build("/workbench/DeviceCategoryActivity").navigation();
                            showToast(baseResponse.msg);
                        } else {
                            showToast(baseResponse.msg);
                        }
                    }
                }
            });
        }
    }

    public void showAppDialog(final AppDataBean appData) {
        appDialog = new ChooseDeviceAppDialog(this, appData);
        appDialog.setOnComfirmListener(new ChooseDeviceAppDialog.OnComfirmListener() {
            @Override
            public void OnComfirm() {

                // appId 1 goes through the permission check to the video screen; any other app
                // opens YsWebActivity with the app's routeUrl and data bean, the title bar shown
                // and the application flag set.
                if (appData.appId == 1) {
                    checkPermissionThenOpen(appData);
                } else {
                    ARouter.getInstance()
                            .build("/hybrid/YsWebActivity")
                            .withString("URL", appData.routeUrl)
                            .withParcelable("APP_DATA_BEAN", appData)
                            .withBoolean("HIDE_TITLE", false)
                            .withBoolean("IS_APPLICATION", true)
                            .navigation();
                }
            }
        });
        appDialog.show();
    }
    private void checkPermissionThenOpen(final AppDataBean appData){
        // Three states: null means not yet known, true opens the video screen, false shows the
        // denial toast.
        final Boolean grantedEntry = PermissionManager.getInstance().grantedEntry();
        if(grantedEntry == null){
            showWaitingDialog(null);
            UserApi.getPermissionList(new YsCallback<PermissionResponse>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissWaitingDialog();
                    ErrorDealer.toastError(e);
                    // A failed fetch resets the state to null, so the next confirm asks the server
                    // again instead of reusing a guess.
                    PermissionManager.getInstance().setGrantedEntry(null);
                }

                @Override
                public void onNext(PermissionResponse response) {
                    dismissWaitingDialog();
                    // The code is compared as the string "20005"; that code means denied, and any
                    // other response code counts as granted.
                    if (String.valueOf(20005).equals(response.code)) {
                        UIUtil.toastLong(R.string.ys_permission_denied);
                        PermissionManager.getInstance().setGrantedEntry(false);
                    } else {
                        PermissionManager.getInstance().setGrantedEntry(true);
                        ARouter.getInstance()
                                .build("/appvideo/VideoMainActivity")
                                .withParcelable("APP_DATA_BEAN", appData)
                                .withString("DEVICE_SERIAL", etDeviceSerial.getText().toString())
                                .navigation();

                    }
                }
            });
        }else{
            if(grantedEntry){
                ARouter.getInstance()
                        .build("/appvideo/VideoMainActivity")
                        .withParcelable("APP_DATA_BEAN", appData)
                        .withString("DEVICE_SERIAL", etDeviceSerial.getText().toString())
                        .navigation();
                // Navigation uses the cached answer right away, and queryPermissionList then
                // refreshes it for the next confirm.
                queryPermissionList();
            }else {
                UIUtil.toastLong(R.string.ys_permission_denied);
                queryPermissionList();
            }
        }
    }
    /**
     * Applies the same "20005" rule as the first fetch but silently, with no waiting dialog or
     * toast; it only updates the cached state.
     */
    private void queryPermissionList(){
        UserApi.getPermissionList(new YsCallback<PermissionResponse>() {

            @Override
            public void onNext(PermissionResponse response) {
                if(String.valueOf(20005).equals(response.code)){
                    PermissionManager.getInstance().setGrantedEntry(false);
                }else{
                    PermissionManager.getInstance().setGrantedEntry(true);
                }
            }
        });
    }
}
