/*
 * Drives a live-view screen for one device channel, moving data between the view, the EZOpenSDK
 * players, a shared PlayerDataHolder and the app's HTTP APIs. setDevice must run first: initPlayer
 * builds a fresh holder and the live player, resolves the play verify code, and loads device and
 * encryption info. Both the live player and the talk player post into one Handler, whose switch
 * moves the view through loading, playing, stopped, talk-ready and error states and starts flow
 * sampling once playback succeeds. The other methods are view commands that read and write the
 * same holder flags: recording, PTZ, quality change, zoom, cloud storage and cloud video lists,
 * activation and navigation. release ends the session.
 */
package com.ys7.enterprise.video.ui.player;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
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
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.request.app.ActivateCameraRequest;
import com.ys7.enterprise.core.http.request.app.DeviceReq;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.ActiveDeviceLimitRemainBean;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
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
 * Most members dereference dataHolder or realPlayer without a null check, so they assume setDevice
 * has already run with a non-null device; only the getters guarded with "dataHolder != null" are
 * callable before that.
 */
public class TalkbackPresenter implements TalkbackContract.Presenter {

    /**
     * Passed as the last argument of every controlPTZ call here, so starting a move and stopping
     * it always send the same value.
     */
    private static final int FLAG = 1;

    private TalkbackContract.View view;
    /**
     * Only used to jitter the fake loading percentages, so the bar does not land on the same
     * numbers on every start.
     */
    private SecureRandom random = new SecureRandom();
    private PlayerDataHolder dataHolder;
    private EZPlayer realPlayer;
    private EZPlayer talkPlayer;
    /**
     * Each disposable belongs to one interval stream: the recording clock, the once-a-second flow
     * sampler and the countdown. They are kept so that stopping or releasing can cancel the
     * stream.
     */
    private Disposable timerDisposable;
    private Disposable flowDisposable;
    private Disposable countDownDisposable;
    /**
     * Defaults to true. refreshState reads it to choose between covering the picture and switching
     * the view into privacy mode.
     */
    private boolean isAutoPlay = true;

    /**
     * Formats the zoom label with one decimal place, e.g. 1.56 becomes "1.6" and 2 becomes "2.0".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("##0.0");

    /**
     * Built with the no-argument Looper lookup, so the presenter must be created on a thread with
     * a Looper (normally the main thread). Every player message runs here. Returning true marks
     * each message as consumed.
     */
    private Handler handler = new Handler(msg -> {
        LG.d("msg.what:" + msg.what + " msg.arg1:" + msg.arg1);
        // obj is used only when it is an ErrorInfo. Otherwise errorInfo stays null, and the view
        // callbacks below can receive null.
        ErrorInfo errorInfo = null;
        if (msg.obj instanceof ErrorInfo) {
            errorInfo = (ErrorInfo) msg.obj;
        }
        if (errorInfo != null) {
            Logger.json(JSONUtil.objectToJson(errorInfo));
        }

        switch (msg.what) {
            // Staged fake progress: startRealPlay queues 100 after 500 ms, giving 20–29. Then 125
            // follows 500 ms later with 40–49, 126 another 600 ms later with 60–69, and 127
            // another 700 ms later with 80–99. About 2.3 s after start the bar sits in its last
            // band until message 102 sets it.
            case 100:
                updateProgress(random.nextInt(10) + 20);
                this.handler.postDelayed(() -> this.handler.sendEmptyMessage(125), 500);
                break;
            case 125:
                updateProgress(random.nextInt(10) + 40);
                this.handler.postDelayed(() -> this.handler.sendEmptyMessage(126), 600);
                break;
            case 126:
                updateProgress(random.nextInt(10) + 60);
                this.handler.postDelayed(() -> this.handler.sendEmptyMessage(127), 700);
                break;
            case 127:
                updateProgress(random.nextInt(20) + 80);
                break;
            // Resets the sound flag to false so the next successful play's toggleSound opens
            // sound, marks playback stopped, shows the play button and stops flow sampling.
            case 133:
                dataHolder.isSoundOpen = false;
                dataHolder.playerStatus = EZPlayerStatus.STATUS_STOPED;
                view.setPlayVisible(true);
                stopFlowTimer();
                break;
            // Both talk messages write dataHolder.isFullscreen. isFullscreen() and refreshState
            // read that flag back, so it is the talk state that later calls see.
            case 134:
                break;
            case 113:
                dataHolder.isFullscreen = true;
                view.onVoiceTalkReady();
                break;
            case 114:
                dataHolder.isFullscreen = false;
                view.onVoiceTalkError(errorInfo);
                break;
            case 115:
                dataHolder.isFullscreen = false;
                view.onTalkbackStopped();
                break;
            // updateProgress clamps 100 to 99. The order matters: the status must be PLAYING
            // before stopRealPlay or onStop check it. toggleSound flips whatever isSoundOpen
            // holds. saveVerifyCode does nothing unless setVerifyCode marked the code as changed.
            case 102:
                updateProgress(100);
                dataHolder.playerStatus = EZPlayerStatus.STATUS_PLAYING;
                view.setPlayingState(true);
                view.onPlayStopped();
                startFlowTimer();
                toggleSound();
                saveVerifyCode();
                break;
            case 103:
                // Allows one automatic retry. If the error code is one of the two listed, a
                // password exists and no retry has happened yet, the password is re-applied and
                // play restarts. Returning early skips the failure handling below. The retried
                // flag lives in dataHolder, so only a new device through initPlayer gives a fresh
                // holder.
                if (!dataHolder.isVerifyCodeRetried && !TextUtils.isEmpty(dataHolder.password) && errorInfo != null &&
                        (errorInfo.errorCode == 400035 || errorInfo.errorCode == 400036)) {
                    dataHolder.isVerifyCodeRetried = true;
                    setVerifyCode(dataHolder.password);
                    startRealPlay();
                    return true;
                }
                dataHolder.playerStatus = EZPlayerStatus.STATUS_STOPED;
                view.setPlayingState(false);
                view.onPlayError(errorInfo);
                stopFlowTimer();
                break;
        }
        return true;
    });

    /**
     * Package-private. The view learns about its presenter here, so the view must be ready to
     * accept setPresenter during construction.
     */
    TalkbackPresenter(TalkbackContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * Runs after a successful play. It takes the cached code keyed by serial plus channel as a
     * string, e.g. serial "ABC" and channel 1 give the key "ABC1". It announces the change,
     * updates cloud video codes and, if the code differs from the holder password, stores it and
     * sends it to the server. The server result is ignored.
     */
    private void saveVerifyCode() {
        if (dataHolder.isVerifyCodeChanged) {
            dataHolder.isVerifyCodeChanged = false;
            String verifyCode = ValidateCodeManager.get(dataHolder.deviceSerial + dataHolder.channelNo);
            EventBus.getDefault().post(new VerifyCodeSetEvent(dataHolder.deviceSerial));
            // Only the first cloud video is compared. When it differs, every item is rewritten and
            // the list is redrawn.
            if (dataHolder.cloudVideos != null && dataHolder.cloudVideos.size() > 0 &&
                    !TextUtils.equals(dataHolder.cloudVideos.get(0).validateCode, verifyCode)) {
                for (CloudVideoBean child : dataHolder.cloudVideos) {
                    child.validateCode = verifyCode;
                }
                view.showCloudVideos(dataHolder.cloudVideos);
            }
            // An empty cached code, or one equal to the current password, ends the method before
            // the server call. isVerifyCodeChanged has already been cleared by then, so it will
            // not run again.
            if (TextUtils.isEmpty(verifyCode) || TextUtils.equals(dataHolder.password, verifyCode)) {
                return;
            }
            dataHolder.password = verifyCode;
            DeviceApi.modifyValidateCode(dataHolder.deviceSerial, dataHolder.channelNo, verifyCode, new YsCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse baseResponse) { }
            });
        }
    }

    /**
     * dataHolder.ptzSpeed serves as the elapsed-second counter here. It is reset and any previous
     * clock is disposed so that two clocks never tick into the same label.
     */
    private void startRecordTimer() {
        dataHolder.ptzSpeed = 0;
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        String ss = String.format("%02d:%02d", 0, 0);
        view.showDeviceName(ss);
        // The first tick comes one second after subscribing. Each tick adds one second and formats
        // minutes and seconds, e.g. 125 seconds shows "02:05". The text goes out through
        // showDeviceName.
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long time) {
                        dataHolder.ptzSpeed++;
                        int min = dataHolder.ptzSpeed / 60;
                        int sec = dataHolder.ptzSpeed % 60;
                        String str = String.format("%02d:%02d", min, sec);
                        view.showDeviceName(str);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public boolean isFullDuplex() {
        // Full duplex holds only when device info has loaded and reports the full-duplex talkback
        // capability. A missing holder or missing info gives false.
        return dataHolder != null && dataHolder.deviceInfo != null && dataHolder.deviceInfo.isSupportTalk() ==
                EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex;
    }

    @Override
    public void loadCloudVideos() {
        // Without a holder there is no device to query, so the failure state is shown at once.
        if (dataHolder == null) {
            view.showCloudVideoLoadFailed();
            return;
        }

        // handleStorageStatus updates the storage badge first. Only statuses 0, 1 and 2 go on to
        // fetch the list; other statuses stop after the badge.
        dataHolder.queryStorage(dataHolder.deviceBean.isTrust, new YsCallback<OpenSdkDeviceStorageResponse>() {
            @Override
            public void onNext(OpenSdkDeviceStorageResponse result) {
                if (!result.succeed() || result.data == null) {
                    view.showCloudVideoLoadFailed();
                    return;
                }
                int status = result.data.status;
                handleStorageStatus(result.data);
                if (status == 1 || status == 0 || status == 2) {
                    final Calendar to = Calendar.getInstance();
                    // For status 2 the end of the query window moves back by validDays. With
                    // validDays -3 and totalDays 7 the absolute value 3 is below 7, so "to"
                    // becomes now minus 3 × 86,400,000 ms. If validDays is at least totalDays,
                    // nothing is fetched.
                    if (status == 2) {
                        int validDays = Math.abs(result.data.validDays);
                        int totalDays = result.data.totalDays;
                        if (validDays >= totalDays) {
                            return;
                        }
                        // The 24L keeps the multiplication in long arithmetic; in int, 25 days
                        // (2.16 billion ms) would overflow.
                        to.setTimeInMillis(to.getTimeInMillis() - validDays * 24L * 60 * 60 * 1000);
                    }
                    dataHolder.queryCloudVideos(view.getActivity(), to, dataHolder.password, new YsCallback<List<CloudVideoBean>>() {
                        @Override
                        public void onNext(List<CloudVideoBean> list) {
                            dataHolder.cloudVideos = list;
                            // Status 2 with an empty or null list shows the expiry date label
                            // instead of the list. Any other result, including null, is passed to
                            // showCloudVideos.
                            if (status == 2 && (list == null || list.size() == 0)) {
                                view.showCloudExpired("已于" + DateTimeUtil.formatTimeStamp(
                                        result.data.expireTime, "yyyy-MM-dd") + "到期");
                            } else {
                                view.showCloudVideos(list);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            view.showCloudVideoLoadFailed();
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showCloudVideoLoadFailed();
            }
        });
    }

    @Override
    public void openHelp() {
        // Opens the in-app web route with the help page under the API host currently held by
        // HttpCache.
        ARouter.getInstance().build("/hybrid/YsWebActivity")
                .withString("URL", HttpCache.getInstance().getHost() + "/h5/help.html")
                .navigation();
    }

    @Override
    public boolean isLensOpen() {
        return dataHolder.isSceneOpen;
    }

    @Override
    public void refreshState() {
        // Used when the screen must re-sync: an active recording is stopped, the talk toggle is
        // reset if talk is active, and privacy is shown as a cover when auto-play is on or as the
        // view's privacy mode when it is off.
        if (isRecording()) {
            stopLocalRecord();
        }

        if (isFullscreen()) {
            view.handleTalkToggle(true);
        }
        if (isPrivacyOn()) {
            if (isAutoPlay) {
                view.showPrivacyCover();
            } else {
                view.setPrivacyMode(true);
            }
        }
    }

    @Override
    public void openCloudVideoListIfReady() {
        //已有云录像，或已获取到云存储状态且状态不为-1时，打开云录像列表
        if ((dataHolder.cloudVideos != null && dataHolder.cloudVideos.size() > 0) ||
                (dataHolder.storageResponse != null && dataHolder.storageResponse.data != null &&
                        ((OpenSdkDeviceStorageResponse.Data) dataHolder.storageResponse.data).status != -1)) {
            openCloudVideoList();
        }

    }

    @Override
    public void openCloudVideoList() {
        // The lists are passed through the CloudVideoDataHolder singleton under the device serial,
        // not as route extras, so the target screen must read them with the same serial.
        CloudVideoDataHolder.getInstance().putGroups(dataHolder.deviceSerial, CloudVideoDataHolder.buildCloudVideos(dataHolder.cloudVideos));
        CloudVideoDataHolder.getInstance().putRecordFiles(dataHolder.deviceSerial, dataHolder.cloudVideos);
        ARouter.getInstance().build("/video/CloudVideoListActivity")
                .withString("DEVICE_SERIAL", dataHolder.deviceSerial)
                .withString("VALIDATE_CODE", dataHolder.password)
                .withInt("CAMERA_NO", dataHolder.channelNo)
                .withString("CAMERA_NAME", (dataHolder.deviceInfo != null ? dataHolder.deviceInfo.getDeviceName() : ""))
                .navigation();
    }

    @Override
    public void toggleSound() {
        // The flag and icon change only when the SDK call returns true. A failed open or close
        // leaves both as they were.
        if (dataHolder.isSoundOpen) {
            if (realPlayer.closeSound()) {
                dataHolder.isSoundOpen = !dataHolder.isSoundOpen;
                view.showSoundOff();
            }
        } else {
            if (realPlayer.openSound()) {
                dataHolder.isSoundOpen = !dataHolder.isSoundOpen;
                view.showSoundOn();
            }
        }
    }

    @Override
    public String getDeviceSerial() {
        return dataHolder.deviceSerial;
    }

    @Override
    public void checkDeviceLimit() {
        // Requires permission 26. A remaining count of zero or less shows the failure dialog; a
        // positive count is passed to the confirmation prompt.
        if (!PermissionManager.getInstance().granted(26)) return;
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
                if (!baseResponse.succeed()) {
                    view.showToast(baseResponse.msg);
                } else {
                    if (baseResponse.data.devicExistNum <= 0) {
                        view.showActivationFailed();
                    } else {
                        view.confirmActivation(baseResponse.data.devicExistNum);
                    }
                }
            }
        });
    }

    @Override
    public String getDeviceName() {
        return dataHolder.deviceInfo != null ? dataHolder.deviceInfo.getDeviceName() : "";
    }

    @Override
    public void prepareVoiceTalk() {
        // Created lazily and only once, with the same handler, so talk messages 113, 114 and 115
        // arrive in the same switch as live messages. startVoiceTalk, stopVoiceTalk and
        // setSoundEnabled need this to have run, or talkPlayer is null.
        if (talkPlayer == null) {
            talkPlayer = EZOpenSDK.getInstance().createPlayer(dataHolder.deviceSerial, dataHolder.channelNo);
            talkPlayer.setHandler(handler);
            talkPlayer.setPlayVerifyCode(dataHolder.password);
        }
    }

    @Override
    public void onStart() {
        // Pairs with onStop. The paused marker is set only if playback was running. On return the
        // loading state is shown, the view is told to start through onPlayStarted, and the marker
        // is cleared so a later start does not repeat it.
        if (dataHolder != null && dataHolder.lastPlayerStatus == EZPlayerStatus.STATUS_PAUSED) {
            view.setLoadingVisible(true);
            view.onPlayStarted();
            dataHolder.lastPlayerStatus = null;
        }
    }

    @Override
    public void onStop() {
        // Only a PLAYING session is remembered as paused. Stopped or errored sessions stay stopped
        // after the app returns.
        if (dataHolder != null && dataHolder.playerStatus == EZPlayerStatus.STATUS_PLAYING) {
            dataHolder.lastPlayerStatus = EZPlayerStatus.STATUS_PAUSED;
            stopRealPlay();
        }
    }

    @Override
    public boolean startRealPlay() {
        // Starts the fake progress chain whatever the SDK returns. A false return still leaves
        // messages 100 to 127 running until 102 or 103 arrives or release clears the handler.
        updateProgress(10);
        handler.sendEmptyMessageDelayed(100, 500);
        return realPlayer.startRealPlay();
    }

    @Override
    public boolean isFullscreen() {
        return dataHolder != null && dataHolder.isFullscreen;
    }

    @Override
    public void start() {

    }

    @Override
    public void openSettings() {
        // A multi-camera device opens the camera-level settings route; any other device opens the
        // device-level route. Both receive serial and channel.
        if (dataHolder.isMultiCamera) {
            ARouter.getInstance().build("/setting/CameraSettingActivity")
                    .withString("DEVICE_SERIAL", dataHolder.deviceSerial)
                    .withInt("CAMERA_NO", dataHolder.channelNo)
                    .navigation();
        } else {
            ARouter.getInstance().build("/setting/DeviceSettingActivity")
                    .withString("DEVICE_SERIAL", dataHolder.deviceSerial)
                    .withInt("CAMERA_NO", dataHolder.channelNo)
                    .navigation();
        }
    }

    @Override
    public void release() {
        // The recording is stopped while realPlayer is still alive, then the timers. Clearing the
        // handler drops pending progress runnables and queued player messages before the players
        // are released.
        if (isRecording()) {
            stopLocalRecord();
        }
        stopFlowTimer();
        stopCountDown();
        handler.removeCallbacksAndMessages(null);
        if (realPlayer != null) {
            realPlayer.release();
        }

        if (talkPlayer != null) {
            talkPlayer.release();
        }
    }

    @Override
    public EZConstants.EZVideoLevel getVideoLevel() {
        if (dataHolder != null && dataHolder.cameraInfo != null) {
            return dataHolder.cameraInfo.getVideoLevel();
        }
        return null;
    }

    @Override
    @YsPermission(14)
    public void startLocalRecord() {
        // Checks permission 14 in code as well as through the annotation. State and the clock
        // change only when the SDK accepts the file path built from channel and serial.
        if (!PermissionManager.getInstance().granted(14)) return;
        String recordFile = FileUtil.getRecordFilePath(dataHolder.channelNo + "", dataHolder.deviceSerial);
        boolean isStartRecordSuccess = realPlayer.startLocalRecordWithFile(recordFile);
        if (isStartRecordSuccess) {
            dataHolder.isRecording = true;
            startRecordTimer();
            view.onRecordStarted();
        }
    }

    @Override
    public boolean startVoiceTalk() {
        return talkPlayer.startVoiceTalk();
    }

    @Override
    public boolean stopVoiceTalk() {
        return talkPlayer.stopVoiceTalk();
    }

    @Override
    public PlayerDataHolder getDataHolder() {
        return dataHolder;
    }

    @Override
    @YsPermission(8)
    public void toPlaybackActivity(boolean isLocal, CloudVideoBean cloudVideoBean) {
        // Requires permission 8. Cloud playback also stores the full cloud list under the serial
        // before navigating, alongside the chosen file.
        if (!PermissionManager.getInstance().granted(8)) return;
        if (isLocal) {
            ARouter.getInstance().build("/video/PlaybackActivity")
                    .withString("DEVICE_SERIAL", dataHolder.deviceSerial)
                    .withInt("CAMERA_NO", dataHolder.channelNo)
                    .withBoolean("IS_CLOUD", false)
                    .withBoolean("FROM_MESSAGE", false)
                    .withString("VALIDATE_CODE", dataHolder.password)
                    .withString("CAMERA_NAME", (dataHolder.deviceInfo != null ? dataHolder.deviceInfo.getDeviceName() : ""))
                    .navigation();
        } else {
            CloudVideoDataHolder.getInstance().putRecordFiles(dataHolder.deviceSerial, dataHolder.cloudVideos);
            ARouter.getInstance().build("/video/PlaybackActivity")
                    .withString("DEVICE_SERIAL", dataHolder.deviceSerial)
                    .withInt("CAMERA_NO", dataHolder.channelNo)
                    .withSerializable("CLOUD_FILE", cloudVideoBean)
                    .withBoolean("IS_CLOUD", true)
                    .withBoolean("FROM_MESSAGE", false)
                    .withString("VALIDATE_CODE", dataHolder.password)
                    .withString("CAMERA_NAME", (dataHolder.deviceInfo != null ? dataHolder.deviceInfo.getDeviceName() : ""))
                    .navigation();
        }
    }

    @Override
    public void stopPtz() {
        // Clears the guard that controlPtz sets, before the stop is sent, so the next move can be
        // issued. The stop reuses the last command remembered by controlPtz. The view is told the
        // move stopped whatever Boolean the SDK returns.
        dataHolder.isPresetSupported = false;
        Observable.create((ObservableOnSubscribe<Boolean>) e -> e.onNext(
                EZOpenSDK.getInstance().controlPTZ(dataHolder.deviceSerial, dataHolder.channelNo, dataHolder.ptzCommand,
                        EZConstants.EZPTZAction.EZPTZActionSTOP, FLAG)
        )).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        view.onPtzCommand(null, EZConstants.EZPTZAction.EZPTZActionSTOP);
                    }
                });
    }

    @Override
    public List<EZVideoQualityInfo> getVideoQualityInfos() {
        if (dataHolder != null && dataHolder.cameraInfo != null) {
            return dataHolder.cameraInfo.getVideoQualityInfos();
        }
        return null;
    }

    @Override
    public boolean isPrivacyOn() {
        return dataHolder != null && dataHolder.isPrivacyOn;
    }

    @Override
    public EZPlayerStatus getPlayStatus() {
        return dataHolder.playerStatus;
    }

    @Override
    public boolean isRecording() {
        return dataHolder != null && dataHolder.isRecording;
    }

    @Override
    public boolean stopRealPlay() {
        // Recording is stopped before the stream because the recording needs the running player.
        // With isSceneOpen the view shows a cover frame. An already-stopped session returns true
        // without an SDK call, which is what setVideoQuality relies on to continue.
        if (isRecording()) {
            stopLocalRecord();
        }

        if (dataHolder.isSceneOpen) {
            view.showCoverBitmap();
        }

        if (dataHolder.playerStatus == EZPlayerStatus.STATUS_STOPED) {
            return true;
        }
        return realPlayer.stopRealPlay();
    }

    private void startFlowTimer() {
        // Samples the player's cumulative stream flow each second. dataHolder.zoomRatio holds the
        // previous total here. With a previous total of 1,048,576 and a new one of 1,150,976, the
        // delta is 102,400, shown as "100.00" (÷1024), and the total as "1.10" (÷1024²).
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
                        double flow = realPlayer.getStreamFlow();
                        double delta = flow - dataHolder.zoomRatio;
                        // A negative delta is clamped to 0. A non-positive reading keeps the old
                        // total, so a momentary zero does not reset the baseline and make the next
                        // delta jump.
                        if (delta < 0) {
                            delta = 0;
                        }
                        if (flow <= 0) {
                            flow = dataHolder.zoomRatio;
                        }
                        view.showStreamFlow(String.format("%.2f", delta / 1024), String.format("%.2f", flow / 1024 / 1024));
                        dataHolder.zoomRatio = flow;
                    }
                });
    }

    @Override
    public void stopLocalRecord() {
        // Nothing changes if the SDK refuses to stop. isRecording stays true and the clock keeps
        // running.
        if (realPlayer.stopLocalRecord()) {
            dataHolder.isRecording = false;
            view.onRecordStopped();
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                timerDisposable.dispose();
                timerDisposable = null;
            }
        }
    }

    @Override
    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    @Override
    public int getChannelNo() {
        return dataHolder.channelNo;
    }

    @Override
    public void openAlbum() {
        ARouter.getInstance().build("/video/AlbumActivity").navigation();
    }

    private void initPlayer(DeviceBean deviceBean) {
        // Any earlier players are released first, and a new holder replaces the old one, so every
        // per-device flag, retry marker and cached value resets when the device changes.
        if (realPlayer != null) {
            realPlayer.release();
            realPlayer = null;
        }
        if (talkPlayer != null) {
            talkPlayer.release();
            talkPlayer = null;
        }
        dataHolder = new PlayerDataHolder();
        dataHolder.deviceBean = deviceBean;
        dataHolder.deviceSerial = deviceBean.deviceSerial;
        dataHolder.channelNo = deviceBean.channelNo;
        realPlayer = EZOpenSDK.getInstance().createPlayer(deviceBean.deviceSerial, deviceBean.channelNo);
        realPlayer.setHandler(handler);

        //获取验证码：优先取缓存，否则解密设备数据中的验证码
        String savedPassword = ValidateCodeManager.get(deviceBean.deviceSerial + deviceBean.channelNo);
        // A cached code wins. Otherwise the device's stored code is AES-decrypted with the session
        // key, and if decryption returns null the raw stored value is used.
        if (savedPassword != null) {
            dataHolder.password = savedPassword;
        } else {
            String d = AESUtil.decrypt(deviceBean.ipcValidateCode, HttpCache.getInstance().getSecretKey());
            dataHolder.password = d == null ? deviceBean.ipcValidateCode : d;
        }

        // An empty password is never set on the player. In that case play runs without a verify
        // code until setVerifyCode supplies one.
        if (!TextUtils.isEmpty(dataHolder.password)) {
            realPlayer.setPlayVerifyCode(dataHolder.password);
        }

        dataHolder.loadDeviceInfo(new YsCallback<EZDeviceInfo>() {
            @Override
            public void onNext(EZDeviceInfo deviceInfo) {
                if (dataHolder.cameraInfo != null) {
                    view.setTitle(dataHolder.cameraInfo.getCameraName());
                    List<EZVideoQualityInfo> qualityList = dataHolder.cameraInfo.getVideoQualityInfos();
                    if (qualityList == null) {
                        qualityList = new ArrayList<>();
                    }
                    int qualityListSize = qualityList.size();
                    // The current level is matched against each quality option by its integer
                    // level, and the first match's name is shown. If nothing matches, the quality
                    // label is left unchanged.
                    for (int i = 0; i < qualityListSize; i++) {
                        EZVideoQualityInfo info = qualityList.get(i);
                        if (info.getVideoLevel() == dataHolder.cameraInfo.getVideoLevel().getVideoLevel()) {
                            view.showVideoQuality(info.getVideoQualityName());
                            break;
                        }
                    }
                }
                view.onPlayerDataChanged(dataHolder);
            }
        });

        dataHolder.queryDeviceStatus(new YsCallback<Boolean>() {
            @Override
            public void onNext(Boolean isEncryptOn) {
                view.showEncryptStatus(isEncryptOn);
            }
        });
    }

    @Override
    public void setDevice(DeviceBean deviceBean) {
        // A null device is ignored. serviceStatus 0 shows the activation layout. onPlayStarted
        // lets the view begin playback once the player exists.
        if (deviceBean != null) {
            initPlayer(deviceBean);
            view.showActivateLayout(deviceBean.serviceStatus == 0);
            view.setTitle(deviceBean.channelName);
            view.onPlayStarted();
        }
    }

    @Override
    public void setVideoQuality(EZVideoQualityInfo qualityInfo) {
        // Returns early when there is nothing to change: a null option, no camera info yet, or the
        // level already active. The stream must stop first. The SDK call runs on the io scheduler,
        // and play restarts on success or failure. Only success updates the cached level and the
        // label.
        if (qualityInfo == null || dataHolder.cameraInfo == null ||
                qualityInfo.getVideoLevel() == dataHolder.cameraInfo.getVideoLevel().getVideoLevel()) {
            return;
        }
        if (stopRealPlay()) {
            view.setPlayVisible(false);
            view.setLoadingVisible(true);
            Observable.create((ObservableOnSubscribe<Boolean>) e -> e.onNext(
                    EZOpenSDK.getInstance().setVideoLevel(dataHolder.deviceSerial, dataHolder.channelNo,
                            qualityInfo.getVideoLevel())
            )).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()
            ).subscribe(new YsCallback<Boolean>() {

                @Override
                public void onNext(Boolean isVideoLevelSet) {
                    if (isVideoLevelSet && dataHolder.cameraInfo != null) {
                        dataHolder.cameraInfo.setVideoLevel(qualityInfo.getVideoLevel());
                        view.showVideoQuality(qualityInfo.getVideoQualityName());
                        startRealPlay();
                    } else {
                        view.showToast("设置清晰度失败");
                        startRealPlay();
                    }
                }
            });
        }
    }

    @Override
    public void setAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
    }

    private void stopFlowTimer() {
        if (flowDisposable != null && !flowDisposable.isDisposed()) {
            flowDisposable.dispose();
        }
    }

    @Override
    public void setSoundEnabled(boolean isVoiceTalking) {
        talkPlayer.setVoiceTalkStatus(isVoiceTalking);
    }

    @Override
    public void switchLens(YsCallback<Boolean> callback) {
        dataHolder.setSceneStatus(callback);
    }

    @Override
    public void activateDevice(int position) {
        // Sends a one-camera activation request. On success the reported position is position - 1,
        // the activation layout is hidden, cloud videos reload and other screens are told through
        // EventBus. Code "60045" gets the failure dialog; any other failure toasts the server
        // message.
        view.showWaitingDialog(null);
        ActivateCameraRequest activateCameraRequest = new ActivateCameraRequest();
        DeviceReq deviceReq = new DeviceReq();
        deviceReq.setChannelNo(dataHolder.channelNo);
        deviceReq.setDeviceSerial(dataHolder.deviceSerial);
        activateCameraRequest.setCameraList(new ArrayList<DeviceReq>() {{
            add(deviceReq);
        }});
        DeviceApi.activateCamera(activateCameraRequest, new YsCallback<BaseResponse>() {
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
                    view.showActivationSucceeded(String.valueOf(position - 1));
                    view.showActivateLayout(false);
                    view.setPlayingState(true);
                    loadCloudVideos();
                    EventBus.getDefault().post(new CameraActivatedEvent(dataHolder.deviceSerial, dataHolder.channelNo));
                } else if (TextUtils.equals(baseResponse.code, "60045")) {
                    view.showActivationFailed();
                } else {
                    view.showToast(baseResponse.msg);
                }
            }
        });
    }


    @Override
    public void selectDevice(String deviceSerial, int channelNo, String cameraName) {
        // Linear search of the shared device list for the first entry with the same serial and
        // channel. With no list or no match, the selection is left unchanged.
        if (DeviceDataHolder.getData() != null) {
            int size = DeviceDataHolder.getData().size();
            for (int i = 0; i < size; i++) {
                DeviceBean device = (DeviceBean) DeviceDataHolder.getData().get(i);
                if (TextUtils.equals(device.deviceSerial, deviceSerial) && device.channelNo == channelNo) {
                    view.selectDevicePosition(i);
                    return;
                }
            }
        }
    }

    /**
     * For status 2 with totalDays 7: |validDays| 10 is above 7 and below 37, so the expiry label
     * shows. 3 is below 7, so it shows as opened. 7 and 40 both show as not opened. Statuses
     * without a case leave the badge as it is.
     */
    private void handleStorageStatus(OpenSdkDeviceStorageResponse.Data storageInfo) {
        switch (storageInfo.status) {
            case -1:
                view.showCloudNotOpened();
                break;

            case 1:
                view.showCloudOpened();
                break;

            case 2:
                int diff = Math.abs(storageInfo.validDays);
                if (diff > storageInfo.totalDays && diff < storageInfo.totalDays + 30) {
                    view.showCloudExpired("已于" + DateTimeUtil.formatTimeStamp(storageInfo.expireTime, "yyyy-MM-dd") + "到期");
                    break;
                }
                if (diff < storageInfo.totalDays) {
                    view.showCloudOpened();
                } else {
                    view.showCloudNotOpened();
                }
                break;

            case 0:
                view.showCloudDisabled();
                break;

            case -2:
                view.showCloudNotSupported();
                break;
        }
    }

    private void startCountDown() {
        // Emits 0 to 3, the first at once and then one per second, so the text shows 3, 2, 1, 0.
        // After the fourth value the stream completes, stops playback and notifies the view.
        Observable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        LG.e("countDownTimer==" + aLong);
                        view.showStatusText(String.format(
                                view.getActivity().getString(R.string.ys_video_player_active_format), ("" + (3 - aLong))));
                    }
                }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                //倒计时结束后停止播放
                stopRealPlay();
                view.onCountDownFinished();
            }
        })
                .subscribe(new YsCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countDownDisposable = d;
                    }

                    @Override
                    public void onNext(Object aLong) {
                    }
                });
    }

    @Override
    public void setPrivacy(boolean isPrivacyOnNow) {
        dataHolder.isPrivacyOn = isPrivacyOnNow;
    }

    @Override
    public boolean canDrag(int zoomScale) {
        // Reads the zoomScale stored by onZoomChange. Dragging is allowed only above 1x and never
        // before a device is set.
        return dataHolder != null && dataHolder.zoomScale > 1;
    }

    private void stopCountDown() {
        // Disposes only a live countdown. The field keeps its reference afterwards, which the
        // isDisposed check tolerates.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    @Override
    public void setSurfaceView(SurfaceView surfaceView) {
        // realPlayer must already exist, so this follows setDevice. It is also needed before play
        // can render.
        realPlayer.setSurfaceHold(surfaceView.getHolder());
    }

    @Override
    public void setDeviceList(DeviceBean deviceBean) {
        // Seeds the shared list with this device only when no list exists. An existing list is
        // shown as it is, even if it lacks this device.
        if (DeviceDataHolder.getData() == null) {
            DeviceDataHolder.setData(new ArrayList<DeviceBean>() {{
                add(deviceBean);
            }});
        }

        view.showDeviceList(DeviceDataHolder.getData());
    }

    @Override
    public void setVerifyCode(String verifyCode) {
        // Caches the code under serial plus channel and applies it to the live player. The changed
        // flag makes saveVerifyCode, after the next successful play, push the code to the cloud
        // list and the server.
        ValidateCodeManager.put(dataHolder.deviceSerial + dataHolder.channelNo, verifyCode);
        realPlayer.setPlayVerifyCode(verifyCode);
        dataHolder.isVerifyCodeChanged = true;
    }

    private void updateProgress(int p) {
        // Keeps the bar below 100 from this path. The success message passes 100 and the view
        // receives 99.
        if (p >= 100) {
            p = 99;
        }
        view.onProgress(p);
    }

    @Override
    public void controlPtz(EZConstants.EZPTZCommand ptzCommand, EZConstants.EZPTZAction ptzAction) {
        // dataHolder.isPresetSupported acts as a busy guard: set true here, further moves are
        // ignored until stopPtz clears it. The command is remembered after subscribing so stopPtz
        // can stop the same direction. A null command keeps the previous one.
        if (dataHolder.isPresetSupported) return;
        dataHolder.isPresetSupported = true;
        Observable.create((ObservableOnSubscribe<Boolean>) e -> e.onNext(
                EZOpenSDK.getInstance().controlPTZ(dataHolder.deviceSerial, dataHolder.channelNo, ptzCommand,
                        ptzAction, FLAG)
        )).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            view.onPtzCommand(ptzCommand, ptzAction);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a BaseException is mapped. Its code is turned into a toast, and
                        // four specific codes stop one direction (up, down, left, right); any
                        // other code sends a generic stop. Other throwables get only the base
                        // callback's handling.
                        if (e instanceof BaseException) {
                            BaseException exception = (BaseException) e;
                            int errorCode = exception.getErrorCode();
                            view.showToast(ErrorCodeUtil.getErrorMessage(errorCode, e.getMessage()));
                            switch (errorCode) {
                                case 160002:
                                    view.onPtzStop(EZConstants.EZPTZCommand.EZPTZCommandUp);
                                    break;
                                case 160003:
                                    view.onPtzStop(EZConstants.EZPTZCommand.EZPTZCommandDown);
                                    break;
                                case 160004:
                                    view.onPtzStop(EZConstants.EZPTZCommand.EZPTZCommandLeft);
                                    break;
                                case 160005:
                                    view.onPtzStop(EZConstants.EZPTZCommand.EZPTZCommandRight);
                                    break;
                                default:
                                    view.onPtzCommand(null, EZConstants.EZPTZAction.EZPTZActionSTOP);
                                    break;
                            }
                        }
                    }
                });

        if (ptzCommand != null) {
            dataHolder.ptzCommand = ptzCommand;
        }
    }

    @Override
    public Bitmap capturePicture(boolean checkStorage, boolean showPreview) {
        // Storage is checked only when both flags are true. Capture is refused when the card is
        // unusable or has less than 10,485,760 bytes (10 MiB) free. With either flag false, the
        // capture goes straight to the SDK.
        if (checkStorage && showPreview) {
            if (!SDCardUtil.isSDCardUseable()) {
                view.showToast(R.string.ys_remoteplayback_SDCard_disable_use);
                return null;
            }
            if (SDCardUtil.getSDCardRemainSize() < 10485760L) {
                view.showToast(R.string.ys_remoteplayback_capture_fail_for_memory);
                return null;
            }
        }

        Bitmap bitmap = realPlayer.capturePicture();

        if (showPreview) {
            view.showSnapshot(bitmap, checkStorage);
        }
        return bitmap;
    }

    @Override
    public void queryPrivacy(YsCallback<Boolean> callback) {
        // Queries only when the holder reports PTZ privacy support. Otherwise the callback is
        // never called, so callers must not wait on it.
        if (dataHolder.supportsPtzPrivacy()) {
            dataHolder.querySceneStatus(callback);
        }
    }

    @Override
    public void onZoomChange(float zoom, RectF displayRegion, RectF hideRegion) {
        // Any zoom strictly between 1 and 1.1 snaps to 1.1, e.g. 1.05 shows "1.1X". The view is
        // told whether zoom is above 1.
        if (zoom > 1 && zoom < 1.1) zoom = 1.1f;
        dataHolder.zoomScale = zoom;
        view.onRecordStateChanged(zoom > 1);
        view.showWarning(decimalFormat.format(zoom) + "X");
        try {
            // Exactly 1.0 clears the display region. Any other value copies both rectangles into
            // SDK rects. Exceptions from the player are printed and swallowed, so a failed region
            // change keeps the old view while zoomScale already holds the new value.
            if (zoom == 1.0) {
                realPlayer.setDisplayRegion(false, null, null);
            } else {
                CustomRect region = new CustomRect();
                region.setValue(displayRegion.left, displayRegion.top, displayRegion.right, displayRegion.bottom);
                CustomRect hidden = new CustomRect();
                hidden.setValue(hideRegion.left, hideRegion.top, hideRegion.right, hideRegion.bottom);

                realPlayer.setDisplayRegion(true, region, hidden);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
