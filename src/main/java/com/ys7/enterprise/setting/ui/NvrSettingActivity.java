/*
 * Settings screen for an NVR device, acting as the view side of NvrSettingContract. initData
 * creates the presenter, injects deviceInfoBean and passes it to the presenter, which fills the
 * screen through the show methods. Row taps are forwarded to presenter calls. Deleting first
 * checks a permission and asks for confirmation, and a ModifyDeviceNameEvent from elsewhere
 * refreshes the displayed name.
 */
package com.ys7.enterprise.setting.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.event.ModifyDeviceNameEvent;
import com.ys7.enterprise.core.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.setting.R;
import com.ys7.enterprise.setting.R2;
import com.ys7.enterprise.setting.ui.contract.NvrSettingContract;
import com.ys7.enterprise.setting.ui.presenter.NvrSettingPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/setting/NvrSettingActivity")
public class NvrSettingActivity extends YsBaseActivity implements NvrSettingContract.View {

    /**
     * Filled from the DEVICE_BEAN parcelable extra by ARouter.inject; it is null if the extra is
     * missing.
     */
    @Autowired(name = "DEVICE_BEAN")
    DeviceInfoBean deviceInfoBean;

    @BindView(R2.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R2.id.tvStorageStatus)
    TextView tvStorageStatus;
    @BindView(R2.id.tvNvrMode)
    TextView tvNvrMode;
    @BindView(R2.id.ivDeviceCover)
    ImageView ivDeviceCover;
    @BindView(R2.id.llOnlineView)
    LinearLayout llOnlineView;
    @BindView(R2.id.tvOfflineView)
    TextView tvOfflineView;
    @BindView(R2.id.ivVersionArrow)
    YsTextView ivVersionArrow;
    @BindView(R2.id.tvVersion)
    TextView tvVersion;
    @BindView(R2.id.tvVersionNewest)
    TextView tvVersionNewest;
    @BindView(R2.id.ivVersionNotice)
    ImageView ivVersionNotice;

    /**
     * Assigned only through setPresenter, and every click handler assumes it is already set.
     */
    private NvrSettingContract.Presenter presenter;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_nvr_setting_page;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The new instance is not kept here; presenter is set only if this constructor calls
        // setPresenter, and updateDevice below needs it to be non-null.
        new NvrSettingPresenter(this);

        // This must come before updateDevice; otherwise deviceInfoBean is still null when it is
        // passed on.
        ARouter.getInstance().inject(this);

        presenter.updateDevice(deviceInfoBean);
    }

    @Override
    public void setPresenter(NvrSettingContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showNvrVersion(String deviceCoverUrl) {
        // Glide shows the generic device drawable while loading and the same drawable if the load
        // fails.
        Glide.with(this).load(deviceCoverUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.ys_device_other).error(R
                        .drawable.ys_device_other)).into(ivDeviceCover);
    }

    @Override
    public void showNvrAddress(String deviceName) {
        tvDeviceName.setText(deviceName);
    }

    @Override
    public void showNvrName(String nvrName) {
        tvNvrMode.setText(nvrName);
    }

    @Override
    public void showNameStatus(String firmwareVersion, boolean isNewVersion) {
        tvVersion.setText(firmwareVersion);
        // true shows the "newest" text and hides the arrow and notice; false does the reverse.
        if (isNewVersion) {
            ivVersionArrow.setVisibility(View.GONE);
            ivVersionNotice.setVisibility(View.GONE);
            tvVersionNewest.setVisibility(View.VISIBLE);
        } else {
            ivVersionArrow.setVisibility(View.VISIBLE);
            ivVersionNotice.setVisibility(View.VISIBLE);
            tvVersionNewest.setVisibility(View.GONE);
        }
    }

    /**
     * 切换在线/离线视图
     */
    @Override
    public void showRecordSwitch(boolean isRecord) {
        // Exactly one of the online view and the offline text is visible after each call.
        if (isRecord) {
            llOnlineView.setVisibility(View.VISIBLE);
            tvOfflineView.setVisibility(View.GONE);
        } else {
            llOnlineView.setVisibility(View.GONE);
            tvOfflineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showChannelCount(int number) {
        tvStorageStatus.setText(number);
    }


    @OnClick({R2.id.llCameraManager, R2.id.llVersion, R2.id.tvDelete, R2.id.llDeviceInfo})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Each row id maps to one presenter call: camera manager goes to loadChannels, version to
        // saveSettings and device info to resetSettings. Delete opens the confirmation dialog
        // first.
        if (id == R.id.llCameraManager) {
            presenter.loadChannels();
        } else if (id == R.id.llVersion) {
            presenter.saveSettings();
        } else if (id == R.id.tvDelete) {
            showDeleteDialog();
        } else if (id == R.id.llDeviceInfo) {
            presenter.resetSettings();
        }
    }

    private void showDeleteDialog() {
        //删除设备权限
        if (!PermissionManager.getInstance().granted(19)) {
            return;
        }
        new EZDialog.Builder(this).setMessage(R.string.ys_device_delete_dialog_title).setNegativeButton(R.string.ys_cancel, new
                DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                }).setPositiveButton(R.string.ys_confirm, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only the confirm button reaches loadDisks. The dialog is not cancelable, so only
                // its two buttons close it.
                presenter.loadDisks();
            }

        }).setCancelable(false).create().show();
    }

    @Override
    protected boolean registerEventBus() {
        // Opts this screen into the base activity's EventBus registration, which onMessageEvent
        // relies on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModifyDeviceNameEvent event) {
        // The MAIN thread mode delivers this on the UI thread, so the TextView can be updated
        // directly.
        showNvrAddress(event.deviceName);
    }
}
