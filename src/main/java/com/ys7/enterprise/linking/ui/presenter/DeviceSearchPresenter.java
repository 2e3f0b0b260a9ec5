/*
 * Drives the device search step of adding a device. saveDeviceInfo fills a shared
 * DeviceConfigInfo, and subscribe then probes that serial and turns the probe's result code into
 * one of the view's states. After that, handleNextStep opens the next screen for the same code,
 * and addDevice or skipSerialAndAdd end the flow with a device-added local broadcast followed by
 * closing the linking activity stack. Probe, auth and step-config responses all write into the one
 * deviceConfig object, so saveDeviceInfo has to run before subscribe for the serial and type to be
 * set.
 */
package com.ys7.enterprise.linking.ui.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.broadcast.EzLocalBroadcastUtil;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.DeviceAddResponse;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkGetCameraListResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkProbDeviceInfoResponse;
import com.ys7.enterprise.core.http.response.opensdk.StepBean;
import com.ys7.enterprise.core.router.video.VideoNavigateUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.EzvizUtil;
import com.ys7.enterprise.linking.application.LinkingActivityStack;
import com.ys7.enterprise.linking.device.DeviceCache;
import com.ys7.enterprise.linking.ui.contract.DeviceSearchContract;
import com.ys7.enterprise.linking.util.DeviceConfigInfo;

import java.util.List;

/**
 * 设备搜索
 */
public class DeviceSearchPresenter implements DeviceSearchContract.Presenter {


    /**
     * The probe callback casts this to Activity, so whatever implements the view must be an
     * Activity or that callback fails with a ClassCastException.
     */
    private DeviceSearchContract.View view;

    // 设备是否已添加
    private boolean hasAddedDevice = false;

    // 是否防区模块
    private boolean isSubDevice = false;

    /**
     * One mutable config carried through the whole flow: the probe updates it, the step request
     * adds steps to it, and every navigation passes it on as the "DEVICE_CONFIG" serializable
     * extra.
     */
    private DeviceConfigInfo deviceConfig = new DeviceConfigInfo();

    /**
     * Registers with the view before calling start; start is empty, so the view must trigger
     * subscribe itself.
     */
    public DeviceSearchPresenter(DeviceSearchContract.View view){
        this.view = view;
        view.setPresenter(this);
        start();
    }

    /**
     * The code is stored first because both paths later test getVerifyCode and show the
     * verify-code input again when it is empty.
     */
    @Override
    public void saveSerialAndNext(String validateCode, boolean isAddDevice) {
        // 更新validateCode
        deviceConfig.setDeviceVerifyCode(validateCode);
        // 是否直接添加设备
        if (isAddDevice){
            // Path with a server request: the cloud add request, then the broadcast if it
            // succeeds.
            addDevice();
        }else {
            // Path without a server request: broadcasts straight away with the sub-device flag
            // set.
            skipSerialAndAdd();
        }
    }

    /**
     * Puts the view into a clean searching state before the asynchronous probe, so no result or
     * buttons from an earlier probe stay visible.
     */
    @Override
    public void subscribe() {
        view.hideDeviceResultView();
        view.hideActionButtons();
        view.hideSearchTip();
        view.showSearchingView();
        //调用OpenSdk接口获取设备信息
        OpenSdkApi.probDeviceInfo(deviceConfig.getDeviceSerial(), deviceConfig.getDeviceType(),
                new YsCallback<OpenSdkProbDeviceInfoResponse>(){
                    @Override
                    public void onNext(OpenSdkProbDeviceInfoResponse response) {
                        // The response can arrive after the screen has closed; a finishing or
                        // destroyed activity is left untouched.
                        Activity mActivity = (Activity) view;
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()){
                            return;
                        }
                        //更新deviceType
                        deviceConfig.updateFromResponse(response);
                        //请求成功
                        if (response.result != null && response.result.succeed()){
                            view.hideSearchingView();
                            view.hideSearchTip();
                            view.stopSearchAnimation();
                            view.showDeviceFound(getDeviceName(response), getDeviceImage(response), isDetector(response));
                        }else if (response.result != null){
                            view.stopSearchAnimation();
                            view.hideSearchTip();
                            view.hideSearchingView();
                            view.hideDeviceResultView();
                            //根据返回错误码做相应处理
                            switch (response.result.code){
                                case "20020":
                                case "20029":
                                    // The true argument makes a successful auth check show the
                                    // configure state rather than the add state.
                                    checkDeviceAuth(true, response);
                                    break;
                                case "20022":
                                    view.showUnsupportedDevice(getDeviceName(response), getDeviceImage(response));
                                    break;
                                case "20023":
                                case "20002":
                                    view.showDeviceNeedsNetwork(getDeviceName(response), getDeviceImage(response), isDetector(response));
                                    break;
                                case "20024":
                                    view.showDeviceBusy(getDeviceName(response), getDeviceImage(response));
                                    break;
                                default:
                                    view.showProbeError(getDeviceName(response), response.result.msg);
                                    break;
                            }
                        }else {
                            // A response without a result is treated like a network error and gets
                            // the generic failure view.
                            showProbeFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The super call keeps the base callback's own error handling before the
                        // search view switches to failure.
                        super.onError(e);
                        showProbeFailure();
                    }
                });
    }

    /**
     * 是否防区模块
     */
    private boolean isDetector(OpenSdkProbDeviceInfoResponse response){
        // 返回Detector表示为防区模块
        if (response.result != null
                && response.result.data != null
                && TextUtils.equals(response.result.data.parentCategory, "Detector")){
            // Any one of three sources marks a detector: the probe's parentCategory, a positive
            // supportSmartChildDev in the config, or the isSubDevice flag stored by
            // saveDeviceInfo.
            return true;
        }
        if (deviceConfig.getSupportSmartChildDev() > 0){
            return true;
        }
        return isSubDevice;
    }

    /**
     * 获取设备名称
     */
    private String getDeviceName(OpenSdkProbDeviceInfoResponse response){
        // The server displayName wins; otherwise the label is built from the model segment of the
        // type, for example type "ab-cd" and serial S give "cd(S)", and with no usable type it is
        // "序列号:S".
        if (response.result != null && response.result.data != null
                && response.result.data != null
                && !TextUtils.isEmpty(response.result.data.displayName)){
            return response.result.data.displayName;
        }
        String typeName = getDeviceModel();
        if (TextUtils.isEmpty(typeName)){
            return "序列号:" + deviceConfig.getDeviceSerial();
        }
        return typeName + "(" + deviceConfig.getDeviceSerial() + ")";
    }

    /**
     * 获取设备类型
     */
    private String getDeviceModel(){
        if (!TextUtils.isEmpty(deviceConfig.getDeviceType())){
            // Only the second dash-separated segment is used: "ab-cd-ef" gives "cd", and a type
            // with no dash falls through to the empty string.
            String[] pair = deviceConfig.getDeviceType().split("-");
            if (pair != null && pair.length > 1){
                return pair[1];
            }
        }
        return "";
    }

    /**
     * 获取设备icon
     */
    private String getDeviceImage(OpenSdkProbDeviceInfoResponse response){
        // The config type wins over the probe's model; null comes back when neither is present, so
        // the view must accept a null image.
        if (!TextUtils.isEmpty(deviceConfig.getDeviceType())){
            return EzvizUtil.getDeviceImage2(deviceConfig.getDeviceType());
        }else if (response.result != null && response.result.data != null &&
                !TextUtils.isEmpty(response.result.data.model)){
            return EzvizUtil.getDeviceImage2(response.result.data.model);
        }
        return null;
    }

    /**
     * 检查设备授权状态
     */
    private void checkDeviceAuth(boolean isDeviceAdd, OpenSdkProbDeviceInfoResponse probeResponse){
        // Success and code 60026 both lead to the configure or add state and differ only in the
        // boolean passed to the view (true versus false); 60034 shows the device as already
        // existing; anything else shows a toast and the failure view.
        DeviceApi.checkDeviceAuth(deviceConfig.getDeviceSerial(), 0l,
                new YsCallback<BaseResponse<String>>(){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showProbeFailure();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.succeed()){
                            // isDeviceAdd picks the configure view over the add view; the probe
                            // callback passes true.
                            if (isDeviceAdd){
                                view.showDeviceToConfigure(getDeviceName(probeResponse), getDeviceImage(probeResponse), true, isDetector(probeResponse));
                            }else {
                                view.showDeviceToAdd(getDeviceName(probeResponse), getDeviceImage(probeResponse), true, isDetector(probeResponse));
                            }
                        }else if (TextUtils.equals("60026", response.code)){
                            if (isDeviceAdd){
                                view.showDeviceToConfigure(getDeviceName(probeResponse), getDeviceImage(probeResponse), false, isDetector(probeResponse));
                            }else {
                                view.showDeviceToAdd(getDeviceName(probeResponse), getDeviceImage(probeResponse), false, isDetector(probeResponse));
                            }
                        }else if (TextUtils.equals("60034", response.code)){
                            view.showDeviceExists(getDeviceName(probeResponse), getDeviceImage(probeResponse));
                        }else {
                            view.showToast(response.msg);
                            showProbeFailure();
                        }
                    }
                });
    }

    /**
     * 展示失败情况
     */
    private void showProbeFailure(){
        // Shared failure state for a null probe result, probe network errors, auth network errors
        // and unexpected auth codes.
        view.showSearchFailedView();
        view.hideSearchTip();
        view.hideActionButtons();
        view.stopSearchAnimation();
    }


    @Override
    public void start() {

    }

    @Override
    public void skipSerialAndAdd() {
        // No request is made here; false marks it as not a multi-entry add and true goes out as
        // IS_SUB_DEVICE.
        sendDeviceAddedBroadcast(false, true);
    }

    /**
     * 下一步操作
     * @param code 错误码
     */
    @Override
    public void handleNextStep(int code) {
        // Integer codes mirror the probe's string codes; any code other than 20020, 20002, 20023
        // and 20029 does nothing.
        switch (code){
            case 20020:
                view.showWaitingDialog(null);
                // The waiting dialog opened here is dismissed in every branch of the nested
                // callbacks, including both error paths.
                OpenSdkApi.getCameraList(deviceConfig.getDeviceSerial(), new YsCallback<OpenSdkGetCameraListResponse>(){

                    @Override
                    public void onNext(OpenSdkGetCameraListResponse response) {
                        // One camera opens live play for channel 1 directly; more than one goes to
                        // the NVR settings screen; a null or empty list only shows the response
                        // message.
                        if (response.data != null && response.data.size() == 1){
                            //单通道
                            DeviceApi.getCameraInfo(deviceConfig.getDeviceSerial(), 1,
                                    new YsCallback<BaseResponse<DeviceBean>>(){
                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            view.dismissWaitingDialog();
                                            ErrorDealer.toastError(e);
                                        }

                                        @Override
                                        public void onNext(BaseResponse<DeviceBean> response) {
                                            view.dismissWaitingDialog();
                                            if (response.succeed()){
                                                VideoNavigateUtil.toYsLivePlayerActivity(response.data, true);
                                            }else {
                                                view.showToast(response.msg);
                                            }
                                        }
                                    });
                        }else if (response.data != null && response.data.size() > 1){
                            //多通道nvr
                            OpenSdkApi.queryDeviceInfo(deviceConfig.getDeviceSerial(),
                                    new YsCallback<BaseResponse<DeviceInfoBean>>() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    ErrorDealer.toastError(e);
                                    view.dismissWaitingDialog();
                                }

                                @Override
                                public void onNext(BaseResponse<DeviceInfoBean> response) {
                                    view.dismissWaitingDialog();
                                    if (response.succeed() && response.data != null){
                                        // Set before navigation so the settings screen receives
                                        // the device flagged as an NVR.
                                        response.data.isNvr = 1;
                                        ARouter.getInstance()
                                                .build("/setting/NvrSettingActivity")
                                                .withParcelable("DEVICE_BEAN", response.data)
                                                .navigation();
                                    }else {
                                        view.showToast(response.msg);
                                    }
                                }
                            });
                        }else {
                            view.dismissWaitingDialog();
                            view.showToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissWaitingDialog();
                        ErrorDealer.toastError(e);
                    }
                });
                break;
            case 20002:
            case 20023:
                // With extended capability info present and wifi, AP mode and new sound-wave
                // support all zero or below, the line-connection preparation screen is opened and
                // no step request is made.
                if (deviceConfig.hasSupportExt() && deviceConfig.getSupportWifi() <= 0
                        && deviceConfig.getSupportApMode() <= 0
                        && deviceConfig.getSupportNewSoundWave() <= 0){
                    ARouter.getInstance()
                            .build("/linking/AutoLinePrepareActivity")
                            .withSerializable("DEVICE_CONFIG", deviceConfig)
                            .navigation();
                }else {
                    // 有设备型号
                    if (!TextUtils.isEmpty(deviceConfig.getDeviceType())){
                        // Step config can only be looked up by device type, so this branch needs a
                        // non-empty type.
                        view.showWaitingDialog();
                        // 获取设备配置流程
                        OpenSdkApi.getDeviceConfig(deviceConfig.getDeviceType(), new YsCallback<BaseResponse<List<StepBean>>>(){

                            @Override
                            public void onError(Throwable e) {
                                // The error still opens the step-one page, just without steps from
                                // the server, so a failed lookup never blocks the user.
                                super.onError(e);
                                view.dismissWaitingDialog();
                                // 进入配置页面
                                ARouter.getInstance()
                                        .build("/linking/AutoWifiPrepareStepOneActivity")
                                        .withSerializable("DEVICE_CONFIG", deviceConfig)
                                        .navigation();
                            }

                            @Override
                            public void onNext(BaseResponse<List<StepBean>> response) {
                                view.dismissWaitingDialog();
                                // Steps are attached only on success with data; the same page
                                // opens either way.
                                if (response.succeed() && response.data != null){
                                    //获取到配网界面配置流程
                                    deviceConfig.setSteps(response.data);
                                }
                                // 进入配置页面
                                ARouter.getInstance()
                                        .build("/linking/AutoWifiPrepareStepOneActivity")
                                        .withSerializable("DEVICE_CONFIG", deviceConfig)
                                        .navigation();
                            }
                        });
                    }else {
                        // 进入配置页面
                        ARouter.getInstance()
                                .build("/linking/DeviceCategoryActivity")
                                .withSerializable("DEVICE_CONFIG", deviceConfig)
                                .navigation();
                    }
                }
                break;
            case 20029:
                // No request is needed for this code; the config goes straight to the mode-choice
                // screen.
                ARouter.getInstance()
                        .build("/linking/ChooseModeActivity")
                        .withSerializable("DEVICE_CONFIG", deviceConfig)
                        .navigation();
                break;
        }
    }

    /**
     * 添加设备
     */
    @Override
    public void addDevice() {
        // Without a verify code no request is sent; the input is shown with true, whereas the
        // broadcast path shows it with false.
        if (TextUtils.isEmpty(deviceConfig.getVerifyCode())){
            // 输入验证码
            view.showVerifyCodeInput(true);
            return;
        }
        // 发送请求进行云端添加
        view.showWaitingDialog(null);
        // The device is added under the organization id cached in DeviceCache, using the name
        // stored in the config.
        DeviceApi.addDevice(deviceConfig.getDeviceSerial(), deviceConfig.getVerifyCode(),
                DeviceCache.organizationId(), deviceConfig.getDeviceName(),
                new YsCallback<DeviceAddResponse>(){
            @Override
            public void onNext(DeviceAddResponse response) {
                view.dismissWaitingDialog();
                if (response.succeed()){
                    // More than one entry in the response data is sent as IS_NVR = true; a null or
                    // single-entry result sends false.
                    sendDeviceAddedBroadcast(response.data != null && response.data.size() > 1, false);
                }else if ("20010".equals(response.code)){
                    view.showToast(response.msg);
                    view.showVerifyCodeInput(true);
                }else if ("60045".equals(response.code)){
                    view.showAddDeviceFailedDialog();
                }else {
                    view.showToast(response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }
        });
    }

    /**
     * 判断设备是否添加
     */
    @Override
    public boolean isDeviceAdded() {
        // Only markDeviceAdded sets this, and nothing shown resets it.
        return hasAddedDevice;
    }

    @Override
    public void markDeviceAdded() {
        // Besides the flag, the view switches to its added state and its action buttons are
        // hidden.
        hasAddedDevice = true;
        view.showAddedState();
        view.hideActionButtons();
    }

    @Override
    public void saveDeviceInfo(String deviceSerial, String validateCode, String deviceType,
                               String productUrl, boolean isSubDevice) {
        // Stored separately because isDetector falls back to it when neither the probe nor the
        // config marks a detector.
        this.isSubDevice = isSubDevice;
        deviceConfig.setDeviceInfo(deviceSerial, validateCode, deviceType, productUrl);
    }

    /**
     * 发送设备添加成功广播
     */
    private void sendDeviceAddedBroadcast(boolean isNvrWithMoreOgnz, boolean isAddCamera){

        // This guard runs again here because skipSerialAndAdd reaches the broadcast without going
        // through addDevice's check.
        if (TextUtils.isEmpty(deviceConfig.getVerifyCode())){
            // 没有验证码时先输入验证码
            view.showVerifyCodeInput(false);
            return;
        }
        // Extras: the device summary from the config, the multi-entry flag, the sub-device flag
        // and the device name sent under APP_ID.
        Intent intent = new Intent("com.ys7.enterprise.core.DEVICE_ADDED");
        intent.putExtra("DEVICE_SIMPLE", deviceConfig.toDeviceSimple());
        intent.putExtra("IS_NVR", isNvrWithMoreOgnz);
        intent.putExtra("IS_SUB_DEVICE", isAddCamera);
        intent.putExtra("APP_ID", deviceConfig.getDeviceName());

        // The broadcast goes out before the linking activities are closed, so it is sent while
        // this presenter's screen still exists.
        EzLocalBroadcastUtil.sendBroadcast(intent);

        LinkingActivityStack.killAll();
    }

}
