/*
 * Presenter for an NVR's settings screen. updateDevice stores the device and calls start only when
 * the device is not null. start fills the view from the device's fields and fires two OpenSdkApi
 * requests. The first reply becomes a disk status string resource. The second reply is kept in
 * deviceVersion and shown with a flag that says whether it is the latest. Each action reads the
 * stored device, and deviceVersion gates saveSettings, so the upgrade cannot open before the
 * version reply arrives. The other actions either delete the device through DeviceApi or navigate
 * through ARouter.
 */
package com.ys7.enterprise.setting.ui.presenter;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.event.DeleteDeviceEvent;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.core.http.response.opensdk.DeviceVersion;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceStatusResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceVersionResponse;
import com.ys7.enterprise.core.router.setting.SettingNavigator;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.EzvizUtil;
import com.ys7.enterprise.setting.R;
import com.ys7.enterprise.setting.ui.contract.NvrSettingContract;

import org.greenrobot.eventbus.EventBus;

/**
 * NVR settings: shows the device handed over by updateDevice, loads its disk state and version,
 * and leads to renaming, the camera list, the upgrade and deleting the device.
 */
public class NvrSettingPresenter implements NvrSettingContract.Presenter {

    private NvrSettingContract.View view;
    private DeviceInfoBean device;
    /**
     * Null until the version reply arrives with data; saveSettings does nothing while it is null.
     */
    private DeviceVersion deviceVersion;

    /**
     * Registers itself with the view at once, so the view can call back as soon as construction
     * ends.
     */
    public NvrSettingPresenter(NvrSettingContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void updateDevice(DeviceInfoBean deviceInfoBean) {
        // Stored even when null, but start is skipped then, since start dereferences device on its
        // first line.
        device = deviceInfoBean;
        if (device != null) {
            start();
        }
    }

    @Override
    public void start() {
        // Each show call gets a value derived from the device: the device name, the short model
        // text, the image for the model, and whether status equals 1.
        view.showNvrAddress(device.deviceName);
        view.showNvrName(EzvizUtil.getDeviceShortFromModel(device.model));
        view.showNvrVersion(EzvizUtil.getDeviceImage(device.model));
        view.showRecordSwitch(device.status == 1);
        // The reply is shown only when it succeeded and carries data; otherwise the view keeps
        // what it had.
        OpenSdkApi.getDeviceStatus(device.deviceSerial, 1, new YsCallback<OpenSdkDeviceStatusResponse>() {
            @Override
            public void onNext(OpenSdkDeviceStatusResponse response) {
                if (response.succeed() && response.data != null) {
                    view.showChannelCount(diskStatusText(response.data.diskNum, response.data.diskState));
                }
            }
        });
        OpenSdkApi.getDeviceVersion(device.deviceSerial, new YsCallback<OpenSdkDeviceVersionResponse>() {
            @Override
            public void onNext(OpenSdkDeviceVersionResponse response) {
                // Assigned before the null check, so a reply without data resets deviceVersion to
                // null and saveSettings stops opening the upgrade.
                deviceVersion = response.data;
                if (deviceVersion != null) {
                    // The flag is true when both version strings are equal; TextUtils.equals also
                    // counts two nulls as equal.
                    view.showNameStatus(deviceVersion.currentVersion,
                            TextUtils.equals(deviceVersion.currentVersion, deviceVersion.latestVersion));
                }
            }
        });
    }

    /**
     * No disk, every disk normal ("0" in diskState), or some disk not normal.
     */
    private static int diskStatusText(int diskNum, String diskState) {
        // A non-positive disk count, or an empty or null state string, gives the none text before
        // any scan.
        if (diskNum <= 0 || TextUtils.isEmpty(diskState)) {
            return R.string.ys_nvr_disk_none;
        }
        // Any character other than '-' and '0' ends the scan at once. For example, diskNum 2 with
        // "0-" gives normal, while "01" gives abnormal at its second character.
        for (char state : diskState.toCharArray()) {
            if (state != '-' && state != '0') {
                return R.string.ys_nvr_disk_abnormal;
            }
        }
        return R.string.ys_nvr_disk_normal;
    }

    /**
     * Deletes the NVR; on success the lists drop it and this screen closes.
     */
    @Override
    public void loadDisks() {
        // The dialog is dismissed in both onNext and onError, so either outcome takes it down.
        view.showWaitingDialog(null);
        DeviceApi.removeDevice(device.deviceSerial, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                view.dismissWaitingDialog();
                if (response.succeed()) {
                    // Posted on the default EventBus with the serial before the screen finishes.
                    EventBus.getDefault().post(new DeleteDeviceEvent(device.deviceSerial));
                    view.showToast(R.string.ys_iamges_detail_delete_file_seccess);
                    view.finish();
                } else {
                    // On failure the server's message is toasted and the screen stays open.
                    view.showToast(response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first; then the dialog goes and ErrorDealer shows the error.
                super.onError(e);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }
        });
    }

    /**
     * Renames the NVR.
     */
    @Override
    public void resetSettings() {
        // The name passed is the value stored by updateDevice.
        ARouter.getInstance().build(SettingNavigator.Setting.MODIFY_NAME)
                .withString("DEVICE_SERIAL", device.deviceSerial)
                .withString("DEVICE_NAME", device.deviceName)
                .withBoolean("MODIFY_DEVICE", true)
                .navigation();
    }

    /**
     * Opens the upgrade when the version has loaded and is not the latest.
     */
    @Override
    public void saveSettings() {
        // Returns silently unless PermissionManager reports permission 23 as granted; no version
        // check is made otherwise.
        if (!PermissionManager.getInstance().granted(23)) {
            return;
        }
        // TextUtils.equals treats two nulls as equal, so when both versions are null nothing
        // opens.
        if (deviceVersion != null && !TextUtils.equals(deviceVersion.currentVersion, deviceVersion.latestVersion)) {
            // DEVICE_NAME joins the short model text and the serial, so short text "N1" with
            // serial "S9" gives "N1(S9)". The version object goes along whole as a Parcelable.
            ARouter.getInstance().build(SettingNavigator.Setting.DEVICE_UPGRADE)
                    .withString("DEVICE_SERIAL", device.deviceSerial)
                    .withString("DEVICE_NAME", EzvizUtil.getDeviceShortFromModel(device.model) + "(" + device.deviceSerial + ")")
                    .withParcelable("DEVICE_VERSION", deviceVersion)
                    .navigation();
        }
    }

    /**
     * The NVR's cameras.
     */
    @Override
    public void loadChannels() {
        // Only the serial is passed along.
        ARouter.getInstance().build(SettingNavigator.Setting.CAMERA_LIST)
                .withString("DEVICE_SERIAL", device.deviceSerial)
                .navigation();
    }
}
