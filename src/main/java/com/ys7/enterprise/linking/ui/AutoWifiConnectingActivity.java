/*
 * Runs one attempt to put a device on the network and then adds it to the user's organization.
 * There are three paths: AP configuration when isModeAp is set, smart Wi-Fi configuration when
 * isWifiMode is set, and otherwise only repeated polling through probeDevice. Every path runs
 * against a shared 120-second countdown. Its Disposable is both the cancel handle and the "attempt
 * still running" flag, which probeDevice and postAddDevice check before retrying. stopTimer tears
 * down the countdown, pending probes, the SDK configuration and the animation. Success goes
 * through checkCodeThenAddDevice or addDevice, which broadcasts a device-added intent and closes
 * the linking screens; failure swaps the progress layout for the failure panel.
 */
package com.ys7.enterprise.linking.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.wificonfig.APWifiConfig;
import com.videogo.wificonfig.ConfigWifiErrorEnum;
import com.ys7.enterprise.core.broadcast.EzLocalBroadcastUtil;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.DeviceAddResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkProbDeviceInfoResponse;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.SingleEditText;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;
import com.ys7.enterprise.linking.application.LinkingActivityStack;
import com.ys7.enterprise.linking.device.DeviceCache;
import com.ys7.enterprise.linking.util.DeviceAddLimitDialogUtil;
import com.ys7.enterprise.linking.util.DeviceConfigInfo;
import com.ys7.enterprise.linking.util.MediaPlayerUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * The caller must supply DEVICE_CONFIG and may pass MODE_AP; ARouter injects both in initData.
 * MODE_WIFI is read straight from the intent instead.
 */
@Route(path = "/linking/AutoWifiConnectingActivity")
public class AutoWifiConnectingActivity extends LinkingBaseActivity {
    private static final String TAG = "AutoWifiConnecting";

    /**
     * 配网超时
     */
    private static final int timeoutSeconds = 120;

    /**
     * 配网倒计时剩余秒数
     */
    private int remainingSeconds;

    /**
     * 倒计时
     */
    private Disposable timerDisposable;

    /**
     * 探测设备重试间隔
     */
    private static final int retryDelayMs = 5000;

    /**
     * Progress layout. Its visibility tells onBackPressed whether an attempt is on screen, and
     * showConfigFailure hides it in favour of llWifiConnectingFailure.
     */
    @BindView(R2.id.ll_main)
    View llMain;

    @BindView(R2.id.title_bar)
    YsTitleBar titleBar;


    @BindView(R2.id.tv_status)
    TextView tvStatus;

    @BindView(R2.id.iv_animation)
    ImageView ivAnimation;

    @BindView(R2.id.tv_timer)
    TextView tvTimer;

    /**
     * Failure panel. Its buttons are bound separately by AutoWifiConnectingFailedViewHolder
     * against this activity's view tree.
     */
    @BindView(R2.id.ll_wifi_connecting_failure)
    View llWifiConnectingFailure;

    @BindView(R2.id.tv_status_failed)
    TextView tvStatusFailed;

    /**
     * 设备配网及添加参数
     */
    @Autowired(name = "DEVICE_CONFIG", required = true)
    DeviceConfigInfo mDeviceConfigInfo;

    /**
     * 是否是ap模式
     */
    @Autowired(name = "MODE_AP")
    boolean isModeAp;

    /**
     * 是否wifi模式
     */
    private boolean isWifiMode = true;

    /**
     * Created lazily by probeDevice and used only to schedule probe retries; stopTimer removes any
     * queued probeRunnable from it.
     */
    private Handler handler;

    /**
     * Kept as a single instance so that removeCallbacks in stopTimer can cancel exactly the retry
     * that probeDevice queued.
     */
    private Runnable probeRunnable = new Runnable() {
        @Override
        public void run() {
            probeDevice();
        }
    };

    /**
     * 语音播放
     */
    private MediaPlayerUtil mediaPlayerUtil;

    /**
     * Reads only isWifiMode, so it must run after initData has read that flag from the intent.
     */
    private void updateTitle() {
        titleBar.setTitle(isWifiMode ? R.string.ys_auto_wifi_cer_config_title1 : R.string.ys_auto_wifi_line_title);
    }

    /**
     * Asks the platform probe about this serial and type. A successful result moves on to
     * checkCodeThenAddDevice. Any other result or error reschedules the probe after retryDelayMs
     * while the countdown is live, or shows the failure panel once the timer is gone.
     */
    private void probeDevice() {
        if (handler == null) {
            handler = new Handler();
        }
        OpenSdkApi.probDeviceInfo(mDeviceConfigInfo.getDeviceSerial(), mDeviceConfigInfo.getDeviceType(), new YsCallback<OpenSdkProbDeviceInfoResponse>() {

            @Override
            public void onNext(OpenSdkProbDeviceInfoResponse response) {
                BaseResponse<OpenSdkProbDeviceInfoResponse.Data> result = response.result;
                if (result != null && result.succeed()) {
                    checkCodeThenAddDevice();
                } else {
                    // A live disposable means the 120-second window is still open. With 5 s
                    // between retries, that allows at most about 24 probes before the timeout.
                    if (timerDisposable != null && !timerDisposable.isDisposed()) {
                        handler.postDelayed(probeRunnable, retryDelayMs);
                    } else {
                        showConfigFailure();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (timerDisposable != null && !timerDisposable.isDisposed()) {
                    handler.postDelayed(probeRunnable, retryDelayMs);
                } else {
                    showConfigFailure();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the progress layout is visible, back asks for confirmation instead of leaving; on
        // the failure panel it exits directly.
        if (llMain.getVisibility() == View.VISIBLE) {
            showQuitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_auto_wifi_connecting_activity;
    }

    @Override
    protected void initView() {
        // Binds the @BindView fields. startConfig writes to tvTimer and ivAnimation, so this
        // binding must already exist when initData runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Must come before startConfig, because mDeviceConfigInfo and isModeAp are filled in here.
        ARouter.getInstance().inject(this);
        mediaPlayerUtil = new MediaPlayerUtil();
        // When the extra is missing, the screen falls back to smart Wi-Fi mode.
        isWifiMode = getIntent().getBooleanExtra("MODE_WIFI", true);
        updateTitle();
        startConfig();
    }

    /**
     * "Wait" only closes the dialog. "Quit" finishes the activity, and onDestroy then stops the
     * timer and the SDK configuration.
     */
    private void showQuitDialog() {
        new EZDialog.Builder(this).setMessage(R.string.ys_auto_wifi_dialog_connecting_msg)
                .setNegativeButton(getString(R.string.ys_wait), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(getString(R.string.ys_address_quit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).create().show();
    }

    /**
     * Can be reached from SDK and network callbacks, so the view swap is posted through
     * runOnUiThread. The failure view holder is built on the first failure and reused afterwards.
     */
    private void showConfigFailure() {
        dismissWaitingDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llMain.setVisibility(View.GONE);
                llWifiConnectingFailure.setVisibility(View.VISIBLE);
                tvStatusFailed.setText(
                        isWifiMode ? R.string.ys_auto_wifi_title_step1_failed : R.string.ys_netconfig_line_failed);
            }
        });
        if (failedViewHolder == null) {
            failedViewHolder = new AutoWifiConnectingFailedViewHolder(this,
                    new AutoWifiConnectingFailedViewHolder.FailureViewHolderCallback() {
                        @Override
                        public void onRetry() {
                            // Retry just finishes this screen, returning to whatever screen
                            // launched it.
                            finish();
                        }

                        @Override
                        public void onConfigMethod() {
                            // Opens the mode chooser with the same configuration object, including
                            // any verify code entered here.
                            ARouter.getInstance().build("/linking/ChooseModeActivity")
                                    .withSerializable("DEVICE_CONFIG", mDeviceConfigInfo)
                                    .navigation();
                        }
                    });
        }
    }

    /**
     * Null until the first call to showConfigFailure.
     */
    private AutoWifiConnectingFailedViewHolder failedViewHolder;

    /**
     * Reverses the view swap done in showConfigFailure.
     */
    private void showMainLayout() {
        llMain.setVisibility(View.VISIBLE);
        llWifiConnectingFailure.setVisibility(View.GONE);
    }

    /**
     * Resets the countdown, starts one of the three configuration paths, then starts the ticker
     * and the breathing animation. It can run again after the verify-code prompt confirms.
     */
    private void startConfig() {
        remainingSeconds = timeoutSeconds;
        tvTimer.setText(String.valueOf(remainingSeconds));
        if (isModeAp) {
            // AP configuration needs the verify code up front. Returning here means no countdown
            // runs while the prompt is open; confirming the prompt calls startConfig again.
            if (TextUtils.isEmpty(mDeviceConfigInfo.getVerifyCode())) {
                showRequireCodeDialog(false);
                return;
            }
            mediaPlayerUtil.play(this, R.raw.add_1);
            LG.e(TAG, "startAPConfigWifiWithSsid");
            // Uses the cached SSID together with the password stored for that SSID.
            EZOpenSDK.getInstance().startAPConfigWifiWithSsid(DeviceCache.ssid(),
                    DeviceCache.wifiPassword(DeviceCache.ssid()), mDeviceConfigInfo.getDeviceSerial(),
                    mDeviceConfigInfo.getVerifyCode(), new APWifiConfig.APConfigCallback() {
                        @Override
                        public void OnError(int arg0) {
                            LG.e(TAG, "startAPConfigWifiWithSsid  OnError");
                            // Stopping the timer also calls stopAPConfigWifiWithSsid because
                            // isModeAp is set. The integer code then only selects a toast, and any
                            // unlisted code shows the generic message.
                            stopTimer();
                            switch (arg0) {
                                case 4://搜索wifi错误
                                    showToast("搜索WiFi热点错误");
                                    break;
                                case 2:
                                    showToast("设备ap热点密码错误");
                                    break;
                                case 1://参数错误
                                    showToast("参数错误");
                                    break;
                                case 3://连接ap热点异常
                                    showToast("连接ap热点异常");
                                    break;
                                case 15://配置超时
                                    showToast("网络配置超时");
                                    break;
                                default://未知异常
                                    showToast("未知错误");
                                    break;
                            }
                        }

                        @Override
                        public void onErrorNew(ConfigWifiErrorEnum paramConfigWifiErrorEnum) {
                            LG.e(TAG, "startAPConfigWifiWithSsid  onErrorNew");
                            // Ends the attempt, then toasts for three known codes; any other code
                            // shows no toast.
                            stopTimer();
                            showConfigFailure();
                            switch (paramConfigWifiErrorEnum.code) {
                                case 120:
                                    showToast("设备验证码错误");
                                    break;
                                case 115:
                                    showToast("网络配置超时");
                                    break;
                                case 501:
                                    showToast("扫码wifi失败，请在手机设置中打开应用位置权限以及wifi访问权限");
                                    break;
                            }
                        }

                        @Override
                        public void onSuccess() {
                            LG.e(TAG, "startAPConfigWifiWithSsid  onSuccess");
                            // Stops the SDK's AP session but leaves the countdown running, so that
                            // postAddDevice's liveness check still passes.
                            EZOpenSDK.getInstance().stopAPConfigWifiWithSsid();
                            // Set before the first add attempt so that addDevice's retry branches
                            // become active.
                            apConfigSucceeded = true;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mediaPlayerUtil.stop();
                                    mediaPlayerUtil.play(AutoWifiConnectingActivity.this, R.raw.add_3);
                                    // The first add is attempted 3 s after AP success.
                                    postAddDevice(3000);
                                }
                            });
                        }
                    });
        } else if (isWifiMode) {
            mediaPlayerUtil.play(this, R.raw.add_1);
            EZOpenSDK.getInstance().startConfigWifi(this, mDeviceConfigInfo.getDeviceSerial(), DeviceCache.ssid(),
                    DeviceCache.wifiPassword(DeviceCache.ssid()), EZConstants.EZWiFiConfigMode.EZWiFiConfigSmart,
                    new EZOpenSDKListener.EZStartConfigWifiCallback() {
                        @Override
                        public void onStartConfigWifiCallback(final String deviceSerial,
                                                              final EZConstants.EZWifiConfigStatus ezWifiConfigStatus) {
                            // The status callback arrives off the main thread, so the voice
                            // prompts and the add are run on the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LG.d("ezWifiConfigStatus:" + String.valueOf(ezWifiConfigStatus)
                                            + " s:" + deviceSerial);
                                    switch (ezWifiConfigStatus) {
                                        case DEVICE_PLATFORM_REGISTED:
                                            mediaPlayerUtil.stop();
                                            mediaPlayerUtil.play(AutoWifiConnectingActivity.this, R.raw.add_3);
                                            checkCodeThenAddDevice();
                                            break;
                                        // A Wi-Fi connection only changes the voice prompt; the
                                        // add waits for the platform-registered status.
                                        case DEVICE_WIFI_CONNECTED:
                                            mediaPlayerUtil.stop();
                                            mediaPlayerUtil.play(AutoWifiConnectingActivity.this, R.raw.add_2);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                        }
                    });
        } else {
            // Wired mode has no SDK session; it relies only on polling.
            probeDevice();
        }

        // Ticks once a second on the main thread. From 120, the display reaches 0 after 120 ticks,
        // and the 121st tick stops everything and shows the failure panel.
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<Long>() {

                    @Override
                    public void onNext(Long aLong) {
                        if (remainingSeconds > 0) {
                            tvTimer.setText(String.valueOf(--remainingSeconds));
                        } else {
                            stopTimer();
                            showConfigFailure();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the disposable here is what makes probeDevice and postAddDevice
                        // treat the attempt as live.
                        timerDisposable = d;
                    }
                });
        // The animation loops until stopAnimation marks the view as stopped.
        startBreathAnimation(ivAnimation);
    }

    /**
     * Cancels every part of an attempt.
     */
    private void stopTimer() {
        LG.e(TAG, "stopTimer");
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // Nulling the field makes later liveness checks fail, so any retry still in flight ends in
        // the failure panel.
        timerDisposable = null;
        if (handler != null) {
            handler.removeCallbacks(probeRunnable);
        }
        dismissWaitingDialog();
        if (isModeAp) {
            EZOpenSDK.getInstance().stopAPConfigWifiWithSsid();
        }
        // Both flags can be true, for example AP mode with MODE_WIFI left at its default, in which
        // case both SDK stop calls run.
        if (isWifiMode) {
            EZOpenSDK.getInstance().stopConfigWiFi();
        }
        stopAnimation(ivAnimation);
    }

    @Override
    protected void onDestroy() {
        // Stops the ticker, probes and SDK session so that no callback keeps updating this
        // activity's views after it is destroyed.
        stopTimer();
        mediaPlayerUtil.stop();
        super.onDestroy();
    }

    /**
     * A missing code opens the prompt with postAddDevice set to true, so confirming it calls
     * addDevice directly instead of restarting configuration.
     */
    private void checkCodeThenAddDevice() {
        if (TextUtils.isEmpty(mDeviceConfigInfo.getVerifyCode())) {
            showRequireCodeDialog(true);
        } else {
            addDevice();
        }
    }

    /**
     * AP配网是否已成功
     */
    private boolean apConfigSucceeded = false;

    /**
     * Retries the add after the given delay, but only while the countdown is live and titleBar is
     * bound. The runnable is posted on titleBar, so it runs on the main thread.
     */
    private void postAddDevice(final int delay) {
        LG.e(TAG, "postAddDevice");
        if (timerDisposable == null || timerDisposable.isDisposed() || titleBar == null) {
            stopTimer();
            showConfigFailure();
        } else {
            titleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    addDevice();
                }
            }, delay);
        }
    }

    /**
     * Shows a blocking waiting dialog, then submits the serial, verify code, cached organization
     * id and device name to DeviceApi.
     */
    public void addDevice() {
        showWaitingDialog(null, false);
        LG.e(TAG, "addDevice");
        DeviceApi.addDevice(mDeviceConfigInfo.getDeviceSerial(), mDeviceConfigInfo.getVerifyCode(), DeviceCache.organizationId(),
                mDeviceConfigInfo.getDeviceName(),
                new YsCallback<DeviceAddResponse>() {
                    @Override
                    public void onNext(DeviceAddResponse deviceAddResponse) {
                        LG.e(TAG, "addDevice  onNext");
                        // Success and code "20017" are handled the same way. The timer stops, and
                        // the broadcast carries the device summary, an NVR flag, and the device
                        // name under APP_ID; killAll then closes the linking screens. The NVR flag
                        // is set when the response data has more than one entry.
                        if (deviceAddResponse.succeed() || "20017".equals(deviceAddResponse.code)) {
                            stopTimer();
                            Intent intent = new Intent("com.ys7.enterprise.core.DEVICE_ADDED");
                            intent.putExtra("DEVICE_SIMPLE", mDeviceConfigInfo.toDeviceSimple());
                            intent.putExtra("IS_NVR",
                                    deviceAddResponse.data != null
                                            && deviceAddResponse.data.size() > 1);
                            intent.putExtra("APP_ID", mDeviceConfigInfo.getDeviceName());
                            EzLocalBroadcastUtil.sendBroadcast(intent);
                            LinkingActivityStack.killAll();
                        } else if ("20010".equals(deviceAddResponse.code)) {
                            dismissWaitingDialog();
                            showToast(deviceAddResponse.msg);
                            showRequireCodeDialog(true);
                        } else if ("60045".equals(deviceAddResponse.code)) {
                            stopTimer();
                            showConfigFailure();
                            DeviceAddLimitDialogUtil.show(AutoWifiConnectingActivity.this);
                        } else if ("20007".equals(deviceAddResponse.code) && apConfigSucceeded) {
                            postAddDevice(3000);
                        } else if ("20023".equals(deviceAddResponse.code) && apConfigSucceeded) {
                            postAddDevice(3000);
                        } else if ("saas-8888".equals(deviceAddResponse.code) && apConfigSucceeded) {
                            postAddDevice(3000);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LG.e(TAG, "addDevice  onError");
                        // After AP success, errors are retried every 2 s inside the countdown
                        // window; otherwise the attempt fails at once with an error toast.
                        if (apConfigSucceeded) {
                            postAddDevice(2000);
                        } else {
                            stopTimer();
                            showConfigFailure();
                            ErrorDealer.toastError(e);
                        }
                    }
                });
    }

    /**
     * The flag decides what confirming does: true calls addDevice, false restarts startConfig for
     * AP mode before configuration. The Cancel button finishes the activity, while a back-cancel
     * only hides the keyboard.
     */
    public void showRequireCodeDialog(final boolean postAddDevice) {
        int titleId = R.string.ys_add_device_require_code_title;
        int messageId = R.string.ys_add_device_require_code_msg;
        View requestView = LayoutInflater.from(this)
                .inflate(R.layout.ys_device_add_require_code, null);
        final SingleEditText editText = (SingleEditText) requestView.findViewById(R.id.new_password);
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {
                // Only rejects an inserted chunk that is exactly one space or one newline;
                // returning null keeps other input as typed. For example, typing "a b" key by key
                // drops the space, but pasting "a b" keeps it.
                if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        };
        // The entered code is capped at 16 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), inputFilter});
        TextView message1 = (TextView) requestView.findViewById(R.id.message1);
        TextView message2 = (TextView) requestView.findViewById(R.id.message2);
        message2.setVisibility(View.GONE);
        message1.setText(messageId);
        final EZDialog.Builder builder = new EZDialog.Builder(this);
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        builder.setView(requestView);
        builder.setPositiveButton(R.string.ys_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                // Writes the code into the shared config, where addDevice and the AP configuration
                // read it.
                mDeviceConfigInfo.setDeviceVerifyCode(editText.getText().toString());
                if(postAddDevice) {
                    addDevice();
                } else {
                    startConfig();
                }
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        });
        builder.setNegativeButton(R.string.ys_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                finish();
            }
        });
        final EZDialog dialog = builder.show();
        final Button posButton = dialog.getPositiveButton();
        // Confirm starts disabled and grey; the watcher below enables it once the field holds at
        // least one character.
        posButton.setEnabled(false);
        posButton.setTextColor(getResources().getColor(R.color.ys_c4));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean enabled = s.length() > 0;
                posButton.setEnabled(enabled);
                posButton.setTextColor(getResources().getColor(enabled ? R.color.ys_c1 : R.color.ys_c4));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The "stop" tag is the flag that the animation end listener checks before restarting.
     */
    private void stopAnimation(ImageView view) {
        view.setTag("stop");
        view.clearAnimation();
    }

    private void startBreathAnimation(final ImageView view) {
        // Cancels any previous run first; the null tag then marks this run as live.
        stopAnimation(view);
        view.setTag(null);
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.ys_alph_breath_anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 判断 所以animation是否停止了。设置了停止，就不再走下面函数。
                if (view.getTag() == null) {
                    // Restarts the animation at each end, which makes it loop until stopAnimation
                    // sets the tag.
                    view.startAnimation(anim);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(anim);
    }

}
