/*
 * Plays one device channel inside a web page screen, talks to it and steers it. handleIntentData
 * reads the page URL, title and an optional serial and channel from the intent. playDevice builds
 * an EZPlayer for that channel, loads its device info and asks the view to start playback. The SDK
 * reports play and talk results as messages to one shared Handler, which updates dataHolder,
 * enables controls, opens sound and starts or stops the per-second flow timer. Sound, quality,
 * capture, recording, voice talk, PTZ and zoom all act on the current player and holder, so
 * playDevice must run first; release frees both players and the timers.
 */
package com.ys7.enterprise.video.ui.webplayer;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZVideoQualityInfo;
import com.videogo.util.SDCardUtil;
import com.videogo.widget.CustomRect;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.util.ErrorCodeUtil;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.video.R;
import com.ys7.enterprise.video.application.ValidateCodeManager;
import com.ys7.enterprise.video.ui.player.PlayerDataHolder;
import com.ys7.enterprise.video.ui.player.tool.EZPlayerStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Presenter of the web player. It plays the channel the page names with one SDK player and talks
 * through a second one; the state of the channel lives in a PlayerDataHolder replaced by each
 * playDevice.
 */
public class WebPlayerPresenter implements WebPlayerContract.Presenter {

    /**
     * Bit flags tested against capacity by allows; the page can combine them, for example 5 = 1 +
     * 4 allows talk and capture only.
     */
    private static final int CAPACITY_TALK = 1;
    private static final int CAPACITY_PTZ = 2;
    private static final int CAPACITY_CAPTURE = 4;
    private static final int CAPACITY_RECORD = 8;
    private static final int CAPACITY_SETTINGS = 16;

    private WebPlayerContract.View view;
    private final DecimalFormat zoomFormat = new DecimalFormat("##0.0");
    /**
     * Replaced whole by each playDevice, so no status, password or flag from the previous channel
     * carries over.
     */
    private PlayerDataHolder dataHolder = new PlayerDataHolder();
    private EZPlayer player;
    /**
     * Separate player used only for voice talk; prepareVoiceTalk creates it, and it shares handler
     * with the main player so talk messages 113 to 115 arrive in the same place.
     */
    private EZPlayer talkPlayer;
    /**
     * flowDisposable is the per-second stream flow timer; recordDisposable is the per-second
     * record clock.
     */
    private Disposable flowDisposable;
    private Disposable recordDisposable;
    private boolean portrait = true;
    private boolean ptzMode;
    /**
     * -1 has every bit set, so every control is allowed until setCapacity narrows it.
     */
    private int capacity = -1;

    /**
     * The SDK players' messages: 102/103/133 play success, failure and stop, 113/114/115 talk
     * started, failed and stopped.
     */
    private final Handler handler = new Handler(msg -> {
        // Null when the message carries no ErrorInfo, as on success or stop messages.
        ErrorInfo errorInfo = msg.obj instanceof ErrorInfo ? (ErrorInfo) msg.obj : null;
        switch (msg.what) {
            case 102:
                view.onProgress(99);
                dataHolder.playerStatus = EZPlayerStatus.STATUS_PLAYING;
                view.onPlayStopped();
                setControlsEnabled(true);
                // Playing starts with sound on: a stream that has just started with sound closed
                // is switched to open through toggleSound, which also updates the view.
                if (!dataHolder.isSoundOpen) {
                    toggleSound();
                }
                startFlowMonitor();
                break;
            case 103:
                dataHolder.playerStatus = EZPlayerStatus.STATUS_STOPED;
                setControlsEnabled(false);
                view.onPlayError(errorInfo);
                stopFlowMonitor();
                break;
            case 133:
                dataHolder.playerStatus = EZPlayerStatus.STATUS_STOPED;
                // Clearing the flag here makes the next play success reopen sound.
                dataHolder.isSoundOpen = false;
                setControlsEnabled(false);
                view.onPlayStarted();
                stopFlowMonitor();
                break;
            case 113:
                dataHolder.isTalking = true;
                view.onTalkRequested();
                break;
            case 114:
                dataHolder.isTalking = false;
                view.showVoiceTalkError(errorInfo);
                view.hideTalkPanel(true);
                break;
            case 115:
                dataHolder.isTalking = false;
                view.hideTalkPanel(false);
                break;
            default:
                break;
        }
        return true;
    });

    /**
     * Registers itself with the view at once, so the view can call back before any other setup.
     */
    WebPlayerPresenter(WebPlayerContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void handleIntentData(Uri data) {
        // Each query parameter is optional and an empty one is skipped; a present channelNo must
        // be numeric, or Integer.parseInt throws NumberFormatException, and a missing one means
        // channel 1.
        String url = data.getQueryParameter("url");
        if (!TextUtils.isEmpty(url)) {
            view.loadUrl(url);
        }
        String title = data.getQueryParameter("title");
        if (!TextUtils.isEmpty(title)) {
            view.setTitle(title);
        }
        String serial = data.getQueryParameter("deviceSerial");
        if (!TextUtils.isEmpty(serial)) {
            String channel = data.getQueryParameter("channelNo");
            playDevice(serial, TextUtils.isEmpty(channel) ? 1 : Integer.parseInt(channel));
        }
    }

    /**
     * Drops the channel playing now, loads the new one's device info (capabilities, quality) and
     * starts playing it.
     */
    @Override
    public void playDevice(String deviceSerial, int channelNo) {
        // The old player, recording and flow timer are freed before the new channel's objects
        // replace them.
        release();
        // Forces prepareVoiceTalk to build a talk player for the new channel instead of reusing
        // the old one.
        talkPlayer = null;
        dataHolder = new PlayerDataHolder();
        dataHolder.deviceSerial = deviceSerial;
        dataHolder.channelNo = channelNo;
        // The stored code is looked up by serial and channel concatenated, for example serial
        // "ABC" and channel 1 give key "ABC1"; setPassword writes under the same key.
        dataHolder.password = ValidateCodeManager.get(deviceSerial + channelNo);
        player = EZOpenSDK.getInstance().createPlayer(deviceSerial, channelNo);
        player.setHandler(handler);
        player.setSurfaceHold(view.getSurfaceView().getHolder());
        if (!TextUtils.isEmpty(dataHolder.password)) {
            player.setPlayVerifyCode(dataHolder.password);
        }
        // The callback keeps the holder it was started for.
        final PlayerDataHolder holder = dataHolder;
        holder.loadDeviceInfo(new YsCallback<EZDeviceInfo>() {
            @Override
            public void onNext(EZDeviceInfo info) {
                // A playDevice that ran while the info was loading has replaced dataHolder, and
                // this result belongs to the old channel, so it is dropped.
                if (holder != dataHolder) {
                    return;
                }
                if (holder.cameraInfo != null) {
                    view.setQualityText(qualityName(holder.cameraInfo.getVideoLevel().getVideoLevel()));
                }
                // Talk and PTZ visibility depend on device support, which is only known now, so
                // the controls are worked out again.
                showControls();
            }
        });
        // Controls stay disabled until the play success message enables them.
        setControlsEnabled(false);
        view.resetPictureCover();
        view.startPlayback();
    }

    @Override
    public void setCapacity(int capacity) {
        this.capacity = capacity;
        showControls();
    }

    /** A control shows when the page allows it and the device supports it. */
    private void showControls() {
        // Talk and PTZ need both the page bit and device support; capture, record and settings
        // need the page bit only.
        view.setLandscapeTalkVisible(allows(CAPACITY_TALK) && dataHolder.supportsTalk());
        view.setLandscapePtzVisible(allows(CAPACITY_PTZ) && dataHolder.supportsPtz());
        view.setLandscapeCaptureVisible(allows(CAPACITY_CAPTURE));
        view.setHorizontalVideoVisible(allows(CAPACITY_RECORD));
        view.setRightNavVisible(allows(CAPACITY_SETTINGS));
    }

    private boolean allows(int bit) {
        return (capacity & bit) != 0;
    }

    private void setControlsEnabled(boolean enabled) {
        // The play button is enabled whatever the argument; only sound, quality and full screen
        // follow it.
        view.setPlayEnabled(true);
        view.setSoundEnabled(enabled);
        view.setQualityEnabled(enabled);
        view.setFullButtonEnabled(enabled);
    }

    @Override
    public String getDeviceSerial() {
        return dataHolder.deviceSerial;
    }

    @Override
    public int getChannelNo() {
        return dataHolder.channelNo;
    }

    @Override
    public PlayerDataHolder getPlayerInfo() {
        return dataHolder;
    }

    @Override
    public EZPlayerStatus getPlayStatus() {
        return dataHolder.playerStatus;
    }

    @Override
    public void startPlay() {
        if (player != null) {
            // The progress value is set before the asynchronous start; the result arrives later as
            // message 102 or 103.
            view.onProgress(10);
            player.startRealPlay();
        }
    }

    @Override
    public void stopPlay() {
        // A running recording is stopped first so its flag and timer are cleared before the stream
        // ends.
        if (dataHolder.isRecording) {
            stopLocalRecord();
        }
        // Only a playing stream is stopped; the picture cover hides the surface until play
        // resumes.
        if (player != null && dataHolder.playerStatus == EZPlayerStatus.STATUS_PLAYING) {
            view.showPictureCover();
            player.stopRealPlay();
        }
    }

    @Override
    public void setPassword(String verifyCode) {
        // Saved for later plays of this channel and applied to the current player; player must
        // already exist.
        ValidateCodeManager.put(dataHolder.deviceSerial + dataHolder.channelNo, verifyCode);
        dataHolder.password = verifyCode;
        player.setPlayVerifyCode(verifyCode);
    }

    @Override
    public void toggleSound() {
        // The flag flips only when the SDK call returns true, so a failed open or close leaves the
        // sound state and the view as they were.
        if (dataHolder.isSoundOpen ? player.closeSound() : player.openSound()) {
            dataHolder.isSoundOpen = !dataHolder.isSoundOpen;
            if (dataHolder.isSoundOpen) {
                view.setSoundOn();
            } else {
                view.setSoundOff();
            }
        }
    }

    @Override
    public List<EZVideoQualityInfo> getQualityList() {
        // Null until loadDeviceInfo has filled cameraInfo.
        return dataHolder.cameraInfo == null ? null : dataHolder.cameraInfo.getVideoQualityInfos();
    }

    @Override
    public EZConstants.EZVideoLevel getCurrentQuality() {
        return dataHolder.cameraInfo == null ? null : dataHolder.cameraInfo.getVideoLevel();
    }

    /**
     * Linear search of the device's quality list for the matching level; an empty string when the
     * list is missing or no entry matches.
     */
    private String qualityName(int level) {
        List<EZVideoQualityInfo> list = getQualityList();
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).getVideoLevel() == level) {
                return list.get(i).getVideoQualityName();
            }
        }
        return "";
    }

    /**
     * Stops the stream, sets the level and plays again, whether or not the level was taken.
     */
    @Override
    public void setQuality(EZVideoQualityInfo quality) {
        final PlayerDataHolder holder = dataHolder;
        // Nothing happens for a null choice, before device info is loaded, or when the level
        // chosen is the current one.
        if (quality == null || holder.cameraInfo == null
                || quality.getVideoLevel() == holder.cameraInfo.getVideoLevel().getVideoLevel()) {
            return;
        }
        stopPlay();
        view.setLoadingVisible(true);
        // The SDK call runs on an io thread and the result is handled on the main thread; the
        // stream was stopped first, and each branch plays it again.
        Observable.create((ObservableOnSubscribe<Boolean>) e -> e.onNext(EZOpenSDK.getInstance()
                .setVideoLevel(holder.deviceSerial, holder.channelNo, quality.getVideoLevel())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<Boolean>() {
                    @Override
                    public void onNext(Boolean done) {
                        // Writes to the captured holder, so the cached level and label follow the
                        // new choice.
                        holder.cameraInfo.setVideoLevel(quality.getVideoLevel());
                        view.setQualityText(quality.getVideoQualityName());
                        startPlay();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showToast(R.string.ys_video_quality_failed);
                        startPlay();
                    }
                });
    }

    /**
     * save checks the storage card first, and the view saves the picture; preview shows it.
     */
    @Override
    public Bitmap capturePicture(boolean save, boolean preview) {
        if (player == null) {
            return null;
        }
        // Storage is checked only when both saving and previewing; 10 * 1024 * 1024 is 10485760
        // bytes, so 10 MB or more must be free. capturePicture(true, false) skips the check.
        if (save && preview) {
            if (!SDCardUtil.isSDCardUseable()) {
                view.showToast(R.string.ys_remoteplayback_SDCard_disable_use);
                return null;
            }
            if (SDCardUtil.getSDCardRemainSize() < 10 * 1024 * 1024) {
                view.showToast(R.string.ys_remoteplayback_capture_fail_for_memory);
                return null;
            }
        }
        // The frame comes from the player itself and may be null; the view gets it as it is.
        Bitmap bitmap = player.capturePicture();
        if (preview) {
            view.showCapture(bitmap, save);
        }
        return bitmap;
    }

    @Override
    public void openCapturePreview() {
        ARouter.getInstance().build("/video/AlbumActivity").navigation();
    }

    @Override
    public void startLocalRecord() {
        // Recording starts only with a player and when the SDK accepts the file path; otherwise
        // nothing changes.
        if (player == null || !player.startLocalRecordWithFile(
                FileUtil.getRecordFilePath(dataHolder.channelNo + "", dataHolder.deviceSerial))) {
            return;
        }
        dataHolder.isRecording = true;
        // ptzSpeed serves as the record clock in seconds and restarts at 0.
        dataHolder.ptzSpeed = 0;
        view.setRecordTimerText("00:00");
        view.onRecordStarted();
        recordDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    dataHolder.ptzSpeed++;
                    // Minutes and seconds from the count, for example 125 seconds give "02:05".
                    view.setRecordTimerText(String.format("%02d:%02d", dataHolder.ptzSpeed / 60, dataHolder.ptzSpeed % 60));
                });
    }

    @Override
    public void stopLocalRecord() {
        // State is cleared only when the SDK confirms the stop; otherwise isRecording stays true
        // and the clock keeps running.
        if (player != null && player.stopLocalRecord()) {
            dataHolder.isRecording = false;
            dispose(recordDisposable);
            view.onRecordStopped();
        }
    }

    @Override
    public boolean isRecording() {
        return dataHolder.isRecording;
    }

    @Override
    public void prepareVoiceTalk() {
        // Built once per channel on first use and reused afterwards; startVoiceTalk and
        // setTalkPressed need this call first, as they use talkPlayer without a null check.
        if (talkPlayer == null) {
            talkPlayer = EZOpenSDK.getInstance().createPlayer(dataHolder.deviceSerial, dataHolder.channelNo);
            talkPlayer.setHandler(handler);
            talkPlayer.setPlayVerifyCode(dataHolder.password);
        }
    }

    @Override
    public void startVoiceTalk() {
        talkPlayer.startVoiceTalk();
    }

    @Override
    public void stopVoiceTalk() {
        if (talkPlayer != null) {
            talkPlayer.stopVoiceTalk();
        }
    }

    @Override
    public boolean isTalking() {
        return dataHolder.isTalking;
    }

    @Override
    public boolean getTalkMode() {
        // True only when device info is loaded and reports half duplex talkback; in that mode
        // setTalkPressed switches the direction of talk.
        return dataHolder.deviceInfo != null
                && dataHolder.deviceInfo.isSupportTalk() == EZConstants.EZTalkbackCapability.EZTalkbackHalfDuplex;
    }

    @Override
    public void setTalkPressed(boolean pressed) {
        talkPlayer.setVoiceTalkStatus(pressed);
    }

    /**
     * One move at a time: a start is dropped until stopPtz. A direction at its limit is shown
     * on the view.
     */
    @Override
    public void controlPtz(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action) {
        // isPresetSupported serves as the move-in-progress flag: controlPtz sets it and stopPtz
        // clears it.
        if (dataHolder.isPresetSupported) {
            return;
        }
        dataHolder.isPresetSupported = true;
        // A null command keeps the last one, so stopPtz stops the same direction that was started.
        if (command != null) {
            dataHolder.ptzCommand = command;
        }
        sendPtz(command, action);
    }

    @Override
    public void stopPtz() {
        dataHolder.isPresetSupported = false;
        sendPtz(dataHolder.ptzCommand, EZConstants.EZPTZAction.EZPTZActionSTOP);
    }

    /**
     * Runs the SDK call at speed 1 on an io thread. On success the view gets the command and
     * action whatever the boolean result.
     */
    private void sendPtz(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action) {
        final PlayerDataHolder holder = dataHolder;
        Observable.create((ObservableOnSubscribe<Boolean>) e -> e.onNext(EZOpenSDK.getInstance()
                .controlPTZ(holder.deviceSerial, holder.channelNo, command, action, 1)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<Boolean>() {
                    @Override
                    public void onNext(Boolean done) {
                        view.onPtzAction(command, action);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the view is told to stop; only an SDK BaseException yields an
                        // error code message and passes the command to onPtzCommand.
                        view.onPtzAction(null, EZConstants.EZPTZAction.EZPTZActionSTOP);
                        if (e instanceof BaseException) {
                            view.showToast(ErrorCodeUtil.getErrorMessage(((BaseException) e).getErrorCode(), e.getMessage()));
                            view.onPtzCommand(command);
                        }
                    }
                });
    }

    @Override
    public boolean isPtzMode() {
        return ptzMode;
    }

    @Override
    public void setPtzMode(boolean ptzMode) {
        this.ptzMode = ptzMode;
    }

    @Override
    public boolean isPortrait() {
        return portrait;
    }

    @Override
    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    @Override
    public boolean canDrag(int direction) {
        // The direction is not checked; dragging is allowed in every direction once zoomed past 1.
        return dataHolder.zoomScale > 1;
    }

    @Override
    public void onZoomChange(float scale, RectF original, RectF current) {
        // Scales just above 1 snap to 1.1, so 1.04 shows as "1.1X"; zoomFormat keeps one decimal,
        // so 2 shows as "2.0X".
        if (scale > 1 && scale < 1.1f) {
            scale = 1.1f;
        }
        dataHolder.zoomScale = scale;
        view.setScaleTextVisible(scale > 1);
        view.setScaleText(zoomFormat.format(scale) + "X");
        // At exactly 1 the whole picture is shown again; otherwise the part of the picture shown
        // is given to the player. player must exist.
        if (scale == 1) {
            player.setDisplayRegion(false, null, null);
        } else {
            CustomRect originalRect = new CustomRect();
            originalRect.setValue(original.left, original.top, original.right, original.bottom);
            CustomRect currentRect = new CustomRect();
            currentRect.setValue(current.left, current.top, current.right, current.bottom);
            player.setDisplayRegion(true, originalRect, currentRect);
        }
    }

    /** Plays again what onStop paused. */
    @Override
    public void onStart() {
        // lastPlayerStatus PAUSED marks a stream that onStop interrupted, so a stream that was
        // already stopped does not restart.
        if (dataHolder.lastPlayerStatus == EZPlayerStatus.STATUS_PAUSED) {
            dataHolder.lastPlayerStatus = null;
            view.startPlayback();
        }
    }

    @Override
    public void onStop() {
        if (dataHolder.playerStatus == EZPlayerStatus.STATUS_PLAYING) {
            dataHolder.lastPlayerStatus = EZPlayerStatus.STATUS_PAUSED;
            stopPlay();
        }
    }

    @Override
    public void release() {
        // Order matters: the recording ends while the player still exists, then the flow timer
        // stops before the player it reads is released. talkPlayer is released but keeps its
        // reference until playDevice clears it.
        if (dataHolder.isRecording) {
            stopLocalRecord();
        }
        stopFlowMonitor();
        if (player != null) {
            player.release();
            player = null;
        }
        if (talkPlayer != null) {
            talkPlayer.release();
        }
    }

    /** Each second: the bytes of the last second in k/s and the total in MB. */
    private void startFlowMonitor() {
        // Any earlier timer is dropped first so only one runs. zoomRatio holds the previous total
        // in bytes.
        stopFlowMonitor();
        flowDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    double total = player.getStreamFlow();
                    // For example a previous total of 3043328 and a new one of 3145728 give 102400
                    // bytes, shown as "100.00" k/s and "3.00" MB. Math.max keeps the rate at 0 if
                    // the player's total falls below the last reading.
                    double rate = Math.max(0, total - dataHolder.zoomRatio);
                    dataHolder.zoomRatio = total;
                    view.showFlow(String.format("%.2f", rate / 1024), String.format("%.2f", total / 1024 / 1024));
                });
    }

    private void stopFlowMonitor() {
        dispose(flowDisposable);
    }

    /**
     * Null-safe, and safe to call again on a disposed timer.
     */
    private static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
