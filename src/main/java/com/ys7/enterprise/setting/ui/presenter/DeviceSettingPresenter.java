/*
 * Drives a device-channel settings screen: changeName sets the target serial and channel and calls
 * start, which loads firmware version and camera activation state, while loadVersion separately
 * fetches SDK device info that feeds many view switches. Each action follows the same pattern:
 * optionally show a waiting dialog, call an OpenSdkApi, DeviceApi or EZOpenSDK request, then
 * dismiss and either update the view or toast the message. Results are cached in fields
 * (deviceInfo, storageResponse, defence, lightOn, soundOn, activated, deviceVersion) that later
 * actions read, so navigation, encryption and upgrade actions depend on earlier loads having
 * completed. Several of those actions return silently when their cached field is still null;
 * rebootDevice passes storageResponse as an extra without checking it.
 */
package com.ys7.enterprise.setting.ui.presenter;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.aop.permission.YsPermission;
import com.ys7.enterprise.core.event.CameraActivatedEvent;
import com.ys7.enterprise.core.event.DeleteChannelEvent;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.ActivateCameraRequest;
import com.ys7.enterprise.core.http.request.app.DeviceReq;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.NightVisionInfo;
import com.ys7.enterprise.core.http.response.NightVisionValueInfo;
import com.ys7.enterprise.core.http.response.app.ActiveDeviceLimitRemainBean;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.http.response.opensdk.DeviceVersion;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceStorageResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceVersionResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkSetLightStatusResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkSetSoundStatusResponse;
import com.ys7.enterprise.core.util.CapacityManager;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.EzvizUtil;
import com.ys7.enterprise.core.util.JSONUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.ReflectionUtils;
import com.ys7.enterprise.setting.R;
import com.ys7.enterprise.setting.ui.contract.DeviceSettingContract;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DeviceSettingPresenter implements DeviceSettingContract.Presenter {

    private DeviceSettingContract.View view;
    private String deviceName;
    private String deviceSerial;
    private int channelNo;
    /**
     * Set only by showDeviceInfo, including to null when loadVersion fails; several methods return
     * early while it is null.
     */
    private EZDeviceInfo deviceInfo;
    /**
     * Cached by formatStorage and forwarded as a serializable extra by rebootDevice; still null if
     * that query has not returned.
     */
    private OpenSdkDeviceStorageResponse storageResponse;
    /**
     * Last mode passed to setVideoMode, forwarded to the defence settings page.
     */
    private int defence;
    /**
     * Local mirrors of the light and sound state, starting false; they are flipped only after a
     * successful set request and are never read back from the device here.
     */
    private boolean lightOn = false;
    private boolean soundOn = false;
    /**
     * Tri-state: null until loadCameraInfo succeeds, then whether serviceStatus equals 1;
     * selectQuality sets it true.
     */
    private Boolean activated = null;
    /**
     * Cached by loadCapacity for the version comparison in toDeviceUpgrade.
     */
    private DeviceVersion deviceVersion;

    /**
     * Registers itself with the view so the view can call back into this presenter.
     */
    public DeviceSettingPresenter(DeviceSettingContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadDeviceStatus() {

    }

    /**
     * Toggles the device light: sends "0" while lightOn is true and "1" otherwise, and the error
     * toast picks close-failed or open-failed from the same flag, so a failure leaves flag and
     * switch unchanged.
     */
    @Override
    public void loadStorage() {
        view.showWaitingDialog(null);
        OpenSdkApi.setDeviceLightStatus(deviceSerial, String.valueOf(channelNo), lightOn ? "0" : "1", new YsCallback<OpenSdkSetLightStatusResponse>() {
            @Override
            public void onNext(OpenSdkSetLightStatusResponse openSdkSetLightStatusResponse) {
                view.dismissWaitingDialog();
                if (openSdkSetLightStatusResponse.succeed()) {
                    //控制成功
                    lightOn = !lightOn;//取反
                    view.showFormatSwitch(lightOn);
                } else {
                    view.showToast(openSdkSetLightStatusResponse.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                view.showToast(lightOn ? R.string.ys_close_failed : R.string.ys_open_failed);
            }
        });
    }

    /**
     * getDeviceInfo is a blocking SDK call, so it runs on the io scheduler and the result is
     * delivered on the main thread; on error showDeviceInfo(null) clears deviceInfo and turns the
     * reboot switch off.
     */
    @Override
    public void loadVersion() {
        view.showWaitingDialog(null);
        Observable.create(new ObservableOnSubscribe<EZDeviceInfo>() {
            @Override
            public void subscribe(ObservableEmitter<EZDeviceInfo> emitter) throws Exception {
                emitter.onNext(EZOpenSDK.getInstance().getDeviceInfo(deviceSerial));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new YsCallback<EZDeviceInfo>() {
            @Override
            public void onNext(EZDeviceInfo ezDeviceInfo) {
                view.dismissWaitingDialog();
                showDeviceInfo(ezDeviceInfo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                showDeviceInfo(null);
            }

        });
    }

    /**
     * Deletes this channel; on success posts DeleteChannelEvent for other listeners, toasts and
     * closes the screen. Errors only dismiss the dialog, leaving any message to the YsCallback
     * default.
     */
    @Override
    public void loadPrivacy() {
        view.showWaitingDialog(null);
        DeviceApi.deleteChannel(deviceSerial, channelNo, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                view.dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    EventBus.getDefault().post(new DeleteChannelEvent(deviceSerial, channelNo));
                    view.showToast(R.string.ys_iamges_detail_delete_file_seccess);
                    view.finish();
                } else {
                    view.showToast(baseResponse.msg);
                }
            }
        });
    }

    /**
     * Queries storage status with no waiting dialog and no onError override; the response is
     * cached for rebootDevice before being rendered by showStorageInfo.
     */
    @Override
    public void formatStorage() {
        OpenSdkApi.queryDeviceStorageStatus(deviceSerial, "" + channelNo, null, 0, new YsCallback<OpenSdkDeviceStorageResponse>() {
            @Override
            public void onNext(OpenSdkDeviceStorageResponse openSdkDeviceStorageResponse) {
                storageResponse = openSdkDeviceStorageResponse;
                showStorageInfo(openSdkDeviceStorageResponse);
            }
        });
    }

    /**
     * The config response carries a JSON string whose valueInfo field is itself JSON, so it is
     * parsed twice; only graphicType reaches the view.
     */
    @Override
    public void syncTime() {
        OpenSdkApi.getDevconfig(channelNo, deviceSerial, new YsCallback<BaseResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<String> baseResponse) {
                if (baseResponse != null && baseResponse.succeed()) {
                    Gson gson = new Gson();
                    NightVisionInfo nightVisionInfo = gson.fromJson(baseResponse.data, NightVisionInfo.class);
                    NightVisionValueInfo valueInfo = gson.fromJson(nightVisionInfo.valueInfo, NightVisionValueInfo.class);
                    if (valueInfo != null) {
                        int rightTime = valueInfo.graphicType;
                        view.showStorageStatus( rightTime);
                    }
                }
            }
        });
    }

    @Override
    public void rebootDevice() {
        // Reads the SDK's capability string through reflection on a private getter; the same
        // lookup is used by loadEncryption and toDeviceDefenceSettingActivity.
        String extShort = (String) ReflectionUtils.invokePrivateMethod(deviceInfo, "getSupportExtShort");
        // storageResponse may be null here if formatStorage has not returned yet.
        ARouter.getInstance().build("/setting/DeviceStorageSettingActivity").withString("DEVICE_SERIAL", deviceSerial).withSerializable("DEVICE_CLOUD_STATUS", storageResponse).withInt("CAMERA_NO", channelNo).withString("DEVICE_SUPPORT_EXT_SHORT", extShort).navigation();
    }

    @Override
    public void loadAlarmSwitch() {
        // Opens the rename page in device mode, prefilled with the cached deviceName.
        ARouter.getInstance().build("/setting/ModifyChannelNameActivity").withString("DEVICE_SERIAL", deviceSerial).withString("DEVICE_NAME", deviceName).withBoolean("MODIFY_DEVICE", true).navigation();
    }

    @Override
    public void loadNetwork() {
        view.showWaitingDialog(null);
        // Issues the video flip request; on success the view's progress is hidden, otherwise the
        // server message is toasted.
        OpenSdkApi.controlVideoFlip(deviceSerial, channelNo, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                view.dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    view.hideProgress();
                } else {
                    view.showToast(baseResponse.msg);
                }
            }
        });
    }

    /**
     * Only updates the local name and redisplays it; no request is made.
     */
    @Override
    public void setAddress(String name) {
        deviceName = name;
        view.showVersion(deviceName);
    }

    /**
     * Proceeds only when the camera is known to be inactive and permission 26 is granted, then
     * queries the remaining activation quota: for example devicExistNum 3 calls showVideoMode(3),
     * while 0 or a negative value calls showProgress.
     */
    @Override
    public void refreshSettings() {
        // activated != false unboxes the Boolean; combined with the null check, this returns
        // unless loadCameraInfo has set it to false.
        if (activated == null || activated != false) {
            return;
        }
        boolean granted = PermissionManager.getInstance().granted(26);
        if (!granted) {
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
            public void onNext(BaseResponse<ActiveDeviceLimitRemainBean> baseResponse) {
                view.dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    if (baseResponse.data.devicExistNum <= 0) {
                        view.showProgress();
                    } else {
                        view.showVideoMode(baseResponse.data.devicExistNum);
                    }
                } else {
                    view.showToast(baseResponse.msg);
                }
            }
        });
    }

    /**
     * Toggles encryption: enter captures the current state before the request so the request and
     * the later switch both use !enter; the given string is passed as the SDK call's second
     * argument. Does nothing until deviceInfo is loaded.
     */
    @Override
    public void setDeviceName(String name) {
        if (deviceInfo == null) return;
        view.showWaitingDialog(null);
        boolean enter = deviceInfo.getIsEncrypt() == 1;
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                emitter.onNext(EZOpenSDK.getInstance().setDeviceEncryptStatus(deviceSerial, name, !enter));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new YsCallback<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                view.dismissWaitingDialog();
                if (aBoolean) {
                    // Flips the cached flag so showEncryptStatus reflects the new state without
                    // reloading device info.
                    deviceInfo.setIsEncrypt(deviceInfo.getIsEncrypt() == 1 ? 0 : 1);
                    view.showCapacitySwitch(!enter);
                } else {
                    view.showToast(R.string.ys_string_operate_fail);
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

    @Override
    public void unbindDevice() {
        view.showWaitingDialog(null);
        // Same toggle pattern as loadStorage, applied to the sound status and soundOn.
        OpenSdkApi.setDeviceSoundStatus(deviceSerial, String.valueOf(channelNo), soundOn ? "0" : "1", new YsCallback<OpenSdkSetSoundStatusResponse>() {
            @Override
            public void onNext(OpenSdkSetSoundStatusResponse openSdkSetSoundStatusResponse) {
                view.dismissWaitingDialog();
                if (openSdkSetSoundStatusResponse.succeed()) {
                    //控制成功
                    soundOn = !soundOn;//取反
                    view.showPrivacySwitch(soundOn);
                } else {
                    view.showToast(openSdkSetSoundStatusResponse.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                view.showToast(soundOn ? R.string.ys_close_failed : R.string.ys_open_failed);
            }
        });
    }

    /**
     * Caches the firmware version and shows the current version with whether it equals the latest,
     * e.g. "1.0" vs "1.2" gives false; a response with null data leaves the view untouched.
     */
    @Override
    public void loadCapacity() {
        OpenSdkApi.getDeviceVersion(deviceSerial, new YsCallback<OpenSdkDeviceVersionResponse>() {
            @Override
            public void onNext(OpenSdkDeviceVersionResponse deviceVersionResponse) {
                deviceVersion = deviceVersionResponse.data;
                if (deviceVersion != null) {
                    view.showNameStatus(deviceVersion.currentVersion, TextUtils.equals(deviceVersion.currentVersion, deviceVersion.latestVersion));
                }
            }
        });
    }

    /**
     * Stores the mode and reports defence support as false while deviceInfo is null.
     */
    @Override
    public void setVideoMode(int mode) {
        defence = mode;
        view.showQualityStatus(deviceInfo != null && deviceInfo.isSupportDefence(), mode);
    }

    /**
     * Builds a capability view from the reflected capability string; only night-vision support
     * equal to 1 enables the view switch, and the other three capabilities are only logged.
     */
    @Override
    public void loadEncryption() {
        String support = (String) ReflectionUtils.invokePrivateMethod(deviceInfo, "getSupportExtShort");
        view.showUnbindSwitch(CapacityManager.getInstance(support).getSupportNightVisionMode() == 1);
        LG.d("getSupportLightActivityRemind", CapacityManager.getInstance(support).getSupportLightActivityRemind() + "");
        LG.d("getSupportCustomVoice", CapacityManager.getInstance(support).getSupportCustomVoice() + "");
        LG.d("getSupportActiveDefense", CapacityManager.getInstance(support).getSupportActiveDefense() + "");
    }

    /**
     * Checks permission 22 explicitly besides the annotation, then shows the cached encryption
     * flag; does nothing before deviceInfo loads.
     */
    @Override
    @YsPermission(22)
    public void showEncryptStatus() {
        boolean granted = PermissionManager.getInstance().granted(22);
        if (!granted) return;
        if (deviceInfo != null) {
            boolean enable = deviceInfo.getIsEncrypt() == 1;
            view.showAlarmSwitch(enable);
        }
    }

    /**
     * Fires the version and camera-info requests independently, so their callbacks may arrive in
     * either order; device info is loaded separately by loadVersion.
     */
    @Override
    public void start() {
        loadCapacity();
        loadCameraInfo();
    }

    /**
     * Requires permission 18 and loaded deviceInfo, and forwards the defence value last stored by
     * setVideoMode.
     */
    @YsPermission(18)
    @Override
    public void toDeviceDefenceSettingActivity() {
        boolean granted = PermissionManager.getInstance().granted(18);
        if (!granted) return;
        if (deviceInfo == null) return;
        String extShort = (String) ReflectionUtils.invokePrivateMethod(deviceInfo, "getSupportExtShort");
        ARouter.getInstance().build("/setting/DeviceDefenceSettingActivity").withString("DEVICE_SERIAL", deviceSerial).withInt("CAMERA_NO", channelNo).withInt("DEVICE_DEFENCE", defence).withString("DEVICE_SUPPORT_EXT_SHORT", extShort).navigation();
    }

    /**
     * Navigates only when the version is known and differs from the latest. The label is model
     * plus serial, e.g. type "AB-X1-Y" with serial "S1" gives "X1(S1)".
     */
    @Override
    @YsPermission(23)
    public void toDeviceUpgrade() {
        boolean granted = PermissionManager.getInstance().granted(23);
        if (!granted) return;
        if (deviceVersion != null && deviceInfo != null && !TextUtils.equals(deviceVersion.currentVersion, deviceVersion.latestVersion)) {
            //跳转到 升级界面
            ARouter.getInstance().build("/setting/DeviceUpgradeActivity").withString("DEVICE_SERIAL", deviceSerial).withString("DEVICE_NAME", getModelName(deviceInfo.getDeviceType()) + "(" + deviceInfo.getDeviceSerial() + ")").withParcelable("DEVICE_VERSION", deviceVersion).navigation();
        }
    }

    /**
     * Activates just this one camera. On success activated becomes true and value - 1 is shown as
     * text, e.g. 5 shows "4", and CameraActivatedEvent is posted; response code "60045" triggers
     * the same showProgress call as a zero quota in refreshSettings.
     */
    @Override
    public void selectQuality(int value) {
        view.showWaitingDialog(null);
        ActivateCameraRequest cameraRequest = new ActivateCameraRequest();
        DeviceReq cameraObj = new DeviceReq();
        cameraObj.setChannelNo(channelNo);
        cameraObj.setDeviceSerial(deviceSerial);
        // Double-brace initialisation: an anonymous ArrayList subclass holding the single request
        // object.
        cameraRequest.setCameraList(new ArrayList<DeviceReq>() {
            {
                add(cameraObj);
            }
        });
        DeviceApi.activateCamera(cameraRequest, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                view.dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    activated = true;
                    view.showEncryptSwitch(activated);
                    view.showDeviceId(String.valueOf(value - 1));
                    //激活通知
                    EventBus.getDefault().post(new CameraActivatedEvent(deviceSerial, channelNo));
                } else {
                    if (TextUtils.equals(baseResponse.code, "60045")) {
                        view.showProgress();
                    } else {
                        view.showToast(baseResponse.msg);
                    }
                }
            }
        });

    }

    /**
     * Must be called before the other requests, since deviceSerial starts null and channelNo
     * starts 0.
     */
    @Override
    public void changeName(String deviceSerial, int channelNo) {
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
        start();
    }


    /**
     * On a failed or unsuccessful response activated keeps its previous value, initially null, so
     * refreshSettings stays inert.
     */
    private void loadCameraInfo() {
        DeviceApi.getCameraInfo(deviceSerial, channelNo, new YsCallback<BaseResponse<DeviceBean>>() {

            @Override
            public void onNext(BaseResponse<DeviceBean> deviceBeanBaseResponse) {
                if (deviceBeanBaseResponse.succeed()) {
                    activated = deviceBeanBaseResponse.data.serviceStatus == 1;
                    view.showEncryptSwitch(activated);
                }
            }
        });
    }

    /**
     * Returns the second dash-separated segment: "AB-X1-Y" gives "X1", while null, empty or
     * dash-free input gives "".
     */
    private static String getModelName(String deviceType) {
        String name = "";
        if (!TextUtils.isEmpty(deviceType)) {
            String[] types = deviceType.split("-");
            if (types.length > 1) {
                name = types[1];
            }
        }
        return name;
    }

    /**
     * Assigns deviceInfo first because setVideoMode and loadEncryption read the field rather than
     * the argument; the reboot switch is on only for status 1, and a null result turns it off
     * without touching the other widgets.
     */
    private void showDeviceInfo(EZDeviceInfo ezDeviceInfo) {
        deviceInfo = ezDeviceInfo;
        Logger.json(JSONUtil.objectToJson(ezDeviceInfo));
        if (ezDeviceInfo != null) {
            if (ezDeviceInfo.getStatus() == 1) {
                view.showRebootSwitch(true);
            } else {
                view.showRebootSwitch(false);
            }
            view.showError (EzvizUtil.getDeviceImage(ezDeviceInfo.getDeviceType()));
            view.showAddress(getModelName(ezDeviceInfo.getDeviceType()) + "(" + ezDeviceInfo.getDeviceSerial() + ")");
            view.showSoundSwitch(ezDeviceInfo.isSupportMirrorCenter());
            deviceName = ezDeviceInfo.getDeviceName();
            view.showVersion(deviceName);
            setVideoMode(ezDeviceInfo.getDefence());
            loadEncryption();
        } else {
            view.showRebootSwitch(false);
        }
    }

    /**
     * Maps data.status to a fixed message for -2, 0, 1 and 2, with any other value using the
     * default text; a null response or null data passes null to showCapacity.
     */
    @Override
    public void showStorageInfo(OpenSdkDeviceStorageResponse storageResponse) {
        String msg = null;
        if (storageResponse != null && storageResponse.data != null) {
            switch (storageResponse.data.status) {
                case -2:
                    msg = "设备不支持";
                    break;
                case 0:
                    msg = "暂停使用";
                    break;
                case 1:
                    // Inclusive threshold: 7 remaining days formats the count into the message,
                    // while 8 or more uses the fixed normal-use text.
                    if (storageResponse.data.validDays <= 7) {
                        msg = String.format("剩余%d天到期", storageResponse.data.validDays);
                    } else {
                        msg = "正常使用";
                    }
                    break;
                case 2:
                    msg = "已过期";
                    break;
                default:
                    msg = "未开通";
                    break;
            }
        }
        view.showCapacity(msg);
    }


}
