/*
 * Drives a live-video screen for one device channel at a time. setPage hands the chosen DeviceBean
 * to setupDevice, which tears down the previous session and builds a fresh PlayerDataHolder and
 * SDK player. The player reports through messageHandler, which advances a simulated progress bar;
 * on success it starts the flow monitor and the activation countdown, and on certain errors it
 * retries once with a stored code. The remaining methods answer view requests (zoom, local
 * recording, PTZ, capture, quality, voice talk, cloud storage and screen navigation) by reading
 * and writing the shared dataHolder. Most of them dereference player or dataHolder directly, so
 * setupDevice must have run first, and release ends the session.
 */
package com.ys7.enterprise.video.ui.player;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZVideoQualityInfo;
import com.videogo.util.SDCardUtil;
import com.videogo.widget.CustomRect;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.aop.permission.YsPermission;
import com.ys7.enterprise.core.event.CameraActivatedEvent;
import com.ys7.enterprise.core.event.VerifyCodeSetEvent;
import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.request.app.ActivateCameraRequest;
import com.ys7.enterprise.core.http.request.app.DeviceReq;
import com.ys7.enterprise.core.http.request.app.GetProductListRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.ActiveDeviceLimitRemainBean;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.http.response.app.ProductBean;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceStorageResponse;
import com.ys7.enterprise.core.util.AESUtil;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.core.util.ErrorCodeUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.core.util.JSONUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.video.R;
import com.ys7.enterprise.video.application.ValidateCodeManager;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoDataHolder;
import com.ys7.enterprise.video.ui.player.tool.EZPlayerStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the contract's presenter. view is fixed at construction, while dataHolder, player,
 * talkPlayer and the three timer disposables are per-device state that setupDevice discards and
 * rebuilds.
 */
public class LivePlayerPresenter implements LivePlayerContract.Presenter {
    /**
     * Passed as the last argument to controlPTZ in both controlPtz and stopPtz, so a move and its
     * matching STOP are sent with the same value.
     */
    private static final int DEFAULT_FLAG = 1;
    private LivePlayerContract.View view;
    /**
     * Set in startFlowMonitor's onSubscribe and disposed by stopFlowMonitor. It is not nulled
     * afterwards, so the isDisposed check in stopFlowMonitor guards repeated stops.
     */
    private Disposable flowDisposable;
    private PlayerDataHolder dataHolder;
    /**
     * Holds the first entry of the product list loaded by onNoAudio. It stays null until that
     * request succeeds, and reconnect does nothing while it is null.
     */
    private ProductBean product;
    /**
     * Set by startActivationCountdown. stopCountDown disposes it on release and on device switch,
     * so an old countdown cannot stop the next device's stream.
     */
    private Disposable countDownDisposable;
    /**
     * Formats the zoom label with one decimal place: 1.1f becomes "1.1" and 2f becomes "2.0", and
     * applyZoom appends "X".
     */
    private DecimalFormat zoomFormat = new DecimalFormat("##0.0");
    /**
     * Used only to jitter the simulated progress values in the handler's 100/125/126/127 chain.
     */
    private SecureRandom random = new SecureRandom();
    /**
     * Main live player, created in setupDevice for the current serial and channel. talkPlayer is
     * created lazily by checkPermission for the same device, and both report to messageHandler.
     */
    private EZPlayer player;
    private EZPlayer talkPlayer;
    private Disposable recordTimerDisposable;
    /**
     * Written by setLocalRecordEnabled. It is returned by hasTalkCapacity and decides which view
     * call pauseStream makes.
     */
    private boolean isPortrait = true;
    /**
     * Bound to the looper of the thread that constructs the presenter. It receives messages from
     * both SDK players as well as its own delayed progress messages. Returning true marks every
     * message as consumed.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message message) {
            // Every message is logged with its what and arg1; the ErrorInfo payload is logged as
            // JSON when present.
            LG.d("msg.what:" + message.what + " msg.arg1:" + message.arg1);
            ErrorInfo errorInfo = null;
            // obj is only treated as ErrorInfo when it is one. Any other payload leaves errorInfo
            // null, and the 103 branch passes that null on to the view and to streamEvent.
            if (message.obj instanceof ErrorInfo) {
                errorInfo = (ErrorInfo) message.obj;
            }
            if (errorInfo != null) {
                Logger.json(JSONUtil.objectToJson(errorInfo));
            }
            switch (message.what) {
                // Message 102 marks the session as playing. It pushes the playing UI, starts
                // per-second flow sampling, toggles sound through clearCache, and syncs any verify
                // code applied by a retry.
                case 102:
                    // updateProgress clamps 100 down to 99, so this shows 99.
                    updateProgress(100);
                    dataHolder.playerStatus = EZPlayerStatus.STATUS_PLAYING;
                    view.showFullscreenState(true);
                    view.showPtzPanel();
                    startFlowMonitor();
                    clearCache();
                    syncVerifyCode();
                    if (dataHolder.deviceBean.serviceStatus == 0) {
                        // 没有开通服务，进入倒计时
                        startActivationCountdown();
                    }
                    // isTalking doubles as a reported-once flag, so streamEvent.onSucceed fires
                    // only on the first 102 for this holder. release reads the same flag to decide
                    // whether to send onCancel.
                    if (!dataHolder.isTalking) {
                        dataHolder.isTalking = true;
                        dataHolder.streamEvent.onSucceed();
                    }
                    break;
                case 103:
                    // The retry happens at most once per holder. It needs isVoiceTalking to be
                    // unset, a non-empty password and error code 400035 or 400036. setDeviceSerial
                    // stores the code and sets isRecording so syncVerifyCode runs on the next 102,
                    // and isPtzSupported restarts real play. A second such error falls through to
                    // the stopped/error branch.
                    if (!dataHolder.isVoiceTalking && !TextUtils.isEmpty(dataHolder.password)
                            && errorInfo != null
                            && (errorInfo.errorCode == 400035 || errorInfo.errorCode == 400036)) {
                        dataHolder.isVoiceTalking = true;
                        setDeviceSerial(dataHolder.password);
                        isPtzSupported();
                    } else {
                        dataHolder.playerStatus = EZPlayerStatus.STATUS_STOPED;
                        view.showFullscreenState(false);
                        view.showPlayError(errorInfo);
                        stopFlowMonitor();
                    }
                    // isLoading is set on both paths, so release never sends onCancel after a
                    // failure. onFailed is reported for every 103, including the one that
                    // triggered the retry.
                    dataHolder.isLoading = true;
                    dataHolder.streamEvent.onFailed(errorInfo);
                    break;
                case 133:
                    // Message 133 resets the sound flag to false, so clearCache on the next 102
                    // takes its openSound branch.
                    dataHolder.isPtzEnabled = false;
                    dataHolder.playerStatus = EZPlayerStatus.STATUS_STOPED;
                    view.hideTalkButton();
                    stopFlowMonitor();
                    break;
                case 100:
                    // This is the simulated progress chain. isPtzSupported shows 10 and posts 100
                    // after 500 ms. Message 100 shows 20–29 and posts 125 after 500 ms; 125 shows
                    // 40–49 and posts 126 after 600 ms; 126 shows 60–69 and posts 127 after 700
                    // ms; 127 shows 80–99 and ends the chain.
                    updateProgress(random.nextInt(10) + 20);
                    messageHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            messageHandler.sendEmptyMessage(125);
                        }
                    }, 500);
                    break;
                case 125:
                    updateProgress(random.nextInt(10) + 40);
                    messageHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            messageHandler.sendEmptyMessage(126);
                        }
                    }, 600);
                    break;
                case 126:
                    updateProgress(random.nextInt(10) + 60);
                    messageHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            messageHandler.sendEmptyMessage(127);
                        }
                    }, 700);
                    break;
                case 127:
                    updateProgress(random.nextInt(20) + 80);
                    break;
                case 113:
                    // Messages 113, 114 and 115 set isFullscreen, which isPresetSupported returns
                    // and pauseStream checks. Only 113 sets it to true.
                    dataHolder.isFullscreen = true;
                    view.showTalkButton();
                    break;
                case 114:
                    dataHolder.isFullscreen = false;
                    // Unlike the errorInfo handling above, message.obj is cast here without an
                    // instanceof check.
                    view.showErrorInfo((ErrorInfo) message.obj);
                    break;
                case 115:
                    dataHolder.isFullscreen = false;
                    view.hidePtzPanel();
                    break;
                // Message 134 and any unlisted code are consumed with no effect.
                case 134:
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    /**
     * Only registers itself with the view. dataHolder and player stay null until setPage runs
     * setupDevice.
     */
    LivePlayerPresenter(LivePlayerContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /**
     * 同步验证码
     */
    private void syncVerifyCode() {
        // Runs only after setDeviceSerial has set isRecording. It clears the flag first, so one
        // applied code is synced once. The code is read back under the key serial plus channel
        // number, for example serial "D100" and channel 2 give "D1002".
        if (dataHolder.isRecording) {
            dataHolder.isRecording = false;
            String code = ValidateCodeManager.get(dataHolder.deviceSerial + dataHolder.channelNo);
            // The event is posted whenever a retry code was applied, whether or not any cloud
            // videos need updating.
            EventBus.getDefault().post(new VerifyCodeSetEvent(dataHolder.deviceSerial));
            // Only the first bean's code is compared; when it differs, every bean is rewritten
            // with the new code and the list is shown again.
            if (dataHolder.cloudVideos != null && dataHolder.cloudVideos.size() > 0 && !TextUtils.equals(dataHolder.cloudVideos.get(0).validateCode, code)) {
                for (CloudVideoBean bean : dataHolder.cloudVideos) {
                    bean.validateCode = code;
                }
                view.showCloudVideos(dataHolder.cloudVideos);
            }
            // When the applied code differs from the current password, it replaces the password
            // and is sent to the server. The server response is ignored.
            if (!TextUtils.isEmpty(code) && !TextUtils.equals(dataHolder.password, code)) {
                dataHolder.password = code;
                DeviceApi.modifyValidateCode(dataHolder.deviceSerial, dataHolder.channelNo, code, new YsCallback<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
            }
        }
    }

    @Override
    public void setPtzScene(YsCallback<Boolean> callback) {
        // When supportsPtzPrivacy is false the callback is never invoked.
        if (dataHolder.supportsPtzPrivacy()) {
            dataHolder.querySceneStatus(callback);
        }
    }

    @Override
    public void setLocalRecordEnabled(boolean enabled) {
        // Only stores the flag in isPortrait; no player call is made.
        isPortrait = enabled;
    }

    @Override
    public void setTalkEnabled(boolean enabled) {
        // Only stores the flag in isPrivacyOn, which isTalkSupported returns.
        dataHolder.isPrivacyOn = enabled;
    }

    @Override
    public boolean isPlaying() {
        return dataHolder.isSceneOpen;
    }

    @Override
    public void pauseStream() {
        // Ends any running local recording first. It then updates preset state when isFullscreen
        // is set. When isPrivacyOn is set, it either hides the record button (isPortrait true) or
        // shows PTZ state. The live stream itself is not stopped here.
        if (isStandby()) {
            initPlayer();
        }
        if (isPresetSupported()) {
            view.showPresetState(true);
        }
        if (isTalkSupported()) {
            if (isPortrait) {
                view.hideRecordButton();
            } else {
                view.showPtzState(true);
            }
        }
    }

    @Override
    public boolean isChannelSupported(int channel) {
        // Returns true only while the applied zoom is above 1. It is false before any device is
        // set.
        return dataHolder != null && dataHolder.zoomScale > 1;
    }

    @Override
    public void applyZoom(float scaleFactor, RectF videoRect, RectF visibleRect) {
        // Snaps scales just above 1 up to 1.1, so the smallest zoom shown is "1.1X". For example
        // 1.04 becomes 1.1, while 1.5 and values below 1 pass through unchanged.
        if (scaleFactor > 1 && scaleFactor < 1.1f) {
            scaleFactor = 1.1f;
        }
        dataHolder.zoomScale = scaleFactor;
        view.showRecordState(scaleFactor > 1);
        view.showStatus(zoomFormat.format(scaleFactor) + "X");
        try {
            // An exact float comparison: only a scale of exactly 1 turns the display region off.
            // Any other value, including 0.8, enables it.
            if (scaleFactor == 1) {
                player.setDisplayRegion(false, null, null);
            } else {
                // The first CustomRect carries videoRect and the second carries visibleRect, and
                // they are passed to setDisplayRegion in that order.
                CustomRect visibleRegion = new CustomRect();
                visibleRegion.setValue(videoRect.left, videoRect.top, videoRect.right, videoRect.bottom);
                CustomRect contentRegion = new CustomRect();
                contentRegion.setValue(visibleRect.left, visibleRect.top, visibleRect.right, visibleRect.bottom);
                player.setDisplayRegion(true, visibleRegion, contentRegion);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启录制
     */
    @Override
    @YsPermission(14)
    public void startLocalRecord() {
        // Repeats the permission check at runtime and returns silently when it is not granted.
        if (!PermissionManager.getInstance().granted(14)) {
            return;
        }
        // The file path is built from the channel number as a string and the device serial.
        String path = FileUtil.getRecordFilePath("" + dataHolder.channelNo, dataHolder.deviceSerial);
        boolean result = player.startLocalRecordWithFile(path);
        // Only a successful start sets isMuted, which isStandby reports. It also starts the
        // on-screen timer and shows the recording view; initPlayer undoes all three.
        if (result) {
            dataHolder.isMuted = true;
            startRecordTimer();
            view.showContent();
        }
    }

    @Override
    public boolean startVoiceTalk() {
        // talkPlayer exists only after checkPermission has run for the current device, and
        // setupDevice nulls it on every switch.
        return talkPlayer.startVoiceTalk();
    }

    /*停止对讲*/
    @Override
    public boolean stopVoiceTalk() {
        return talkPlayer.stopVoiceTalk();
    }

    @Override
    @YsPermission(8)
    public void toPlaybackActivity(boolean local, CloudVideoBean bean) {
        // Requires permission 8. The local branch opens device playback with the validate code.
        // The cloud branch first stores cloudVideos under the serial in CloudVideoDataHolder and
        // passes the chosen bean. The camera name falls back to "" before device info has loaded.
        if (!PermissionManager.getInstance().granted(8)) {
            return;
        }
        if (local) {
            ARouter.getInstance().build("/video/PlaybackActivity")
                    .withString("DEVICE_SERIAL", dataHolder.deviceSerial)
                    .withInt("CAMERA_NO", dataHolder.channelNo)
                    .withInt("IS_TRUST", dataHolder.deviceBean.isTrust)
                    .withBoolean("IS_CLOUD", false)
                    .withBoolean("FROM_MESSAGE", false)
                    .withString("VALIDATE_CODE", dataHolder.password)
                    .withString("CAMERA_NAME", dataHolder.deviceInfo != null ? dataHolder.deviceInfo.getDeviceName() : "").navigation();
        } else {
            CloudVideoDataHolder.getInstance().putRecordFiles(dataHolder.deviceSerial, dataHolder.cloudVideos);
            ARouter.getInstance().build("/video/PlaybackActivity")
                    .withString("DEVICE_SERIAL", dataHolder.deviceSerial)
                    .withInt("CAMERA_NO", dataHolder.channelNo)
                    .withInt("IS_TRUST", dataHolder.deviceBean.isTrust)
                    .withSerializable("CLOUD_FILE", bean)
                    .withBoolean("IS_CLOUD", true)
                    .withBoolean("FROM_MESSAGE", false)
                    .withString("VALIDATE_CODE", dataHolder.password)
                    .withString("CAMERA_NAME", dataHolder.deviceInfo != null ? dataHolder.deviceInfo.getDeviceName() : "").navigation();
        }
    }

    /*开启录制计时*/
    private void startRecordTimer() {
        // The ptzSpeed field serves as the elapsed-seconds counter and restarts at 0. Any previous
        // timer is disposed, so only one ticks at a time.
        dataHolder.ptzSpeed = 0;
        if (recordTimerDisposable != null && !recordTimerDisposable.isDisposed()) {
            recordTimerDisposable.dispose();
            recordTimerDisposable = null;
        }
        String timer = String.format("%02d:%02d", 0, 0);
        view.showTitle(timer);
        // The first tick comes after one second. For example, after 75 ticks ptzSpeed is 75 and
        // the title shows "01:15". Minutes are not wrapped, so 3600 seconds shows "60:00".
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept so that initPlayer and setupDevice can stop the
                        // timer.
                        recordTimerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        dataHolder.ptzSpeed++;
                        int min = dataHolder.ptzSpeed / 60;
                        int second = dataHolder.ptzSpeed % 60;
                        String str = String.format("%02d:%02d", min, second);
                        view.showTitle(str);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public boolean isRecording() {
        // True only once device info has loaded and reports full-duplex talkback.
        return dataHolder != null && dataHolder.deviceInfo != null &&
                dataHolder.deviceInfo.isSupportTalk() == EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex;
    }

    /*开启流量统计*/
    private void startFlowMonitor() {
        // Samples the player's cumulative stream flow every second. The previous total, kept in
        // zoomRatio, is subtracted to get the per-second delta. For example, moving from 2,048,000
        // to 2,150,400 bytes shows "100.00" (KB/s) and a total of "2.05" (MB).
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        flowDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        double totalFlow = player.getStreamFlow();
                        double flow = totalFlow - dataHolder.zoomRatio;
                        // A negative delta is clamped to zero. A non-positive total falls back to
                        // the previous one, so zoomRatio is not reset to zero.
                        if (flow < 0) {
                            flow = 0d;
                        }
                        if (totalFlow <= 0) {
                            totalFlow = dataHolder.zoomRatio;
                        }
                        view.showDeviceInfo(String.format("%.2f", flow / 1024d), String.format("%.2f", totalFlow / 1024d / 1024d));
                        dataHolder.zoomRatio = totalFlow;
                    }
                });
    }

    @Override
    public EZPlayerStatus getPlayerStatus() {
        return dataHolder.playerStatus;
    }

    @Override
    public boolean isStandby() {
        // Reflects isMuted, which is true from a successful startLocalRecord until a successful
        // stopLocalRecord in initPlayer.
        return dataHolder != null && dataHolder.isMuted;
    }

    @Override
    public boolean isPresetSupported() {
        // Reflects isFullscreen as last set by handler messages 113, 114 and 115.
        return dataHolder != null && dataHolder.isFullscreen;
    }

    @Override
    public String getDeviceSerial() {
        return dataHolder.deviceSerial;
    }

    @Override
    public String getCameraName() {
        // Returns "" until loadDeviceInfo has filled deviceInfo.
        if (dataHolder.deviceInfo != null) {
            return dataHolder.deviceInfo.getDeviceName();
        }
        return "";
    }

    @Override
    public int getChannelNo() {
        return dataHolder.channelNo;
    }

    @Override
    public boolean hasTalkCapacity() {
        // Returns the flag stored by setLocalRecordEnabled.
        return isPortrait;
    }

    @Override
    public void onNoAudio() {
        // Requests the product list with service type 100000 and keeps only the first entry for
        // reconnect. An empty or failed response leaves product unchanged; a failure also toasts.
        GetProductListRequest request = new GetProductListRequest();
        request.setServiceType(100000);
        CompanyApi.getProductList(request, new YsCallback<BaseResponse<List<ProductBean>>>() {
            @Override
            public void onNext(BaseResponse<List<ProductBean>> response) {
                if (response.succeed() && response.data != null && response.data.size() > 0) {
                    product = response.data.get(0);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ErrorDealer.toastError(throwable);
            }
        });
    }

    @Override
    public void checkPermission() {
        // Creates talkPlayer once per device, with the same handler and the current password.
        // Later calls reuse it, and setDeviceSerial updates only the main player's code.
        if (talkPlayer == null) {
            talkPlayer = EZOpenSDK.getInstance().createPlayer(dataHolder.deviceSerial, dataHolder.channelNo);
            talkPlayer.setHandler(messageHandler);
            talkPlayer.setPlayVerifyCode(dataHolder.password);
        }
    }

    @Override
    public void onStart() {
        // Acts only when onStop recorded a pause. It refreshes the view and clears the marker but
        // does not restart playback itself.
        if (dataHolder != null && dataHolder.pausedStatus == EZPlayerStatus.STATUS_PAUSED) {
            view.showSoundState(true);
            view.hideNoNetwork();
            dataHolder.pausedStatus = null;
        }
    }

    @Override
    public void onStop() {
        // Only a playing session is marked paused and stopped. isCloudSupported also ends any
        // local recording.
        if (dataHolder != null && dataHolder.playerStatus == EZPlayerStatus.STATUS_PLAYING) {
            dataHolder.pausedStatus = EZPlayerStatus.STATUS_PAUSED;
            isCloudSupported();
        }
    }

    @Override
    public void retryPlay() {
        // Stores both the grouped list and the raw cloud list under the serial before opening the
        // cloud list screen.
        CloudVideoDataHolder.getInstance().putGroups(dataHolder.deviceSerial, CloudVideoDataHolder.buildCloudVideos(dataHolder.cloudVideos));
        CloudVideoDataHolder.getInstance().putRecordFiles(dataHolder.deviceSerial, dataHolder.cloudVideos);

        ARouter.getInstance().build("/video/CloudVideoListActivity")
                .withString("DEVICE_SERIAL", dataHolder.deviceSerial)
                .withString("VALIDATE_CODE", dataHolder.password)
                .withInt("CAMERA_NO", dataHolder.channelNo)
                .withString("CAMERA_NAME", dataHolder.deviceInfo != null ? dataHolder.deviceInfo.getDeviceName() : "").navigation();
    }

    @Override
    public void updateDeviceInfo(String tag, int channelNo, String message) {
        // Finds the first entry in the shared device list that matches both serial and channel,
        // and passes its index to the view. With no match, or no list, nothing happens.
        if (DeviceDataHolder.getData() != null) {
            int size = DeviceDataHolder.getData().size();
            for (int j = 0; j < size; j++) {
                DeviceBean bean = DeviceDataHolder.getData().get(j);
                if (TextUtils.equals(bean.deviceSerial, tag) && bean.channelNo == channelNo) {
                    view.showProgress(j);
                    break;
                }
            }
        }
    }

    @Override
    public void release() {
        // Recording is stopped while player still exists, then the timers and both players are
        // released. streamEvent.onCancel is sent only when the session never reported success
        // (isTalking) or failure (isLoading).
        if (isStandby()) {
            initPlayer();
        }
        stopFlowMonitor();
        stopCountDown();
        player.release();
        if (talkPlayer != null) {
            talkPlayer.release();
        }
        if (dataHolder != null && !dataHolder.isTalking && !dataHolder.isLoading) {
            dataHolder.streamEvent.onCancel();
        }
    }

    @Override
    public EZConstants.EZVideoLevel getVideoLevel2() {
        // Returns null until loadDeviceInfo has filled cameraInfo.
        if (dataHolder != null && dataHolder.cameraInfo != null) {
            return dataHolder.cameraInfo.getVideoLevel();
        }
        return null;
    }

    @Override
    public void setPage(int page) {
        // Out-of-range pages are ignored; with 3 devices, page 3 returns here. A valid page tears
        // down the old session through setupDevice and updates the view from the DeviceBean:
        // privacy state when serviceStatus is 0, loading state when isTrust is 1.
        if (DeviceDataHolder.getData() == null || DeviceDataHolder.getData().size() <= page) {
            return;
        }
        DeviceBean deviceBean = DeviceDataHolder.getData().get(page);
        setupDevice(deviceBean);
        view.showPrivacyState(deviceBean.serviceStatus == 0);
        view.setTitle(deviceBean.channelName);
        view.showLoadingState(deviceBean.isTrust == 1);
        view.hideNoNetwork();
    }

    @Override
    public List<EZVideoQualityInfo> getQualityList() {
        // Returns null until cameraInfo is loaded.
        if (dataHolder != null && dataHolder.cameraInfo != null) {
            return dataHolder.cameraInfo.getVideoQualityInfos();
        }
        return null;
    }

    @Override
    public void stopPreview() {
        // Loads cloud storage state. With no holder it shows the settings panel. NVR channels use
        // the status stored on DeviceBean through showStorageStatus; other devices query storage
        // and store the returned status in pageSize.
        if (dataHolder == null) {
            view.showSettingsPanel();
            return;
        }
        if (dataHolder.isMultiCamera) {
            DeviceBean device = dataHolder.deviceBean;
            showStorageStatus(device.cloudStatus, device.expireTime);
        } else {
            dataHolder.queryStorage(dataHolder.deviceBean.isTrust, new YsCallback<OpenSdkDeviceStorageResponse>() {

                @Override
                public void onNext(OpenSdkDeviceStorageResponse storageResponse) {
                    if (storageResponse.succeed() && storageResponse.data != null) {
                        int status = storageResponse.data.status;
                        dataHolder.pageSize = status;
                        updateStorageStatus(storageResponse.data);
                        // Only statuses 0, 1 and 2 go on past the panel update from
                        // updateStorageStatus.
                        if (status == 1 || status == 0 || status == 2) {
                            Calendar calendar = Calendar.getInstance();
                            if (status == 2) {
                                // For status 2 the absolute validDays is compared with totalDays;
                                // at or above it the method stops here. Otherwise the calendar is
                                // moved back that many days, for example validDays -3 with
                                // totalDays 7 moves it back 3 days.
                                int validDays = Math.abs(storageResponse.data.validDays);
                                if (validDays >= storageResponse.data.totalDays) {
                                    return;
                                }
                                calendar.setTimeInMillis(calendar.getTimeInMillis() - validDays * 24 * 60 * 60 * 1000);
                            }
                            // For status 2 only the expiry hint is shown and no video query is
                            // made. Statuses 0 and 1 query cloud videos for the current date.
                            if (status == 2) {
                                view.showHint("已于" + DateTimeUtil.formatTimeStamp(storageResponse.data.expireTime, "yyyy-MM-dd") + "到期");
                            } else {
                                dataHolder.queryCloudVideos(view.getActivity(), calendar, dataHolder.password, new YsCallback<List<CloudVideoBean>>() {
                                    @Override
                                    public void onNext(List<CloudVideoBean> list) {
                                        dataHolder.cloudVideos = list;
                                        // An empty result with status 0 shows the quality panel;
                                        // otherwise the list is shown, even if empty, for status
                                        // 1.
                                        if (status == 2 && (list == null || list.size() == 0)) {
                                            view.showHint("已于" + DateTimeUtil.formatTimeStamp(storageResponse.data.expireTime, "yyyy-MM-dd") + "到期");
                                        } else if (status == 0 && (list == null || list.size() == 0)) {
                                            view.showQualityPanel();
                                        } else {
                                            view.showCloudVideos(list);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        super.onError(throwable);
                                        view.showSettingsPanel();
                                    }
                                });
                            }
                        }
                    } else {
                        view.showSettingsPanel();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    view.showSettingsPanel();
                }
            });
        }
    }

    @Override
    public void startPreview() {
        // Opens the help page built from the cached host plus a fixed path.
        ARouter.getInstance().build("/hybrid/YsWebActivity").withString("URL", HttpCache.getInstance().getHost() + "/h5/help.html").navigation();
    }

    @Override
    public boolean isTalkSupported() {
        // Reflects isPrivacyOn as set by setTalkEnabled.
        return dataHolder != null && dataHolder.isPrivacyOn;
    }

    @Override
    public boolean isCloudSupported() {
        // Used as a stop gate by onStop, the countdown end and setVideoQuality. It ends local
        // recording and hides loading when isSceneOpen. It returns true at once if already
        // stopped; otherwise it returns the SDK stopRealPlay result.
        if (isStandby()) {
            initPlayer();
        }
        if (dataHolder.isSceneOpen) {
            view.hideLoading();
        }
        if (dataHolder.playerStatus == EZPlayerStatus.STATUS_STOPED) {
            return true;
        }
        return player.stopRealPlay();
    }

    @Override
    public void closeStream() {
        // Opens the album screen with no arguments.
        ARouter.getInstance().build("/video/AlbumActivity").navigation();
    }

    @Override
    public void querySceneStatus(YsCallback<Boolean> callback) {
        dataHolder.setSceneStatus(callback);
    }

    @Override
    public void refreshDevice() {
        // Opens the cloud list through retryPlay unless there are no cloud videos, storage is
        // unknown or has status -1, and the device is not an NVR or has serviceStatus -1. For
        // example, no videos and a null storage response on an NVR with serviceStatus 0 still
        // opens it.
        if (dataHolder.cloudVideos == null || dataHolder.cloudVideos.size() <= 0) {
            if (dataHolder.storageResponse == null
                    || dataHolder.storageResponse.data == null
                    || ((OpenSdkDeviceStorageResponse.Data) dataHolder.storageResponse.data).status == -1) {
                if (dataHolder.deviceBean.isNvr != 1 || dataHolder.deviceBean.serviceStatus == -1) {
                    return;
                }
            }
        }
        retryPlay();
    }

    @Override
    public boolean isPtzSupported() {
        // Starts live play. It shows 10, starts the delayed progress chain and reports onBegin
        // before returning the SDK startRealPlay result. The handler's retry and setVideoQuality
        // call it as well.
        updateProgress(10);
        messageHandler.sendEmptyMessageDelayed(100, 500);
        if (dataHolder != null) {
            dataHolder.streamEvent.onBegin(dataHolder.deviceSerial, dataHolder.channelNo);
        }
        return player.startRealPlay();
    }

    @Override
    public void clearCache() {
        // isPtzEnabled tracks whether sound is on: true closes sound, false opens it. The flag
        // flips and the view updates only when the SDK call returns true.
        if (dataHolder.isPtzEnabled) {
            if (player.closeSound()) {
                dataHolder.isPtzEnabled = !dataHolder.isPtzEnabled;
                view.showRetry();
            }
        } else {
            if (player.openSound()) {
                dataHolder.isPtzEnabled = !dataHolder.isPtzEnabled;
                view.showEmpty();
            }
        }
    }

    @Override
    public void reconnect() {
        // Opens payment for the loaded product with quantity 1 and the current device. It does
        // nothing until onNoAudio has stored a product.
        if (product != null) {
            ARouter.getInstance().build("/pay/PayActivity")
                    .withInt("product_Id", product.productId)
                    .withDouble("product_price", product.productPrice)
                    .withString("product_name", product.productName)
                    .withInt("product_num", 1)
                    .withString("product_remark", product.productRemark)
                    .withString("device_Serial", dataHolder.deviceSerial)
                    .withInt("device_channelNo", dataHolder.channelNo).navigation();
        }
    }

    @Override
    public void loadCloudInfo() {
        // Trust devices are refused with a toast. NVR channels open camera settings with the
        // DeviceBean as a parcel; other devices open device settings.
        if (dataHolder == null) {
            return;
        }
        if (dataHolder.deviceBean != null && dataHolder.deviceBean.isTrust == 1) {
            view.showToast("托管设备暂不支持");
            return;
        }
        if (dataHolder.isMultiCamera) {
            ARouter.getInstance().build("/setting/CameraSettingActivity")
                    .withString("DEVICE_SERIAL", dataHolder.deviceSerial)
                    .withInt("CAMERA_NO", dataHolder.channelNo)
                    .withParcelable("CAMERA_BEAN", dataHolder.deviceBean)
                    .navigation();
        } else {
            ARouter.getInstance().build("/setting/DeviceSettingActivity")
                    .withString("DEVICE_SERIAL", dataHolder.deviceSerial)
                    .withInt("CAMERA_NO", dataHolder.channelNo).navigation();
        }
    }

    @Override
    public void setDeviceSerial(String ezValidateCode) {
        // Stores the code under serial plus channel, applies it to the main player and sets
        // isRecording so syncVerifyCode runs on the next 102. It does not restart play; the
        // handler's retry calls isPtzSupported afterwards.
        ValidateCodeManager.put(dataHolder.deviceSerial + dataHolder.channelNo, ezValidateCode);
        player.setPlayVerifyCode(ezValidateCode);
        dataHolder.isRecording = true;
    }

    @Override
    public void showPtzPanel() {
        // Requires permission 26. The waiting dialog is dismissed in both callbacks. A remaining
        // count of zero or less calls hideRetry, the same view call selectChannel makes for code
        // "60045"; otherwise the count goes to showChannel.
        if (!PermissionManager.getInstance().granted(26)) {
            return;
        }

        view.showWaitingDialog(null);
        DeviceApi.queryActiveDeviceLimitRemain(new YsCallback<BaseResponse<ActiveDeviceLimitRemainBean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(throwable);
            }

            @Override
            public void onNext(BaseResponse<ActiveDeviceLimitRemainBean> response) {
                view.dismissWaitingDialog();
                if (response.succeed()) {
                    if (response.data.devicExistNum <= 0) {
                        view.hideRetry();
                    } else {
                        view.showChannel(response.data.devicExistNum);
                    }
                } else {
                    view.showToast(response.msg);
                }
            }
        });
    }

    @Override
    public void controlPtz(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action) {
        // isPresetSupported serves as an in-flight flag: further moves are ignored until stopPtz
        // clears it. The SDK call runs on the io scheduler and its result arrives on the main
        // thread.
        if (dataHolder.isPresetSupported) {
            return;
        }
        dataHolder.isPresetSupported = true;
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // A BaseException thrown by controlPTZ inside create is delivered to onError below
                // rather than to the caller.
                emitter.onNext(EZOpenSDK.getInstance().controlPTZ(dataHolder.deviceSerial, dataHolder.channelNo, command, action,
                        DEFAULT_FLAG));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        if (result) {
                            view.showPtzAction(command, action);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (throwable instanceof BaseException) {
                            int errorCode = ((BaseException) throwable).getErrorCode();
                            view.showToast(ErrorCodeUtil.getErrorMessage(errorCode, throwable.getMessage()));
                            // After the toast, codes 160002 to 160005 each map to one direction
                            // for showPtzCommand. Any other BaseException shows a STOP action, and
                            // non-BaseException errors only get the base handling.
                            switch (errorCode) {
                                case 160002:
                                    view.showPtzCommand(EZConstants.EZPTZCommand.EZPTZCommandUp);
                                    break;
                                case 160003:
                                    view.showPtzCommand(EZConstants.EZPTZCommand.EZPTZCommandDown);
                                    break;
                                case 160004:
                                    view.showPtzCommand(EZConstants.EZPTZCommand.EZPTZCommandLeft);
                                    break;
                                case 160005:
                                    view.showPtzCommand(EZConstants.EZPTZCommand.EZPTZCommandRight);
                                    break;
                                default:
                                    view.showPtzAction(null, EZConstants.EZPTZAction.EZPTZActionSTOP);
                                    break;
                            }
                        }
                    }
                });

        // The command is recorded before the SDK call completes, so stopPtz sends STOP for the
        // last non-null command. A null command keeps the previous one.
        if (command != null) {
            dataHolder.ptzCommand = command;
        }
    }

    @Override
    public void stopPtz() {
        // Clears the in-flight flag at once. It sends STOP for the last recorded command, and the
        // view shows STOP whatever the result.
        dataHolder.isPresetSupported = false;
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                emitter.onNext(EZOpenSDK.getInstance().controlPTZ(dataHolder.deviceSerial, dataHolder.channelNo,
                        dataHolder.ptzCommand, EZConstants.EZPTZAction.EZPTZActionSTOP, DEFAULT_FLAG));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        view.showPtzAction(null, EZConstants.EZPTZAction.EZPTZActionSTOP);
                    }
                });
    }

    @Override
    public Bitmap capture(boolean local, boolean showProgress) {
        // Storage checks run only when both flags are set. Less than 10 × 1024 × 1024 = 10,485,760
        // bytes free returns null with a toast.
        if (local && showProgress) {
            if (!SDCardUtil.isSDCardUseable()) {
                view.showToast(R.string.ys_remoteplayback_SDCard_disable_use);
                return null;
            }
            long sdRemain = SDCardUtil.getSDCardRemainSize();
            if (sdRemain < 10 * 1024 * 1024) {
                view.showToast(R.string.ys_remoteplayback_capture_fail_for_memory);
                return null;
            }
        }
        Bitmap bitmap = player.capturePicture();
        // With showProgress the bitmap is also handed to the view; either way it is returned, and
        // may be null if the SDK capture fails.
        if (showProgress) {
            view.showCapturedImage(bitmap, local);
        }
        return bitmap;
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        // Needs talkPlayer from checkPermission.
        talkPlayer.setVoiceTalkStatus(enabled);
    }

    @Override
    public void selectChannel(int remainCount) {
        // Activates the current channel. On success the view receives remainCount - 1 (5 becomes
        // "4"), updated privacy and fullscreen state, and a CameraActivatedEvent is posted. Code
        // "60045" calls hideRetry; other failures toast the server message.
        view.showWaitingDialog(null);
        ActivateCameraRequest request = new ActivateCameraRequest();
        DeviceReq deviceReq = new DeviceReq();
        deviceReq.setChannelNo(dataHolder.channelNo);
        deviceReq.setDeviceSerial(dataHolder.deviceSerial);
        request.setCameraList(new ArrayList<DeviceReq>() {
            {
                add(deviceReq);
            }
        });
        DeviceApi.activateCamera(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(throwable);
            }

            @Override
            public void onNext(BaseResponse response) {
                view.dismissWaitingDialog();
                if (response.succeed()) {
                    view.showMessage(String.valueOf(remainCount - 1));
                    view.showPrivacyState(false);
                    view.showFullscreenState(true);
                    EventBus.getDefault().post(new CameraActivatedEvent(dataHolder.deviceSerial, dataHolder.channelNo));
                } else if (TextUtils.equals(response.code, "60045")) {
                    view.hideRetry();
                } else {
                    view.showToast(response.msg);
                }
            }
        });
    }

    @Override
    public void setSurfaceView(SurfaceView surfaceView) {
        // Needs the player created by setupDevice for the current device.
        player.setSurfaceHold(surfaceView.getHolder());
    }

    @Override
    public void setDevice(DeviceBean deviceBean) {
        // Seeds the shared device list with this single device only when no list exists yet; an
        // existing list is kept as it is. No session is started here.
        if (DeviceDataHolder.getData() == null) {
            DeviceDataHolder.setData(new ArrayList<DeviceBean>() {
                {
                    add(deviceBean);
                }
            });
        }
        view.showDeviceList(DeviceDataHolder.getData());
    }

    @Override
    public void setVideoQuality(EZVideoQualityInfo videoQualityInfo) {
        // Acts only when a different level is requested and cameraInfo is loaded, and only if
        // stopping play succeeds. The SDK level change runs on the io scheduler. Both callbacks
        // restart play through isPtzSupported, so the stream resumes whether or not the change
        // applied.
        if (videoQualityInfo != null && dataHolder.cameraInfo != null
                && videoQualityInfo.getVideoLevel() != dataHolder.cameraInfo.getVideoLevel().getVideoLevel()) {
            if (isCloudSupported()) {
                view.showTalkState(false);
                view.showSoundState(true);
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        emitter.onNext(EZOpenSDK.getInstance().setVideoLevel(dataHolder.deviceSerial, dataHolder.channelNo, videoQualityInfo.getVideoLevel()));
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new YsCallback<Boolean>() {
                            @Override
                            public void onNext(Boolean result) {
                                if (result && dataHolder.cameraInfo != null) {
                                    dataHolder.cameraInfo.setVideoLevel(videoQualityInfo.getVideoLevel());
                                    view.showWarning(videoQualityInfo.getVideoQualityName());
                                } else {
                                    view.showToast("设置清晰度失败");
                                }
                                isPtzSupported();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                view.showToast("设置清晰度失败");
                                isPtzSupported();
                            }
                        });
            }
        }
    }

    @Override
    public PlayerDataHolder getDataHolder() {
        return dataHolder;
    }

    /**
     * The order matters. Recording is stopped while the old player still exists, then both players
     * are released and every timer is disposed before the new holder replaces the old one.
     */
    private void setupDevice(DeviceBean deviceBean) {
        if (player != null) {
            if (isStandby()) {
                initPlayer();
            }
            player.release();
            player = null;
        }
        if (talkPlayer != null) {
            talkPlayer.release();
            talkPlayer = null;
        }
        stopFlowMonitor();
        stopCountDown();
        if (recordTimerDisposable != null && !recordTimerDisposable.isDisposed()) {
            recordTimerDisposable.dispose();
            recordTimerDisposable = null;
        }
        dataHolder = new PlayerDataHolder();
        dataHolder.deviceBean = deviceBean;
        dataHolder.deviceSerial = deviceBean.deviceSerial;
        dataHolder.channelNo = deviceBean.channelNo;
        dataHolder.isMultiCamera = deviceBean.isNvr == 1;
        // pageIndex holds isTrust. It selects the trust access token or the regular one, and the
        // token must be set before createPlayer.
        dataHolder.pageIndex = deviceBean.isTrust;
        if (dataHolder.pageIndex == 1) {
            EZOpenSDK.getInstance().setAccessToken(HttpCache.getInstance().getTrustAccessToken());
        } else {
            EZOpenSDK.getInstance().setAccessToken(HttpCache.getInstance().getEzAccessToken());
        }
        player = EZOpenSDK.getInstance().createPlayer(deviceBean.deviceSerial, deviceBean.channelNo);
        player.setHandler(messageHandler);
        // A code stored earlier by setDeviceSerial takes precedence over the device's decrypted
        // code. An empty result leaves the player without a verify code.
        String password = ValidateCodeManager.get(deviceBean.deviceSerial + deviceBean.channelNo);
        if (password != null) {
            dataHolder.password = password;
        } else {
            dataHolder.password = AESUtil.decrypt(deviceBean.ipcValidateCode, HttpCache.getInstance().getSecretKey());
        }
        if (!TextUtils.isEmpty(dataHolder.password)) {
            player.setPlayVerifyCode(dataHolder.password);
        }

        dataHolder.loadDeviceInfo(new YsCallback<EZDeviceInfo>() {
            @Override
            public void onNext(EZDeviceInfo deviceInfo) {
                // Once info loads, the title comes from the camera name. The quality whose level
                // matches the current level is shown by name.
                if (dataHolder.cameraInfo != null) {
                    view.setTitle(dataHolder.cameraInfo.getCameraName());
                    List<EZVideoQualityInfo> qualityInfos = dataHolder.cameraInfo.getVideoQualityInfos();
                    int size = qualityInfos == null ? 0 : qualityInfos.size();
                    for (int i = 0; i < size; i++) {
                        EZVideoQualityInfo info = qualityInfos.get(i);
                        if (info.getVideoLevel() == dataHolder.cameraInfo.getVideoLevel().getVideoLevel()) {
                            view.showWarning(info.getVideoQualityName());
                            break;
                        }
                    }
                }
                view.showDataHolder(dataHolder);
            }
        });
        view.showSceneState(true);
    }

    /**
     * Handles the NVR path of stopPreview using the status and expiry stored on DeviceBean. Unlike
     * updateStorageStatus, every status from 0 upwards goes on to query cloud videos; for status 2
     * the query date is the expiry time.
     */
    private void showStorageStatus(int status, long expireTime) {
        switch (status) {
            case -2:
                view.hideQualityPanel();
                break;
            case -1:
                if (dataHolder.isMultiCamera) {
                    view.hideQualityPanel();
                } else {
                    view.showPresetPanel();
                }
                break;
            case 0:
                view.showQualityPanel();
                break;
            case 1:
                view.showCloudPanel();
                break;
            case 2:
                view.showHint("已于" + DateTimeUtil.formatTimeStamp(expireTime, "yyyy-MM-dd") + "到期");
                break;
            default:

                break;
        }
        if (status >= 0) {
            final Calendar calendar = Calendar.getInstance();
            if (status == 2) {
                calendar.setTimeInMillis(expireTime);
            }
            dataHolder.queryCloudVideos(view.getActivity(), calendar, dataHolder.password, new YsCallback<List<CloudVideoBean>>() {
                @Override
                public void onNext(List<CloudVideoBean> list) {
                    dataHolder.cloudVideos = list;
                    if (status == 2 && (list == null || list.size() == 0)) {
                        view.showHint("已于" + DateTimeUtil.formatTimeStamp(expireTime, "yyyy-MM-dd") + "到期");
                    } else if (status == 0 && (list == null || list.size() == 0)) {
                        view.showQualityPanel();
                    } else {
                        view.showCloudVideos(list);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    view.showSettingsPanel();
                }
            });
        }
    }

    private void stopFlowMonitor() {
        if (flowDisposable != null && !flowDisposable.isDisposed()) {
            flowDisposable.dispose();
        }
    }

    /**
     * Stops local recording. Only a successful stop clears isMuted, hides the recording view and
     * disposes the timer; on failure isStandby stays true.
     */
    @Override
    public void initPlayer() {
        if (player.stopLocalRecord()) {
            dataHolder.isMuted = false;
            view.hideContent();
            if (recordTimerDisposable != null && !recordTimerDisposable.isDisposed()) {
                recordTimerDisposable.dispose();
                recordTimerDisposable = null;
            }
        }
    }

    /*更新播放器进度条*/
    private void updateProgress(int progress) {
        // Keeps the bar below completion: 100 or more shows 99, and 45 shows 45.
        view.onProgress(progress >= 100 ? 99 : progress);
    }

    /*停止激活倒计时*/
    private void stopCountDown() {
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    /*开启激活倒计时*/
    private void startActivationCountdown() {
        // Emits 0, 1, 2 and 3 one second apart starting immediately, so the notice counts 3, 2, 1,
        // 0. On completion it stops play through isCloudSupported and hides the loading dialog.
        Observable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        LG.e("countDownTimer==" + aLong);
                        view.showNotice(String.format(view.getActivity().getString(R.string.ys_video_player_active_format), (3 - aLong) + ""));
                    }
                }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                isCloudSupported();
                view.hideLoadingDialog();
            }
        }).subscribe(new YsCallback<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                countDownDisposable = d;
            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    /**
     * Chooses a panel from the storage status. For status 2 with totalDays 7: validDays 10 shows
     * the expiry hint, 3 shows the cloud panel, and 7 or 40 shows the preset panel. An unlisted
     * status changes nothing.
     */
    private void updateStorageStatus(OpenSdkDeviceStorageResponse.Data data) {
        switch (data.status) {
            case -2:
                view.hideQualityPanel();
                break;
            case -1:
                view.showPresetPanel();
                break;
            case 0:
                view.showQualityPanel();
                break;
            case 1:
                view.showCloudPanel();
                break;
            case 2:
                int validDays = Math.abs(data.validDays);
                if (validDays > data.totalDays && validDays < data.totalDays + 30) {
                    view.showHint("已于" + DateTimeUtil.formatTimeStamp(data.expireTime, "yyyy-MM-dd") + "到期");
                    return;
                }
                if (validDays < data.totalDays) {
                    view.showCloudPanel();
                } else {
                    view.showPresetPanel();
                }
                break;
        }
    }
}
