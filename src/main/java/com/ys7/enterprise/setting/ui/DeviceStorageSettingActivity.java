/*
 * Fills three storage rows from different sources: cloud storage from a response object passed in
 * the intent, the storage card from a status request, and the full-day recording switch from its
 * own request when the capability string allows it. The disk request sets diskNum, which decides
 * whether the card list can open. The recording request sets allDayVideo, which a tap on the
 * switch flips. Both writes to the switch go through showAllDayVideo, so the field and the
 * drawable stay in step.
 */
package com.ys7.enterprise.setting.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceStatusResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceStorageResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkGetFulldayRecordStatusResponse;
import com.ys7.enterprise.core.router.setting.SettingNavigator;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.CapacityManager;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.setting.R;
import com.ys7.enterprise.setting.R2;

/**
 * 存储设置：云存储状态（设备设置页查好后传入）、存储卡状态（进入存储卡列表）、全天录像开关。
 */
@Route(path = "/setting/DeviceStorageSettingActivity")
public class DeviceStorageSettingActivity extends YsBaseActivity {

    @BindView(R2.id.tvCloud)
    TextView tvCloud;
    @BindView(R2.id.tvCloudState)
    TextView tvCloudState;
    @BindView(R2.id.llCould)
    LinearLayout llCould;
    @BindView(R2.id.ivDisk)
    ImageView ivDisk;
    @BindView(R2.id.tvDisk)
    TextView tvDisk;
    @BindView(R2.id.tvDiskState)
    TextView tvDiskState;
    @BindView(R2.id.llDisk)
    LinearLayout llDisk;
    @BindView(R2.id.btnAllDayVideo)
    Button btnAllDayVideo;
    @BindView(R2.id.llAllDayVideo)
    LinearLayout llAllDayVideo;
    @BindView(R2.id.llNvr)
    LinearLayout llNvr;
    @BindView(R2.id.tvNvrStatus)
    TextView tvNvrStatus;
    @BindView(R2.id.tvCancelConnect)
    TextView tvCancelConnect;
    @BindView(R2.id.disk_arrow)
    ImageView disk_arrow;

    private String deviceSerial;
    private int cameraNo;
    /** Number of storage cards; the card list opens only when there is one. */
    private int diskNum;
    private boolean allDayVideo;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_device_storage_setting;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        deviceSerial = getIntent().getStringExtra(SettingNavigator.Extras.DEVICE_SERIAL);
        // Falls back to channel 1 when the extra is missing.
        cameraNo = getIntent().getIntExtra(SettingNavigator.Extras.CAMERA_NO, 1);
        // A missing extra arrives as null, which showCloudStatus shows as not available.
        showCloudStatus((OpenSdkDeviceStorageResponse) getIntent().getSerializableExtra(SettingNavigator.Extras.DEVICE_CLOUD_STATUS));
        loadDiskStatus();
        String supportExt = getIntent().getStringExtra(SettingNavigator.Extras.DEVICE_SUPPORT_EXT_SHORT);
        // The row is made visible and queried only when the capability value is exactly 1.
        if (CapacityManager.getInstance(supportExt).getSupportFullDayRecord() == 1) {
            llAllDayVideo.setVisibility(View.VISIBLE);
            loadAllDayVideo();
        }
    }

    private void showCloudStatus(OpenSdkDeviceStorageResponse storage) {
        // This default covers a null response, null data and any status not listed below.
        String text = OpenSdkDeviceStorageResponse.STR_STATUS_NOT_AVAILABLE;
        if (storage != null && storage.data != null) {
            switch (storage.data.status) {
                case OpenSdkDeviceStorageResponse.STATUS_NOT_SUPPORT:
                    text = OpenSdkDeviceStorageResponse.STR_STATUS_NOT_SUPPORT;
                    break;
                case OpenSdkDeviceStorageResponse.STATUS_NOT_ACTIVE:
                    text = OpenSdkDeviceStorageResponse.STR_STATUS_NOT_ACTIVE;
                    break;
                case OpenSdkDeviceStorageResponse.STATUS_ACTIVE:
                    // Seven or fewer valid days shows the expiry countdown instead: validDays 3
                    // fills the expire format with 3, while 30 shows the plain active text; zero
                    // or negative counts also take the countdown branch.
                    text = storage.data.validDays <= 7
                            ? String.format(OpenSdkDeviceStorageResponse.STR_STATUS_EXPIRE_FORMAT, storage.data.validDays)
                            : OpenSdkDeviceStorageResponse.STR_STATUS_ACTIVE;
                    break;
                case OpenSdkDeviceStorageResponse.STATUS_EXPIRED:
                    text = OpenSdkDeviceStorageResponse.STR_STATUS_EXPIRED;
                    break;
                default:
                    break;
            }
        }
        tvCloudState.setText(text);
    }

    /**
     * The first card's state stands for the row: "0" normal, "1" abnormal, "2" not formatted,
     * "3" formatting.
     */
    private void loadDiskStatus() {
        OpenSdkApi.getDeviceStatus(deviceSerial, cameraNo, new YsCallback<OpenSdkDeviceStatusResponse>() {
            @Override
            public void onNext(OpenSdkDeviceStatusResponse response) {
                // On a failed or empty response, diskNum keeps its previous value (0 on the first
                // load), so the card list stays closed.
                if (!response.succeed() || response.data == null) {
                    showToast(response.msg);
                    return;
                }
                diskNum = response.data.diskNum;
                // Dashes are dropped so that the first remaining character is the first card's
                // state; for example, "2-0" becomes "20" and reads as not formatted. A null state
                // becomes empty.
                String state = response.data.diskState == null ? "" : response.data.diskState.replace("-", "");
                // The arrow marks the row as able to open the card list, which onViewClicked
                // allows only for a positive count.
                disk_arrow.setVisibility(diskNum > 0 ? View.VISIBLE : View.GONE);
                // Having no card and having no state text both read as no card.
                if (diskNum <= 0 || state.isEmpty()) {
                    tvDiskState.setText(R.string.ys_disk_none);
                } else if (state.charAt(0) == '0') {
                    tvDiskState.setText(R.string.ys_disk_state_normal);
                } else if (state.charAt(0) == '2') {
                    tvDiskState.setText(R.string.ys_disk_state_not_format);
                } else if (state.charAt(0) == '3') {
                    tvDiskState.setText(R.string.ys_disk_state_formatting);
                } else {
                    // "1" and any other unlisted character end up here as abnormal.
                    tvDiskState.setText(R.string.ys_disk_state_wrong);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
            }
        });
    }

    private void loadAllDayVideo() {
        OpenSdkApi.getFulldayRecordStatus(deviceSerial, new YsCallback<OpenSdkGetFulldayRecordStatusResponse>() {
            @Override
            public void onNext(OpenSdkGetFulldayRecordStatusResponse response) {
                // A failed response changes nothing, so allDayVideo keeps its previous value,
                // false until a successful read.
                if (response.succeed()) {
                    showAllDayVideo(response.isEnable());
                }
            }
        });
    }

    private void showAllDayVideo(boolean enable) {
        allDayVideo = enable;
        btnAllDayVideo.setBackgroundResource(enable ? R.drawable.ys_autologin_on : R.drawable.ys_autologin_off);
    }

    @OnClick({R2.id.llDisk, R2.id.btnAllDayVideo, R2.id.tvCancelConnect})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.llDisk) {
            // diskNum stays 0 until a status load succeeds, so taps before then do nothing.
            if (diskNum > 0) {
                ARouter.getInstance().build(SettingNavigator.Setting.DEVICE_SD_LIST)
                        .withString(SettingNavigator.Extras.DEVICE_SERIAL, deviceSerial)
                        .withInt(SettingNavigator.Extras.CAMERA_NO, cameraNo)
                        .navigation();
            }
        } else if (id == R.id.btnAllDayVideo) {
            // The new value is worked out from the field, not the button, and applied only after
            // the server accepts it, so a failed request leaves the switch unchanged.
            final boolean enable = !allDayVideo;
            showWaitingDialog(null);
            // The server receives 1 for on and 0 for off, together with this channel's number.
            OpenSdkApi.setFulldayRecordStatus(deviceSerial, enable ? 1 : 0, cameraNo, new YsCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    dismissWaitingDialog();
                    if (response.succeed()) {
                        showAllDayVideo(enable);
                    } else {
                        showToast(response.msg);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissWaitingDialog();
                    ErrorDealer.toastError(e);
                }
            });
        }
    }
}
