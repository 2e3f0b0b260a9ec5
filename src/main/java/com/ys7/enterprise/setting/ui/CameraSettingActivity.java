/*
 * Shows and edits the settings of one device channel, acting only as the view of a presenter.
 * initData reads the routed extras, builds the presenter and hands it the device, and the
 * presenter then calls the show* callbacks to fill each row. Row clicks and the activation
 * dialog's confirm button pass straight back to the presenter. Channel renames made elsewhere
 * arrive as events on the main thread and update the name row when they match this screen's serial
 * and channel.
 */
package com.ys7.enterprise.setting.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.event.ModifyChannelNameEvent;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.setting.R;
import com.ys7.enterprise.setting.R2;
import com.ys7.enterprise.setting.ui.contract.CameraSettingContract;
import com.ys7.enterprise.setting.ui.presenter.CameraSettingPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Settings of one channel of a multi-channel device: its name (opens the rename), state, whether
 * the lists show it, its activation and its cloud storage.
 */
@Route(path = "/setting/CameraSettingActivity")
public class CameraSettingActivity extends YsBaseActivity implements CameraSettingContract.View {

    /**
     * Filled by ARouter injection in initData, then overwritten by the bean's values whenever a
     * bean is passed.
     */
    @Autowired(name = "DEVICE_SERIAL")
    String deviceSerial;
    @Autowired(name = "CAMERA_NO")
    int cameraNo;
    @Autowired(name = "CAMERA_BEAN")
    DeviceBean deviceBean;

    @BindView(R2.id.ivDeviceCover)
    ImageView ivDeviceCover;
    @BindView(R2.id.tvChannelName)
    TextView tvChannelName;
    @BindView(R2.id.tvDeviceSerial)
    TextView tvDeviceSerial;
    @BindView(R2.id.tvOnlineState)
    TextView tvOnlineState;
    @BindView(R2.id.btnDisplay)
    Button btnDisplay;
    @BindView(R2.id.tvActiveState)
    TextView tvActiveState;
    @BindView(R2.id.tvCloudStatus)
    TextView tvCloudStatus;

    /**
     * Only setPresenter assigns this, so every use relies on the presenter's construction having
     * called it.
     */
    private CameraSettingContract.Presenter presenter;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_camera_setting_page;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Injection has to run before anything reads the autowired fields; until then they hold
        // their default values.
        ARouter.getInstance().inject(this);
        // The instance is not stored here; the call below relies on it having registered itself
        // through setPresenter.
        new CameraSettingPresenter(this);
        // the device list hands over only the channel's bean
        if (deviceBean != null) {
            deviceSerial = deviceBean.deviceSerial;
            cameraNo = deviceBean.channelNo;
        }
        presenter.updateDevice(deviceBean, deviceSerial, cameraNo);
    }

    /**
     * Annotations take R2 ids and comparisons take R ids; a library module's R ids are not
     * compile-time constants, which is also why the branches use if rather than switch.
     */
    @OnClick({R2.id.llChannelName, R2.id.btnDisplay, R2.id.llActive})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llChannelName) {
            presenter.resetSettings();
        } else if (id == R.id.btnDisplay) {
            presenter.saveSettings();
        } else if (id == R.id.llActive) {
            presenter.loadSettings();
        }
    }

    @Override
    public void setPresenter(CameraSettingContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showStatus(String channelName) {
        tvChannelName.setText(channelName);
    }

    /** The activations left after one. */
    @Override
    public void showDeviceName(String left) {
        // The count arrives as a string and is inserted as is into the formatted message.
        showToast(getString(R.string.ys_camera_active_left, left));
    }

    /** Activations are left: confirming activates this channel. */
    @Override
    public void showChannel(int left) {
        // Cancel only dismisses the dialog; confirm passes the same count back through
        // selectChannel.
        new EZDialog.Builder(this).setMessage(getString(R.string.ys_camera_active_confirm, left))
                .setNegativeButton(R.string.ys_cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.ys_confirm, (dialog, which) -> presenter.selectChannel(left))
                .show();
    }

    @Override
    public void showPrompt(boolean success, String cloudStatus) {
        tvCloudStatus.setText(cloudStatus);
    }

    /** No activation is left. */
    @Override
    public void hideLoading() {
        showToast(R.string.ys_camera_active_none);
    }

    @Override
    public void showTitle(String imageUrl) {
        // The same generic device drawable is shown while loading and when the load fails, so a
        // bad URL still leaves a cover.
        Glide.with(this).load(imageUrl).apply(RequestOptions.placeholderOf(R.drawable.ys_device_other)
                .error(R.drawable.ys_device_other)).into(ivDeviceCover);
    }

    @Override
    public void showAddress(String address) {
        tvDeviceSerial.setText(address);
    }

    @Override
    public void showAlarmSwitch(boolean online) {
        tvOnlineState.setText(online ? R.string.ys_camera_online : R.string.ys_camera_offline);
    }

    @Override
    public void showEncryptSwitch(boolean active) {
        tvActiveState.setText(active ? R.string.ys_sets_active_status_on : R.string.ys_sets_active_status_off);
    }

    @Override
    public void showSwitchState(boolean shown) {
        btnDisplay.setBackgroundResource(shown ? R.drawable.ys_autologin_on : R.drawable.ys_autologin_off);
    }

    @Override
    public void showErrorCode(int colorId) {
        // colorId is a color resource id resolved here, not a packed color value.
        tvCloudStatus.setTextColor(getResources().getColor(colorId));
    }

    @Override
    protected boolean registerEventBus() {
        // onMessageEvent can only receive events while this screen is registered with the event
        // bus, which this flag requests.
        return true;
    }

    /**
     * MAIN delivery lets the handler set the text directly even when the event is posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModifyChannelNameEvent event) {
        // Both serial and channel must match, because other channels of the same device post the
        // same event type; for example, a rename of channel 2 is ignored on channel 3's screen.
        // TextUtils.equals tolerates a null serial on either side.
        if (TextUtils.equals(event.deviceSerial, deviceSerial) && event.cameraNo == cameraNo) {
            tvChannelName.setText(event.channelName);
        }
    }
}
