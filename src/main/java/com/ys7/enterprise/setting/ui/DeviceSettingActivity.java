/*
 * Runs the settings screen for one device, identified by the serial and camera number read from
 * the launching intent. The screen is the View side of DeviceSettingContract: lifecycle setup, row
 * clicks and EventBus events all become presenter calls. The presenter answers by calling the show
 * methods here, which fill labels, flip switch backgrounds, toggle row visibility and open
 * confirmation dialogs whose buttons call back into the presenter. The same 0/1/2 night-vision
 * label mapping is applied both in showStorageStatus and in the NightVisionEvent handler. The
 * deletion dialog opens only when permission 19 is granted.
 */
package com.ys7.enterprise.setting.ui;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.aop.permission.YsPermission;
import com.ys7.enterprise.core.event.DeviceDefenceChangedEvent;
import com.ys7.enterprise.core.event.DeviceUpgradeSucceedEvent;
import com.ys7.enterprise.core.event.ModifyDeviceNameEvent;
import com.ys7.enterprise.core.event.NightVisionEvent;
import com.ys7.enterprise.core.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.NightVisionInfo;
import com.ys7.enterprise.core.http.response.NightVisionValueInfo;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceCapacityResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.SingleEditText;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.setting.R;
import com.ys7.enterprise.setting.R2;
import com.ys7.enterprise.setting.ui.contract.DeviceSettingContract;
import com.ys7.enterprise.setting.ui.presenter.DeviceSettingPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/setting/DeviceSettingActivity")
public class DeviceSettingActivity extends YsBaseActivity implements DeviceSettingContract.View {

    /**
     * Assigned only through setPresenter; every click, event and dialog button below dereferences
     * it.
     */
    private DeviceSettingContract.Presenter presenter;

    /**
     * Both values come from intent extras in initData. They are also forwarded to the night-vision
     * screen.
     */
    String deviceSerial;
    int cameraNo;
    @BindView(R2.id.ivDeviceCover)
    ImageView ivDeviceCover;
    @BindView(R2.id.ivVersionArrow)
    ImageView ivVersionArrow;
    @BindView(R2.id.ivVersionNotice)
    ImageView ivVersionNotice;
    @BindView(R2.id.tvVersion)
    TextView tvVersion;
    @BindView(R2.id.tvVersionNewest)
    TextView tvVersionNewest;
    @BindView(R2.id.tvSetNightVision)
    TextView tvSetNightVision;
    @BindView(R2.id.llDefence)
    LinearLayout llDefence;
    @BindView(R2.id.tvDefenceState)
    TextView tvDefenceState;
    @BindView(R2.id.tvActiveStatus)
    TextView tvActiveStatus;
    @BindView(R2.id.ivActiveArrow)
    ImageView ivActiveArrow;
    @BindView(R2.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R2.id.tvDeviceSerial)
    TextView tvDeviceSerial;
    @BindView(R2.id.btnEncryptStatus)
    Button btnEncryptStatus;
    @BindView(R2.id.llDeviceInfo)
    LinearLayout llDeviceInfo;
    @BindView(R2.id.llVersion)
    LinearLayout llVersion;
    @BindView(R2.id.btnLampStatus)
    Button btnLampStatus;
    @BindView(R2.id.tvLampStatus)
    TextView tvLampStatus;
    @BindView(R2.id.llLampStatus)
    LinearLayout llLampStatus;
    @BindView(R2.id.btnTone)
    Button btnTone;
    @BindView(R2.id.llTone)
    LinearLayout llTone;
    @BindView(R2.id.tvCloudStatus)
    TextView tvCloudStatus;
    @BindView(R2.id.llCloud)
    LinearLayout llCloud;
    @BindView(R2.id.llPtzFlip)
    LinearLayout llPtzFlip;
    @BindView(R2.id.llActiveStatus)
    LinearLayout llActiveStatus;
    @BindView(R2.id.llDelete)
    View llDelete;
    @BindView(R2.id.llOnlineView)
    View llOnlineView;
    @BindView(R2.id.llOfflineView)
    View llOfflineView;
    @BindView(R2.id.llStorage)
    LinearLayout llStorage;
    @BindView(R2.id.ptzFlipParentLayout)
    LinearLayout ptzFlipParentLayout;
    @BindView(R2.id.llSetNightVisionContainer)
    LinearLayout llSetNightVisionContainer;



    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // The new presenter is not stored here. The presenter field is filled only by
        // setPresenter, so the calls a few lines below rely on that assignment having happened
        // during this construction.
        new DeviceSettingPresenter(this);
        deviceSerial = getIntent().getStringExtra("DEVICE_SERIAL");
        // A missing CAMERA_NO extra defaults to camera 1; a missing DEVICE_SERIAL leaves
        // deviceSerial null.
        cameraNo = getIntent().getIntExtra("CAMERA_NO", 1);
        // The initial presenter calls run only after both extras are read, since they are passed
        // in or may be needed by the presenter.
        presenter.changeName(deviceSerial, cameraNo);
        presenter.loadVersion();
        presenter.formatStorage();
    }

    /**
     * 获取支持夜视模式
     */
    private void loadDeviceCapacity() {
        OpenSdkApi.getDeviceCapacity(deviceSerial, new YsCallback<OpenSdkDeviceCapacityResponse>() {
            @Override
            public void onNext(OpenSdkDeviceCapacityResponse result) {
                if (result.succeed()) {
                    // 夜视模式 0-黑白夜视, 1-全彩夜视, 2-智能夜视
                    if (result.data.supportNightVisionMode()) {
                        llSetNightVisionContainer.setVisibility(View.VISIBLE);
                    } else {
                        llSetNightVisionContainer.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 获取设备当前夜视模式
     */
    private void loadNightVisionMode(int cameraNo) {
        OpenSdkApi.getDevconfig(this.cameraNo, deviceSerial, new YsCallback<BaseResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<String> baseBeanHttpResult) {
                if (null != baseBeanHttpResult && baseBeanHttpResult.succeed()) {
                    Gson gson = new Gson();
                    NightVisionInfo nightVisionInfo = gson.fromJson(baseBeanHttpResult.data, NightVisionInfo.class);
                    if (nightVisionInfo != null) {
                        NightVisionValueInfo valueInfo = gson.fromJson(nightVisionInfo.valueInfo, NightVisionValueInfo.class);
                        int graphicType = valueInfo.getGraphicType();
                        if (graphicType == 0) {
                            tvSetNightVision.setText("黑白夜视");
                        } else if (graphicType == 1) {
                            tvSetNightVision.setText("全彩夜视");
                        } else if (graphicType == 2) {
                            tvSetNightVision.setText("智能夜视");
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }


    /**
     * Writes the given text into the device-name label.
     */
    @Override
    public void showVersion(String name) {
        tvDeviceName.setText(name);
    }

    /**
     * When isNewVersion is false the arrow and notice icons are shown and the newest-version label
     * is hidden; when true this is reversed. Either way the text goes into the version label.
     */
    @Override
    public void showNameStatus(String name, boolean isNewVersion) {
        //有新版本
        if (!isNewVersion) {
            ivVersionArrow.setVisibility(View.VISIBLE);
            ivVersionNotice.setVisibility(View.VISIBLE);
            tvVersionNewest.setVisibility(View.GONE);
        }else {
            ivVersionArrow.setVisibility(View.GONE);
            ivVersionNotice.setVisibility(View.GONE);
            tvVersionNewest.setVisibility(View.VISIBLE);
        }
        tvVersion.setText(name);
    }

    /**
     * Maps 0, 1 and 2 to the three night-vision labels. Any other value leaves the current text
     * unchanged.
     */
    @Override
    public void showStorageStatus(int status) {
        if (status == 0) {
            tvSetNightVision.setText("黑白夜视");
        } else if (status == 1) {
            tvSetNightVision.setText("全彩夜视");
        } else if (status == 2) {
            tvSetNightVision.setText("智能夜视");
        }
    }

    @Override
    public void showCapacity(String capacity) {
        tvCloudStatus.setText(capacity);
    }

    /**
     * INVISIBLE, not GONE, keeps the arrow's space in the row, so the status text does not shift
     * when the arrow is hidden.
     */
    @Override
    public void showEncryptSwitch(boolean openSwitch) {
        if (openSwitch) {
            tvActiveStatus.setText(R.string.ys_sets_active_status_on);
            ivActiveArrow.setVisibility(View.INVISIBLE);
        } else {
            tvActiveStatus.setText(R.string.ys_sets_active_status_off);
            ivActiveArrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDeviceId(String deviceId) {
        // The device id is substituted into the format string resource to build the message. The
        // single button only dismisses the dialog.
        new EZDialog.Builder(this)
                .setTitle(R.string.ys_video_player_active_succeed_title)
                .setMessage(String.format(getString(R.string.ys_video_player_active_succeed_format), deviceId))
                .setPositiveButton(R.string.ys_known, null)
                .show();
    }

    @Override
    public void showProgress() {
        // Shows a fixed activation-failed dialog; no progress indicator is involved.
        new EZDialog.Builder(this)
                .setTitle(R.string.ys_video_player_active_failed_title)
                .setMessage(R.string.ys_video_player_active_failed_tip)
                .setPositiveButton(R.string.ys_known, null)
                .show();
    }

    @Override
    public void hideProgress() {
        showToast(R.string.ys_ptz_mirror_succeed);
    }

    @Override
    public void showError(String errorCover) {
        // The application context ties the load to the app rather than to this activity's
        // lifecycle. The same drawable serves as placeholder and error image, so the default icon
        // stays visible while loading and after a failed load.
        Glide.with(getApplicationContext()).load(errorCover).apply(new RequestOptions().placeholder(R.drawable.ys_device_other).error(R.drawable.ys_device_other)).into(ivDeviceCover);
    }

    @Override
    public void showPrivacySwitch(boolean open) {
        // true selects the "on" drawable for the tone button and false the "off" one. The same
        // pattern is used for the lamp and encrypt buttons.
        btnTone.setBackgroundResource(open ? R.drawable.ys_autologin_on : R.drawable.ys_autologin_off);
    }

    @Override
    public void showFormatSwitch(boolean format) {
        btnLampStatus.setBackgroundResource(format ? R.drawable.ys_autologin_on : R.drawable.ys_autologin_off);
    }

    /**
     * Chooses between the online and offline views. The delete row is made visible on either path.
     */
    @Override
    public void showRebootSwitch(boolean show) {
        if (show) {
            llOnlineView.setVisibility(View.VISIBLE);
            llOfflineView.setVisibility(View.GONE);
        } else {
            llOnlineView.setVisibility(View.GONE);
            llOfflineView.setVisibility(View.VISIBLE);
        }
        llDelete.setVisibility(View.VISIBLE);
    }

    /**
     * presenter.syncTime is called only when the night-vision container is being shown, never when
     * it is hidden.
     */
    @Override
    public void showUnbindSwitch(boolean show) {
        if (show) {
            llSetNightVisionContainer.setVisibility(View.VISIBLE);
            presenter.syncTime();
        }else {
            llSetNightVisionContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCapacitySwitch(boolean isSwitch) {
        btnEncryptStatus.setBackgroundResource(isSwitch ? R.drawable.ys_autologin_on : R.drawable.ys_autologin_off);
    }

    @Override
    public void showAddress(String address) {
        tvDeviceSerial.setText(address);
    }

    /**
     * true opens a password-entry dialog whose text goes to presenter.setDeviceName; false opens a
     * plain confirmation that calls presenter.setDeviceName with null.
     */
    @Override
    public void showAlarmSwitch(boolean isEncrypt) {
        if (isEncrypt) {
            @StringRes final int title = R.string.ys_device_encrypt_title;
            View view = LayoutInflater.from(this).inflate(R.layout.ys_device_setting_decrypt_layout, null);
            final SingleEditText passwordEdit = (SingleEditText) view.findViewById(R.id.new_password);
            // Drops input only when the inserted text is exactly one space or one newline, by
            // returning "" for it; returning null keeps the input as typed. Typing "a b" therefore
            // yields "ab", but pasting "a b" in one go keeps the space.
            InputFilter filter = new InputFilter() {
                public CharSequence filter(CharSequence source, int start,
                                           int end, Spanned dest, int dstart, int dend) {
                    if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
                        return "";
                    }
                    return null;
                }
            };
            // The 16-character limit is applied first and the whitespace filter second.
            passwordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), filter});
            TextView messageView1 = (TextView) view.findViewById(R.id.message1);
            TextView messageView2 = (TextView) view.findViewById(R.id.message2);
            messageView1.setText(R.string.ys_device_encrypt_close_title);
            messageView2.setVisibility(View.GONE);
            EZDialog.Builder builder = new EZDialog.Builder(this);
            if (title != 0) {
                builder.setTitle(title);
            }
            builder.setView(view);
            builder.setPositiveButton(R.string.ys_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Each of the three exit paths (confirm, cancel button and cancel by back or
                    // outside touch) hides the soft keyboard, so it does not stay open after the
                    // dialog closes.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
                    presenter.setDeviceName(passwordEdit.getText().toString());
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
                }
            });
            builder.setNegativeButton(R.string.ys_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
                }
            });
            // The positive button is disabled and greyed only after show, so the dialog starts
            // with an empty field that cannot be confirmed.
            final EZDialog dialog = builder.show();
            dialog.getPositiveButton().setEnabled(false);
            dialog.getPositiveButton().setTextColor(getResources().getColor(R.color.ys_c4));
            passwordEdit.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The flag is true when the field holds at least one character. Typing the
                    // first character enables the button in ys_c1; deleting the last disables it
                    // again in ys_c4.
                    boolean isEmpty = s.length() > 0;
                    dialog.getPositiveButton().setEnabled(isEmpty);
                    dialog.getPositiveButton().setTextColor(getResources().getColor(isEmpty ? R.color.ys_c1 : R.color.ys_c4));
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            // Confirming passes null to the presenter, and Cancel just dismisses.
            new EZDialog.Builder(this)
                    .setView(R.layout.ys_device_setting_encrypt_layout)
                    .setNegativeButton(getString(R.string.ys_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(getString(R.string.ys_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.setDeviceName(null);
                        }
                    })
                    .create().show();
        }
    }

    /**
     * mode is final so the click listener can pass it to selectQuality. It is also formatted as
     * text into the sub-message, so the dialog shows the same value that will be sent.
     */
    @Override
    public void showVideoMode(final int mode) {
        new EZDialog.Builder(this)
                .setTitle(R.string.ys_video_player_active_title)
                .setMessage(R.string.ys_video_player_active_confirm_txt)
                .setSubMessage(String.format(getString(R.string.ys_video_player_active_confirm_format), "" + mode))
                .setNegativeButton(R.string.ys_cancel, null)
                .setPositiveButton(R.string.ys_video_player_active_txt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.selectQuality(mode);
                    }
                })
                .show();
    }

    @Override
    public void showSoundSwitch(boolean enable) {
        // Each of these four methods maps a flag straight to VISIBLE or GONE for a single row: the
        // PTZ-flip parent, the lamp, the cloud and the tone rows.
        ptzFlipParentLayout.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTimeSwitch(boolean enable) {
        llLampStatus.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNetworkSwitch(boolean enable) {
        llCloud.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCaptureSwitch(boolean enable) {
        llTone.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * With isShow false the defence row is hidden and defenceStatus is ignored. Otherwise 0 and 8
     * count as off; any other value, for example 1, shows "on" in green with the icon.
     */
    @Override
    public void showQualityStatus(boolean isShow, int defenceStatus) {
        if (isShow) {
            if (defenceStatus == 0 || defenceStatus == 8) {//关闭
                tvDefenceState.setText(R.string.ys_off);
                tvDefenceState.setTextColor(getResources().getColor(R.color.ys_common_sub_text));
                // The icon left over from an earlier "on" state is removed here.
                tvDefenceState.setCompoundDrawables(null, null, null, null);
            } else {//开启
                tvDefenceState.setText(R.string.ys_on);
                tvDefenceState.setTextColor(getResources().getColor(R.color.ys_green));
                Drawable drawable = getResources().getDrawable(R.drawable.ys_goout_ico);
                // setCompoundDrawables draws using the drawable's own bounds, so without setBounds
                // the icon would have zero size and not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvDefenceState.setCompoundDrawables(drawable, null, null, null);
            }
            llDefence.setVisibility(View.VISIBLE);
        } else {
            llDefence.setVisibility(View.GONE);
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_device_setting_page;
    }

    /**
     * The three handlers run on the main thread and pass the event data on to the presenter: a
     * name change to setAddress, a defence status to setVideoMode, and a finished upgrade triggers
     * loadCapacity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModifyDeviceNameEvent event) {
        presenter.setAddress(event.deviceName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final DeviceDefenceChangedEvent event) {
        presenter.setVideoMode(event.defenceStatus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceUpgradeSucceedEvent event) {
        presenter.loadCapacity();
    }

    @OnClick({R2.id.llDeviceInfo, R2.id.llDefence, R2.id.llVersion,
            R2.id.btnTone, R2.id.btnLampStatus, R2.id.llPtzFlip,
            R2.id.btnEncryptStatus, R2.id.llDelete, R2.id.llStorage, R2.id.llActiveStatus,
            R2.id.llSetNightVisionContainer})
    public void onViewClicked(View view) {
        // An if/else chain is used because R ids in a library module are not compile-time
        // constants and cannot be switch labels; the annotation needs R2 for the same reason.
        int viewId = view.getId();
        if (viewId == R.id.llDeviceInfo) {
            presenter.loadAlarmSwitch();
        } else if (viewId == R.id.llDefence) {
            presenter.toDeviceDefenceSettingActivity();
        } else if (viewId == R.id.llVersion) {
            presenter.toDeviceUpgrade();
        } else if (viewId == R.id.btnTone) {
            presenter.unbindDevice();
        } else if (viewId == R.id.btnLampStatus) {
            presenter.loadStorage();
        } else if (viewId == R.id.llPtzFlip) {
            presenter.loadNetwork();
        } else if (viewId == R.id.btnEncryptStatus) {
            presenter.showEncryptStatus();
        } else if (viewId == R.id.llDelete) {
            // Deletion goes through the local dialog, not straight to the presenter, so the
            // permission check and confirmation come first.
            showDeleteDialog();
        } else if (viewId == R.id.llStorage) {
            presenter.rebootDevice();
        } else if (viewId == R.id.llActiveStatus) {
            presenter.refreshSettings();
        } else if (viewId == R.id.llSetNightVisionContainer){
            // Opens the night-vision screen with the same serial and camera-number keys this
            // activity reads from its own intent. The choice made there comes back as a
            // NightVisionEvent.
            ARouter.getInstance().build("/setting/NightVisionSettingActivity")
                    .withString("DEVICE_SERIAL", deviceSerial)
                    .withInt("CAMERA_NO", cameraNo)
                    .navigation();
        }
    }


    /**
     * Same 0/1/2 label mapping as showStorageStatus; other values leave the label as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NightVisionEvent event) {
        int visionType = event.VisionType;
        if (visionType == 0) {
            tvSetNightVision.setText("黑白夜视");
        } else if (visionType == 1) {
            tvSetNightVision.setText("全彩夜视");
        } else if (visionType == 2) {
            tvSetNightVision.setText("智能夜视");
        }
    }

    @Override
    public void setPresenter(DeviceSettingContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 删除设备dialog
     */
    @YsPermission(19)
    private void showDeleteDialog() {
        // Without permission 19 the method returns silently and shows no dialog.
        if (!PermissionManager.getInstance().granted(19)) {
            return;
        }
        EZDialog.Builder builder = new EZDialog.Builder(this);
        builder.setMessage(R.string.ys_device_delete_dialog_title)
                .setNegativeButton(R.string.ys_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.ys_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before presenter.loadPrivacy runs.
                        // setCancelable(false) means only the two buttons can close it; back or
                        // outside touch cannot.
                        dialog.dismiss();
                        presenter.loadPrivacy();
                    }
                })
                .setCancelable(false)
                .create().show();
    }
}
