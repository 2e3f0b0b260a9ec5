/*
 * Drives the settings of a single camera channel. updateDevice must come first: it stores the
 * bean, serial and channel, then renders at once or fetches the camera info and renders.
 * refreshView derives the switches and a cloud-service status line from the bean and records
 * serviceActive. saveSettings, resetSettings and loadSettings do nothing until a bean is set.
 * selectChannel activates the camera and posts CameraActivatedEvent.
 */
package com.ys7.enterprise.setting.ui.presenter;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.event.CameraActivatedEvent;
import com.ys7.enterprise.core.event.CameraListRefreshEvent;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.ActivateCameraRequest;
import com.ys7.enterprise.core.http.request.app.DeviceReq;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.ActiveDeviceLimitRemainBean;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.EzvizUtil;
import com.ys7.enterprise.setting.R;
import com.ys7.enterprise.setting.ui.contract.CameraSettingContract;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CameraSettingPresenter implements CameraSettingContract.Presenter {

    private CameraSettingContract.View view;

    private DeviceBean device;

    /**
     * These fields are set by updateDevice. selectChannel builds its request from them, not from
     * the bean.
     */
    private String deviceSerial;

    private int channelNo;

    //设备是否已经被激活
    private Boolean serviceActive = null;

    public CameraSettingPresenter(CameraSettingContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void saveSettings() {
        if (device == null){
            return;
        }

        view.showWaitingDialog(null);
        // isDelete 0 means shown. Example: isDelete 0 sends 1, which hides the camera, and after
        // success the switch turns off.
        final int delete = device.isDelete == 0 ? 1 : 0;
        DeviceApi.setCameraDisplay(device.deviceSerial, String.valueOf(device.channelNo),  delete, 0, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse response) {
                if (response.succeed()){
                    // The bean changes only after the server succeeds, so the switch always
                    // matches the server.
                    device.isDelete = delete;
                    view.showSwitchState(device.isDelete == 0);
                    EventBus.getDefault().post(new CameraListRefreshEvent());
                }else {
                    view.showToast(response.msg);
                }
                view.dismissWaitingDialog();
            }
        });
    }

    @Override
    public void resetSettings() {
        if (device == null){
            return;
        }

        ARouter.getInstance()
                .build("/setting/ModifyChannelNameActivity")
                .withString("DEVICE_SERIAL", device.deviceSerial)
                .withString("DEVICE_NAME", device.channelName)
                .withInt("CAMERA_NO", device.channelNo)
                .withBoolean("MODIFY_DEVICE", false)
                .navigation();
    }

    @Override
    public void loadSettings() {
        if (device == null){
            return;
        }
        // The quota check runs only when the service is known to be inactive.
        if (serviceActive == null || serviceActive){
            return;
        }
        // Without permission 26 granted, nothing is requested or shown.
        if (!PermissionManager.getInstance().granted(26)){
            return;
        }
        view.showWaitingDialog(null);
        DeviceApi.queryActiveDeviceLimitRemain(new YsCallback<BaseResponse<ActiveDeviceLimitRemainBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<ActiveDeviceLimitRemainBean> response) {
                view.dismissWaitingDialog();
                if (response.succeed()){
                    // A remaining count of 0 or less hides the loading view. Otherwise the count
                    // is passed to showChannel.
                    if (response.data.devicExistNum <= 0){
                        view.hideLoading();
                    }else {
                        view.showChannel(response.data.devicExistNum);
                    }
                }else {
                    view.showToast(response.msg);
                }
            }
        });
    }

    @Override
    public void selectChannel(final int channel) {
        view.showWaitingDialog(null);
        final ActivateCameraRequest request = new ActivateCameraRequest();
        final DeviceReq deviceReq = new DeviceReq();
        deviceReq.setChannelNo(channelNo);
        deviceReq.setDeviceSerial(deviceSerial);
        // The anonymous ArrayList subclass builds a list holding one request entry.
        request.setCameraList(new ArrayList<DeviceReq>(){{
            add(deviceReq);
        }});
        DeviceApi.activateCamera(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse response) {
                view.dismissWaitingDialog();
                if (response.succeed()){
                    // The assignment sets serviceActive to true and passes true, so later
                    // loadSettings calls return early.
                    view.showEncryptSwitch(serviceActive = true);
                    // The displayed text is channel minus one, for example channel 5 shows "4".
                    view.showDeviceName(String.valueOf(channel - 1));
                    EventBus.getDefault().post(new CameraActivatedEvent(deviceSerial, channelNo));
                }else if (TextUtils.equals(response.code, "60045")){
                    view.hideLoading();
                }else {
                    view.showToast(response.msg);
                }
            }
        });
    }

    @Override
    public void updateDevice(DeviceBean device, String deviceSerial, int channelNo) {
        this.device = device;
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
        // A given bean takes priority. The serial is used only to fetch when no bean is given.
        // With a null bean and an empty serial, nothing happens.
        if (device != null){
            refreshView();
        }else if (!TextUtils.isEmpty(deviceSerial)){
            view.showWaitingDialog(null);
            DeviceApi.getCameraInfo(deviceSerial, channelNo, new YsCallback<BaseResponse<DeviceBean>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.dismissWaitingDialog();
                    ErrorDealer.toastError(e);
                }

                @Override
                public void onNext(BaseResponse<DeviceBean> response) {
                    view.dismissWaitingDialog();
                    // A non-success response only dismisses the dialog and leaves device
                    // unchanged.
                    if (response.succeed()){
                        CameraSettingPresenter.this.device = response.data;
                        refreshView();
                    }
                }
            });
        }
    }

    private void refreshView(){
        view.showStatus(device.channelName);
        view.showAddress(EzvizUtil.getDeviceShortFromModel(device.model) + "(" + device.deviceSerial + ")");
        view.showTitle(EzvizUtil.getDeviceImage(device.model));
        view.showSwitchState(device.isDelete == 0);
        view.showAlarmSwitch(device.status == 1);
        view.showEncryptSwitch(serviceActive = (device.serviceStatus == 1));
        String encryptErrorCode ;
        // Status -2, 0 and 1 use colour ys_c3, and 2 uses ys_red. Dated cases format expireTime as
        // yyyy-MM-dd. Any other value falls to "未开通".
        switch (device.cloudStatus) {
            case -2:
                view.showErrorCode(R.color.ys_c3);
                encryptErrorCode = "设备不支持";
                break;
            case 1:
                view.showErrorCode(R.color.ys_c3);
                encryptErrorCode = String.format("正常使用中(%s到期)", DateTimeUtil.formatTimeStamp(device.expireTime, "yyyy-MM-dd"));
                break;
            case 2:
                view.showErrorCode(R.color.ys_red);
                encryptErrorCode = String.format("已过期(%s到期)", DateTimeUtil.formatTimeStamp(device.expireTime, "yyyy-MM-dd"));
                break;
            case 0:
                view.showErrorCode(R.color.ys_c3);
                encryptErrorCode = String.format("暂停使用中(%s到期)", DateTimeUtil.formatTimeStamp(device.expireTime, "yyyy-MM-dd"));
                break;
            default:
                view.showErrorCode(R.color.ys_c3);
                encryptErrorCode = "未开通";
                break;
        }
        // The prompt is always shown, carrying whichever text the switch chose.
        view.showPrompt(true, encryptErrorCode);
    }

    @Override
    public void start() {

    }
}
