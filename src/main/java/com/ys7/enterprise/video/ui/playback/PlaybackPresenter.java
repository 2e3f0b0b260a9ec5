/*
 * Drives the playback screen for one device channel: it owns an EZPlayer, switches between cloud
 * recordings and record files stored on the device, and pushes every state change to the view. The
 * search methods fetch one day's recordings asynchronously, store them in cloudVideoList or
 * deviceFileList, pick the file that contains or lies nearest a target time, and start it. The
 * player reports back through the handler, which sets the playing flags, applies a pending seek
 * and moves on to the next file when one ends. init must run first because it creates the player,
 * and release ends it. Two RxJava interval timers keep the OSD time and the local recording
 * duration up to date.
 */
package com.ys7.enterprise.video.ui.playback;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.util.SDCardUtil;
import com.videogo.widget.CustomRect;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.aop.permission.YsPermission;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.opensdk.LocalVideoDay;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceStatusResponse;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.core.util.ErrorCodeUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.core.util.JSONUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.NetworkUtil;
import com.ys7.enterprise.video.R;
import com.ys7.enterprise.video.application.ValidateCodeManager;
import com.ys7.enterprise.video.opensdk.EZDataHelper;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;
import com.ys7.enterprise.video.ui.playback.listener.PlaybackPlayerManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements both the screen contract and PlaybackPlayerManager, so getPlayerManager hands back
 * this same instance.
 */
public class PlaybackPresenter implements PlaybackContract.Presenter, PlaybackPlayerManager {
    // 回退的时长（毫秒）
    private static final int SEEK_BACK_MS = 10000;

    /**
     * One-second ticker for the local recording duration; it is disposed by stopLocalRecord, by a
     * restart of the timer and by release.
     */
    private Disposable recordTimer;

    // 待跳转的目标时间点
    private long seekTargetTime;

    // 调用seek，且寻找的目标位置不在当前录像文件的时间范围时，为true，其他时候为false
    private boolean seekPending = false;

    private PlaybackContract.View view;

    //播放器
    private EZPlayer player;

    //播放相关信息
    private String deviceSerial;
    /**
     * Together with deviceSerial, this forms the key under which ValidateCodeManager caches a
     * typed verification code.
     */
    private int channelNo;
    /**
     * Code given to the player. In init, a code cached in ValidateCodeManager takes precedence
     * over the one passed in.
     */
    private String verifyCode;
    /**
     * Chooses between the cloud list and the device file list in every playback, seek and OSD
     * path; the search callbacks can flip it.
     */
    private boolean isCloud;

    // 当前OSD时间
    private long currentOsdTime;
    // 当前本次播放的对应相对于视频开头的时间偏移
    private long playbackOffset;

    // 云录像列表
    private List<CloudVideoBean> cloudVideoList = new ArrayList<>();
    // 当前选中的云录像
    private CloudVideoBean selectedCloudVideo;
    // 设备录像列表
    private List<EZDeviceRecordFile> deviceFileList = new ArrayList<>();
    // 当前选中的设备录像
    private EZDeviceRecordFile selectedDeviceFile;

    /**
     * Used only to pick the random steps and delays of the loading progress loop.
     */
    private SecureRandom random = new SecureRandom();

    /**
     * Subscription of the OSD ticker, kept so that pause, stop and end of file can cancel it.
     */
    private Disposable osdSubscription;
    /**
     * Number of ticks since local recording started, shown as mm:ss.
     */
    private int recordSeconds = 0;

    // 是否正在播放
    private boolean playing = false;
    // 是否已经开始播放，未开始时resume会重新开始播放
    private boolean hasStarted = false;
    // 播放声音是否打开
    private boolean soundOn = false;
    // 控件是否显示
    private boolean controlsVisible = true;
    // 播放状态是否播放结束
    private boolean playbackEnded = false;
    // 是否正在录制本地视频
    public boolean localRecording = false;
    // 是否设备无存储卡无法查询录像
    public boolean noStorage = false;
    // 是否有新的验证码被输入
    public boolean verifyCodeChanged = false;

    /**
     * Message code the presenter posts to itself for the loading progress loop; it shares a switch
     * with the player's status codes.
     */
    private static final int MSG_PROGRESS = 9999;
    /**
     * A value of 1 selects the trust access token in init and skips the storage check in
     * searchDeviceRecords.
     */
    private int loginType;


    /**
     * Registers itself with the view at once, so the view can call back before init runs.
     */
    PlaybackPresenter(PlaybackContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * Receives the player's status messages (routed here by setHandler in init) and the
     * self-posted progress messages; it returns true so each message counts as handled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            LG.d("====msg.what:" + msg.what + " msg.arg1:" + msg.arg1);
            switch (msg.what) {
                // 播放失败
                case 206: {
                    // Stopping first also disposes the OSD timer and clears playing.
                    onPlaybackStopped();
                    ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                    if (errorInfo != null) {
                        Logger.json(JSONUtil.objectToJson(errorInfo));
                    }
                    // Codes 400035 and 400036 open the verification code prompt instead of a
                    // toast; every other code, and a null error, goes to ErrorCodeUtil for the
                    // toast text.
                    if (errorInfo != null) {
                        switch (errorInfo.errorCode) {
                            case 400035:
                            case 400036:
                                view.showVerifyCodeInput();
                                break;
                            default:
                                view.showToast(ErrorCodeUtil.getErrorMessage((errorInfo)));
                        }
                    } else {
                        view.showToast(ErrorCodeUtil.getErrorMessage((errorInfo)));
                    }
                    // The failed state is shown on every path of this case, after any prompt or
                    // toast.
                    view.showPlayFailed();
                    break;
                }
                // 播放成功
                case 205: {
                    // A code typed in onVerifyCodeInput is only synced after a playback succeeds
                    // with it.
                    saveVerifyCodeIfChanged();
                    playbackEnded = false;
                    hasStarted = true;
                    // seekPending means seekToTime chose a different cloud file, which started
                    // from its beginning. Here it is paused, moved to seekTargetTime and resumed.
                    // The && chain stops at the first call that returns false, and then the flag
                    // stays set and onPlaybackStarted is not called.
                    if (seekPending) {
                        view.showLoading(true);
                        if (player.pausePlayback()
                                && player.seekPlayback(DateTimeUtil.timestampCalendar(seekTargetTime))
                                && player.resumePlayback()) {
                            seekPending = false;
                            seekTargetTime = 0;
                            onPlaybackStarted();
                        }
                    } else {
                        onPlaybackStarted();
                        view.showLoading(false);
                    }
                    // toggleSound flips the current state. With soundOn false (its initial value,
                    // and the value case 221 sets), a successful start therefore opens the sound.
                    toggleSound();
                    break;
                }
                // Acts only while playbackEnded is false, so a stop message that follows the last
                // file finishing does not show the paused state again.
                case 221: {
                    if (!playbackEnded) {
                        soundOn = false;
                        onPlaybackStopped();
                    }
                    break;
                }
                // Loop started by start(). It runs only while playing is false. The first pass
                // shows 0–19, and each later pass adds 0–29 and displays the result capped at 99.
                // It reposts itself after up to 2 s until the raw value reaches 100. Example: 12 →
                // 12+25=37 → 37+29=66 → 66+28=94 → 94+10=104, which shows as 99 and ends the loop.
                // A message that arrives after playing turns true is ignored, which ends the loop.
                case MSG_PROGRESS:
                    if (!playing) {
                        int progress;
                        Message msg1 = new Message();
                        if (msg.obj == null) {
                            progress = random.nextInt(20);
                            view.onProgress(progress);
                            msg1.obj = progress;
                            msg1.what = MSG_PROGRESS;
                        } else {
                            progress = (int) msg.obj + random.nextInt(30);
                            view.onProgress((progress >= 100) ? 99 : progress);
                            msg1.obj = progress;
                            msg1.what = MSG_PROGRESS;
                        }
                        if (progress < 100) {
                            handler.sendMessageDelayed(msg1, random.nextInt(2000));
                        }
                    }
                    break;
                // 录像播放结束
                case 201: {
                    // The OSD timer and any local recording end with the file that just finished,
                    // before the next file is chosen.
                    disposeOsdTimer();
                    if (localRecording) {
                        stopLocalRecord();
                    }
                    // 云录像自动连续播放
                    if (isCloud && selectedCloudVideo.index < cloudVideoList.size() - 1 &&
                            cloudVideoList.get(selectedCloudVideo.index + 1) != null) {
                        playCloudVideo(selectedCloudVideo.index + 1, true);
                    }
                    // 设备录像自动连续播放
                    else if (!isCloud &&
                            deviceFileList.get(deviceFileList.size() - 1) != selectedDeviceFile) {
                        for (int i = 0; i < deviceFileList.size() - 1; i++) {
                            if (deviceFileList.get(i) == selectedDeviceFile) {
                                selectDeviceFile(deviceFileList.get(i + 1));
                                return true;
                            }
                        }
                    }
                    // 单个视频播放完毕
                    else {
                        // With no next file, playbackEnded makes resumePlayback return false and
                        // hasDeviceRecord return false. Clearing both selections makes the next
                        // selection start a new playback rather than seek within the old one.
                        playbackEnded = true;
                        playing = false;
                        view.showPlaybackFinished();
                        player.stopPlayback();
                        selectedCloudVideo = null;
                        selectedDeviceFile = null;

                    }
                    break;
                }
                default:
                    break;
            }
            return true;
        }
    });

    @Override
    public void release() {
        if (player != null) {
            if (localRecording) {
                stopLocalRecord();
            }
            playing = false;
            player.release();
        }
        disposeOsdTimer();
        if (recordTimer != null && !recordTimer.isDisposed()) {
            recordTimer.dispose();
            recordTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void init(String deviceSerial, int channelNo, boolean isCloud, String verifyCode, String displayName, int loginType) {
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
        this.isCloud = isCloud;
        this.displayName = displayName;
        this.loginType = loginType;
        if (loginType == 1) {
            EZOpenSDK.getInstance().setAccessToken(HttpCache.getInstance().getTrustAccessToken());

        } else {
            EZOpenSDK.getInstance().setAccessToken(HttpCache.getInstance().getEzAccessToken());

        }
        // setHandler routes every player status message into the handler above.
        player = EZOpenSDK.getInstance().createPlayer(deviceSerial, channelNo);
        player.setHandler(handler);
        String validateCode = ValidateCodeManager.get(deviceSerial + channelNo);
        if (validateCode != null) {
            this.verifyCode = validateCode;
        } else {
            this.verifyCode = verifyCode;
        }
        if (!TextUtils.isEmpty(this.verifyCode)) {
            player.setPlayVerifyCode(this.verifyCode);
        }
    }

    @Override
    public void setSurfaceView(SurfaceView surfaceView) {
        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                player.setSurfaceHold(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                player.setSurfaceHold(null);
            }
        });
    }

    @Override
    public void start() {
        handler.sendEmptyMessage(MSG_PROGRESS);
    }


    /**
     * Optional name shown for the channel; getDisplayName falls back to the serial when it is
     * empty.
     */
    private String displayName;


    @Override
    public String getDeviceSerial() {
        return deviceSerial;
    }

    @Override
    public int getChannelNo() {
        return channelNo;

    }

    @Override
    public String getDisplayName() {
        if (TextUtils.isEmpty(displayName)) {
            return deviceSerial;
        }
        return displayName;
    }

    @Override
    public int getCurrentPosition() {
        return selectedCloudVideo == null ? 0 : selectedCloudVideo.index;
    }

    @Override
    public void getLocalVideoDays(int channel, String deviceSerial, String startDate, String endDate) {
        OpenSdkApi.getLocalVideoDays(channelNo, deviceSerial, startDate, endDate, new YsCallback<BaseResponse<List<LocalVideoDay>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<List<LocalVideoDay>> response) {
                if (response.succeed() && response.data != null) {
                    view.showLocalVideoDays(response.data);
                }
            }
        });
    }

    @Override
    public boolean isCloud() {
        return isCloud;
    }

    @Override
    public boolean resumePlayback() {
        if (!hasStarted) {
            return startCloudPlayback();
        }
        if (playbackEnded) {
            return false;
        }
        boolean success;
        if (success = player.resumePlayback()) {
            onPlaybackStarted();
        }
        return success;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void onResume() {
        resumePlayback();
    }

    @Override
    public void onStop() {
        pausePlayback();
    }

    @Override
    public boolean startCloudPlayback() {
        start();
        boolean success;
        if (!NetworkUtil.isNetworkAvailable(YsCoreSDK.getInstance().getContext())) {
            view.showLoading(false);
            view.showErrorTip(R.string.ys_login_failed_network_unavailable_retry, true);
            return false;
        }
        if (selectedCloudVideo != null) {
            view.showLoading(true);
            success = player.startPlayback(selectedCloudVideo.cloudFile);
            return success;
        }
        return false;
    }

    @Override
    public boolean startDevicePlayback() {
        if (!NetworkUtil.isNetworkAvailable(YsCoreSDK.getInstance().getContext())) {
            view.showLoading(false);
            view.showErrorTip(R.string.ys_login_failed_network_unavailable_retry, true);
            return false;
        }
        if (selectedDeviceFile != null) {
            view.showLoading(true);
            if (seekPending) {
                seekPending = false;
                return player.startPlayback(DateTimeUtil.timestampCalendar(seekTargetTime), selectedDeviceFile.getStopTime());
            } else {
                return player.startPlayback(selectedDeviceFile);
            }
        } else {
            view.showPlayFailed();
            return false;
        }
    }

    @Override
    public boolean hasDeviceRecord() {
        return selectedDeviceFile != null && !playbackEnded;
    }

    @Override
    public boolean pausePlayback() {
        if (localRecording) {
            stopLocalRecord();
        }
        boolean success = player.pausePlayback();
        if (success) {
            onPlaybackStopped();
        }
        return success;
    }

    /**
     * Shared by pause, playback failure and the stop message: it halts the OSD updates and shows
     * the paused controls.
     */
    private void onPlaybackStopped() {
        disposeOsdTimer();
        playing = false;
        view.showPaused();
    }

    /**
     * Called on every start or resume, so the OSD timer is rebuilt each time playback runs.
     */
    private void onPlaybackStarted() {
        playing = true;
        view.showPlaying();
        startOsdTimer();
    }

    /**
     * Returns silently when permission 14 is not granted. The flag, the timer and the view
     * callback change only when the player starts writing to the path from FileUtil.
     */
    @YsPermission(14)
    @Override
    public void startLocalRecord() {
        if (!PermissionManager.getInstance().granted(14)) {
            return;
        }
        String path = FileUtil.getRecordFilePath("" + channelNo, deviceSerial);
        if (player.startLocalRecordWithFile(path)) {
            localRecording = true;
            startRecordTimer();
            view.onLocalRecordStarted();
        }
    }

    /**
     * Resets the count, replaces any running timer and shows 00:00 at once; ticks then start after
     * 1 s. Minutes are not wrapped into hours: 75 ticks show "01:15" and 3600 ticks show "60:00".
     */
    private void startRecordTimer() {
        recordSeconds = 0;
        if (recordTimer != null && !recordTimer.isDisposed()) {
            recordTimer.dispose();
            recordTimer = null;
        }
        String hms0 = String.format("%02d:%02d", 0, 0);
        view.showRecordTime(hms0);
        //录像
        Observable.interval(1, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is kept so that stopLocalRecord and release can cancel
                        // the ticker.
                        recordTimer = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        recordSeconds++;
                        int min = recordSeconds / 60;
                        int sec = recordSeconds % 60;
                        String hms = String.format("%02d:%02d", min, sec);
                        view.showRecordTime(hms);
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
    public void stopLocalRecord() {
        boolean success = player.stopLocalRecord();
        if (success) {
            localRecording = false;
            view.onLocalRecordStopped();
            if (recordTimer != null && !recordTimer.isDisposed()) {
                recordTimer.dispose();
                recordTimer = null;
            }
        }
    }

    @Override
    public void toggleSound() {
        if (soundOn) {
            boolean success = player.closeSound();
            if (success) {
                soundOn = !soundOn;
                view.onSoundClosed();
            }
        } else {
            boolean success = player.openSound();
            if (success) {
                soundOn = !soundOn;
                view.onSoundOpened();
            }
        }
    }

    @Override
    public boolean isControlsVisible() {
        return controlsVisible;
    }

    @Override
    public boolean isLocked() {
        return !controlsVisible;
    }

    @Override
    public void setControlsVisible(boolean visible) {
        controlsVisible = visible;
    }

    /**
     * Every second on the main thread, this reads the player's OSD time, shows it, moves the time
     * bar and sets playbackOffset relative to the current file's start. For cloud files it also
     * reports the progress fraction. Example: a file from 10:00:00 to 10:10:00 (600 000 ms) with
     * the OSD at 10:02:30 gives an offset of 150 000 and a fraction of 0.25.
     */
    private void startOsdTimer() {
        disposeOsdTimer();
        Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        osdSubscription = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Ticks are skipped while paused, after release or before the player has
                        // an OSD time.
                        if (!playing || player == null || player.getOSDTime() == null) {
                            return;
                        }
                        currentOsdTime = player.getOSDTime().getTimeInMillis();
                        view.showOsdTime(currentOsdTime);
                        long s = 0;
                        long e = 0;
                        if (isCloud) {
                            s = selectedCloudVideo.cloudFile.getStartTime().getTimeInMillis();
                            e = selectedCloudVideo.cloudFile.getStopTime().getTimeInMillis();
                            playbackOffset = currentOsdTime - s;
                            view.moveTimeBar(true, currentOsdTime);
                            view.updateCloudVideoProgress(selectedCloudVideo.index,
                                    ((double) playbackOffset) / (e - s), true, true);
                        } else {
                            s = selectedDeviceFile.getStartTime().getTimeInMillis();
                            e = selectedDeviceFile.getStopTime().getTimeInMillis();
                            playbackOffset = currentOsdTime - s;
                            view.moveTimeBar(true, currentOsdTime);
                        }
                        // Once the OSD time reaches the file's stop time the timer stops itself;
                        // the end-of-file message decides what plays next.
                        if (currentOsdTime >= e) {
                            disposeOsdTimer();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * Nulls the field after disposing, so a later check sees no active timer.
     */
    private void disposeOsdTimer() {
        if (osdSubscription != null && !osdSubscription.isDisposed()) {
            osdSubscription.dispose();
            osdSubscription = null;
        }
    }

    @Override
    public long getCurrentOsdTime() {
        return currentOsdTime;
    }

    @Override
    public void setSeekTime(long timestamp) {
        playbackOffset = timestamp;
    }

    @Override
    public Bitmap capturePicture(boolean replay) {
        if (replay) {
            if (!SDCardUtil.isSDCardUseable()) {
                view.showToast(R.string.ys_remoteplayback_SDCard_disable_use);
                return null;
            }
            if (SDCardUtil.getSDCardRemainSize() < 1024 * 1024 * 10) {
                view.showToast(R.string.ys_remoteplayback_capture_fail_for_memory);
                return null;
            }
        }
        Bitmap bitmap = player.capturePicture();
        view.onCaptured(bitmap, replay);
        return bitmap;
    }

    @Override
    public void openPlaybackHelp() {
        ARouter.getInstance().build("/video/PlaybackHelpActivity")
                .withBoolean("IS_CLOUD", isCloud)
                .navigation();
    }

    @Override
    public void updateVerifyCode(String verifyCode, String displayName) {
        this.verifyCode = verifyCode;
        this.displayName = displayName;
        if (!TextUtils.isEmpty(this.verifyCode)) {
            player.setPlayVerifyCode(this.verifyCode);
        }
    }

    @Override
    public void onVerifyCodeInput(String verifyCode) {
        ValidateCodeManager.put(deviceSerial + channelNo, verifyCode);
        verifyCodeChanged = true;
        player.setPlayVerifyCode(verifyCode);
        if (isCloud) {
            for (CloudVideoBean item : cloudVideoList) {
                item.validateCode = verifyCode;
            }
            view.updateCloudVideos(cloudVideoList);
            startCloudPlayback();
        } else {
            startDevicePlayback();
        }
    }

    @Override
    public void seekBackward() {
        if (pausePlayback()) {
            view.showLoading(true);
            setSeekTime(currentOsdTime - SEEK_BACK_MS);
            seekToTime(false);
        }
    }

    @Override
    public void seekToTime(boolean animate) {
        view.showLoading(true);
        if (isCloud) {
            if (selectedCloudVideo != null &&
                    selectedCloudVideo.cloudFile.getStartTime().getTimeInMillis() <= playbackOffset &&
                    selectedCloudVideo.cloudFile.getStopTime().getTimeInMillis() >= playbackOffset) {
                // Same index: playCloudVideo leads to selectCloudVideo, which seeks and resumes
                // without restarting.
                playCloudVideo(selectedCloudVideo.index, animate);
            } else {
                int selected = 0;
                long leastDiff = Integer.MAX_VALUE;
                for (int i = 0; i < cloudVideoList.size(); i++) {
                    CloudVideoBean bean = cloudVideoList.get(i);
                    EZCloudRecordFile file = bean.cloudFile;
                    long s = file.getStartTime().getTimeInMillis();
                    long e = file.getStopTime().getTimeInMillis();
                    if (s <= playbackOffset && e >= playbackOffset) {
                        // For cloud files, the pending seek is carried out by the success handler
                        // after the new file starts.
                        seekPending = true;
                        seekTargetTime = playbackOffset;
                        playCloudVideo(i, animate);
                        return;
                    }
                    long diff = Math.abs(s - playbackOffset);
                    if (diff < leastDiff) {
                        selected = i;
                        leastDiff = diff;
                    }
                }
                playCloudVideo(selected, animate);
            }
        } else {
            // With no device files there is nothing to seek to, and the loading indicator shown
            // above stays on.
            if (deviceFileList.size() == 0) {
                return;
            }
            if (selectedDeviceFile != null &&
                    selectedDeviceFile.getStartTime().getTimeInMillis() <= playbackOffset &&
                    selectedDeviceFile.getStopTime().getTimeInMillis() >= playbackOffset) {
                view.moveTimeBar(animate, playbackOffset);
                // The same file reference makes selectDeviceFile seek to playbackOffset and
                // resume.
                selectDeviceFile(selectedDeviceFile);
            } else {
                int selected = 0;
                long leastDiff = Integer.MAX_VALUE;
                for (int i = 0; i < deviceFileList.size(); i++) {
                    EZDeviceRecordFile file = deviceFileList.get(i);
                    long s = file.getStartTime().getTimeInMillis();
                    long e = file.getStopTime().getTimeInMillis();
                    if (s <= playbackOffset && e >= playbackOffset) {
                        // For device files, the pending target is used by startDevicePlayback as
                        // the start of the time range.
                        seekPending = true;
                        seekTargetTime = playbackOffset;
                        view.moveTimeBar(animate, playbackOffset);
                        selectDeviceFile(file);
                        return;
                    }
                    long diff = Math.abs(s - playbackOffset);
                    if (diff < leastDiff) {
                        selected = i;
                        leastDiff = diff;
                    }
                }
                long startTime = deviceFileList.get(selected).getStartTime().getTimeInMillis();
                // The bar jumps to the chosen file's start, because that file plays from its
                // beginning without a pending seek.
                view.moveTimeBar(animate, startTime);
                selectDeviceFile(deviceFileList.get(selected));
            }
        }
    }

    @Override
    public void openAlbum() {
        ARouter.getInstance().build("/video/AlbumActivity").navigation();
    }

    @Override
    public PlaybackPlayerManager getPlayerManager() {
        return this;
    }

    @Override
    public boolean isNoStorage() {
        return noStorage;
    }

    @Override
    public List<CloudVideoBean> getCloudVideoList() {
        return cloudVideoList;
    }

    @Override
    public void playCloudVideo(int position, boolean animate) {
        view.showLoading(true);
        if (selectedCloudVideo != null && selectedCloudVideo.index == position) {
            view.moveTimeBar(animate, playbackOffset);
        } else {
            view.scrollToCloudVideo(position);
            view.updateCloudVideoProgress(position, -1, animate, true);
            view.moveTimeBar(animate, cloudVideoList.get(position).cloudFile.getStartTime().getTimeInMillis());
        }
        selectCloudVideo(cloudVideoList.get(position));
    }

    /**
     * Matching is by index. The same index seeks to playbackOffset and resumes without restarting.
     * A different or null bean replaces the selection and starts playback, or shows the empty
     * state when the list is empty.
     */
    private void selectCloudVideo(CloudVideoBean bean) {
        // 选中的是同一视频
        if (bean != null && selectedCloudVideo != null && selectedCloudVideo.index == bean.index) {
            selectedCloudVideo = bean;
            player.seekPlayback(DateTimeUtil.timestampCalendar(playbackOffset));
            resumePlayback();
        } else {
            selectedCloudVideo = bean;
            if (cloudVideoList.size() > 0) {
                startCloudPlayback();
            } else {
                view.showLoading(false);
                view.setSearching(false);
                view.showEmpty(true);
            }
        }
    }

    @Override
    public void setCloudVideos(List<CloudVideoBean> list, CloudVideoBean selected, boolean selectLast) {
        cloudVideoList.clear();
        int size;
        if (list != null) {
            size = list.size();
            int lastIndex = size - 1;
            for (int i = lastIndex; i >= 0; i--) {
                CloudVideoBean bean = list.get(i);
                bean.index = lastIndex - i;
                cloudVideoList.add(bean);
            }
        }
        // The given selection is matched by file id and gets the matched position as its index. If
        // no id matches, it is still played with its old index, but the list is not shown.
        if (selected != null && cloudVideoList.size() > 0) {
            view.showEmpty(false);
            for (int i = 0; i < cloudVideoList.size(); i++) {
                if (TextUtils.equals(cloudVideoList.get(i).cloudFile.getFileId(), selected.cloudFile.getFileId())) {
                    selected.index = i;
                    view.showCloudVideoList(cloudVideoList, i);
                    view.updateCloudVideoProgress(i, -1, false, true);
                    break;
                }
            }
            selectCloudVideo(selected);
        } else {
            if (cloudVideoList.size() > 0) {
                view.showEmpty(false);
                CloudVideoBean video;
                if (selectLast) {
                    video = cloudVideoList.get(cloudVideoList.size() - 1);
                    view.showCloudVideoList(cloudVideoList, cloudVideoList.size() - 1);
                    view.updateCloudVideoProgress(cloudVideoList.size() - 1, -1, false, true);
                } else {
                    video = cloudVideoList.get(0);
                    view.showCloudVideoList(cloudVideoList, 0);
                    view.updateCloudVideoProgress(0, -1, false, true);
                }
                selectCloudVideo(video);
            } else {
                // A null selection on an empty list reaches the empty-state branch of
                // selectCloudVideo.
                selectCloudVideo((CloudVideoBean) null);
            }
        }
        view.setSearching(false);
    }

    @Override
    public void searchCloudVideos(String deviceSerial, int channel, long endTime) {
        view.setSearching(true);
        Calendar beginTime = DateTimeUtil.timestampCalendar(endTime);
        EZDataHelper.queryCloudVideos(view.getActivity(), deviceSerial, channel, beginTime, verifyCode, new YsCallback<List<CloudVideoBean>>() {
            @Override
            public void onNext(List<CloudVideoBean> result) {
                view.setSearching(false);
                if (result != null && result.size() > 0) {
                    CloudVideoBean selected = null;
                    long leastDiff = Integer.MAX_VALUE;
                    for (int i = 0; i < result.size(); i++) {
                        CloudVideoBean bean = result.get(i);
                        EZCloudRecordFile file = bean.cloudFile;
                        long s = file.getStartTime().getTimeInMillis();
                        long e = file.getStopTime().getTimeInMillis();
                        if (s <= endTime && e >= endTime) {
                            selected = bean;
                            break;
                        }
                        long diff = Math.abs(e - endTime);
                        if (diff < leastDiff) {
                            selected = bean;
                            leastDiff = diff;
                        }
                    }
                    isCloud = true;
                    view.setCloudMode(isCloud);
                    view.showCloudVideos(result, selected, 0);
                } else {
                    isCloud = false;
                    view.setCloudMode(isCloud);
                    view.showSdcardDate(beginTime, true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                view.setSearching(false);
                isCloud = false;
                view.setCloudMode(isCloud);
                view.showSdcardDate(beginTime, true);
            }
        });
    }

    @Override
    public void selectDate(Date day, boolean jumpTime) {
        player.stopPlayback();
        if (isCloud) {
            view.showWaitingDialog(null);
            view.setSearching(true);
            EZDataHelper.queryCloudVideos(view.getActivity(), deviceSerial, channelNo,
                    DateTimeUtil.dateToCalendar(day), verifyCode, new YsCallback<List<CloudVideoBean>>() {
                        @Override
                        public void onNext(List<CloudVideoBean> result) {
                            CloudVideoBean bean = null;
                            if (jumpTime && result != null && result.size() > 0) {
                                long endTime = day.getTime();
                                long leastDiff = Integer.MAX_VALUE;
                                int selected = 0;
                                for (int i = 0; i < result.size(); i++) {
                                    CloudVideoBean item = result.get(i);
                                    EZCloudRecordFile file = item.cloudFile;
                                    long s = file.getStartTime().getTimeInMillis();
                                    long e = file.getStopTime().getTimeInMillis();
                                    if (s <= endTime && e >= endTime) {
                                        selected = i;
                                        break;
                                    }
                                    long diff = Math.abs(e - endTime);
                                    if (diff < leastDiff) {
                                        selected = i;
                                        leastDiff = diff;
                                    }
                                }
                                bean = result.get(selected);
                            }
                            setCloudVideos(result, bean, false);
                            view.dismissWaitingDialog();
                            view.setSearching(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ErrorDealer.toastError(e);
                            view.setSearching(false);
                            view.dismissWaitingDialog();
                            setCloudVideos((List<CloudVideoBean>) null, (CloudVideoBean) null, false);
                            view.showEmpty(true);
                        }
                    });
        } else {
            searchDeviceRecordFiles(DateTimeUtil.dateToCalendar(day), false, false);
        }
    }

    @Override
    public Date previousDay(Date d) {
        if (d == null) {
            return null;
        }
        Date newDate = new Date(d.getTime() - 24 * 3600 * 1000);
        selectDate(newDate, false);
        return newDate;
    }

    @Override
    public Date nextDay(Date d) {
        Date newDate = new Date(d.getTime() + 24 * 3600 * 1000);
        selectDate(newDate, false);
        return newDate;
    }

    @Override
    public void searchDeviceRecords(Calendar day, boolean isJump) {
        if (loginType == 1) {
            searchDeviceRecordFiles(day, true, isJump);
            return;
        }
        view.showWaitingDialog(null);
        OpenSdkApi.getDeviceStatus(deviceSerial, channelNo, new YsCallback<OpenSdkDeviceStatusResponse>() {
            @Override
            public void onNext(OpenSdkDeviceStatusResponse result) {

                if (result.succeed() && result.data != null) {
                    if (result.data.diskNum > 0 ||
                            result.data.nvrDiskNum > 0) {
                        noStorage = false;
                        searchDeviceRecordFiles(day, true, isJump);
                    } else {
                        view.dismissWaitingDialog();
                        noStorage = true;
                        view.showNoStorage();
                        view.setSearching(false);
                    }
                } else {
                    // A failed response shows its message and clears the searching and waiting
                    // states.
                    if (!result.succeed()) {
                        view.showToast(result.msg);
                        view.setSearching(false);
                        view.dismissWaitingDialog();
                    }

                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                view.dismissWaitingDialog();
                view.showErrorTip(R.string.ys_remoteplayback_fail, true);
                view.setSearching(false);
            }
        });
    }

    @Override
    public void searchDeviceRecordFiles(Calendar day, boolean nullIfFuture, boolean isJump) {
        view.showWaitingDialog(null);
        view.setSearching(true);
        EZDataHelper.searchDeviceRecordFiles(deviceSerial, channelNo,
                DateTimeUtil.beginDateCalendar(day.getTime()), DateTimeUtil.endDateCalendar(day.getTime()), new YsCallback<List<EZDeviceRecordFile>>() {
                    @Override
                    public void onNext(List<EZDeviceRecordFile> result) {
                        handleDeviceRecordFiles(result, nullIfFuture, isJump, day);
                        view.dismissWaitingDialog();
                        view.setSearching(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setSearching(false);
                        handleDeviceRecordFiles(null, nullIfFuture, isJump, day);
                        view.showEmpty(true);
                        view.dismissWaitingDialog();
                    }
                });

    }

    /**
     * Compares by reference. The current file seeks to playbackOffset and resumes; any other file
     * becomes the selection and starts fresh.
     */
    private void selectDeviceFile(EZDeviceRecordFile deviceRecordFile) {
        if (selectedDeviceFile != null && selectedDeviceFile == deviceRecordFile) {
            player.seekPlayback(DateTimeUtil.timestampCalendar(playbackOffset));
            resumePlayback();
        } else {
            selectedDeviceFile = deviceRecordFile;
            startDevicePlayback();
        }
    }


    @Override
    public void applyZoom(float offset, RectF rect, RectF rect2) {
        try {
            if (offset == 1) {
                // 原始大小
                player.setDisplayRegion(false, null, null);
            } else {
                CustomRect oRect = new CustomRect();
                oRect.setValue(rect.left, rect.top, rect.right, rect.bottom);
                CustomRect curRect = new CustomRect();
                curRect.setValue(rect2.left, rect2.top, rect2.right, rect2.bottom);
                player.setDisplayRegion(true, oRect, curRect);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The results are copied into deviceFileList. Then the first file's start and the last file's
     * stop are clamped to the given day; this changes the file objects themselves. Example: a file
     * from 23:30 on the previous day to 00:40 gets its start set to 00:00 of the day.
     */
    private void handleDeviceRecordFiles(List<EZDeviceRecordFile> deviceFiles, boolean jumpFile, boolean jumpTime, Calendar date) {
        deviceFileList.clear();
        if (deviceFiles != null) {
            deviceFileList.addAll(deviceFiles);
        }
        if (deviceFileList.size() > 0) {
            // 时间段被切
            if (!DateTimeUtil.isSameDate(date, deviceFileList.get(0).getStartTime())) {
                deviceFileList.get(0).setStartTime(DateTimeUtil.beginDateCalendar(date.getTime()));
            }
            if (!DateTimeUtil.isSameDate(date, deviceFileList.get(deviceFileList.size() - 1).getStopTime())) {
                deviceFileList.get(deviceFileList.size() - 1).setStopTime(DateTimeUtil.endDateCalendar(date.getTime()));
            }
            view.showDeviceRecordFiles(deviceFileList);
            view.showEmpty(false);
            // The loop picks the file containing the date's time, else the one whose stop time is
            // nearest. The fallbacks below apply only when selectedDeviceFile is still null after
            // the loop.
            if (jumpTime) {
                long time = date.getTimeInMillis();
                long leastDiff = Integer.MAX_VALUE;
                for (EZDeviceRecordFile file : deviceFiles) {
                    long s = file.getStartTime().getTimeInMillis();
                    long e = file.getStopTime().getTimeInMillis();
                    if (s <= time && e >= time) {
                        selectedDeviceFile = file;
                        break;
                    }
                    long diff = Math.abs(e - time);
                    if (diff < leastDiff) {
                        selectedDeviceFile = file;
                        leastDiff = diff;
                    }
                }
                if (selectedDeviceFile == null && jumpFile) {
                    selectedDeviceFile = deviceFileList.get(deviceFileList.size() - 1);
                } else if (selectedDeviceFile == null) {
                    selectedDeviceFile = deviceFileList.get(0);
                }
            } else {
                if (jumpFile) {
                    selectedDeviceFile = deviceFileList.get(deviceFileList.size() - 1);
                } else {
                    selectedDeviceFile = deviceFileList.get(0);
                }
            }
            // The bar moves to the chosen file's start. startDevicePlayback then uses seekPending
            // if a seek is waiting.
            view.moveTimeBar(false, selectedDeviceFile.getStartTime().getTimeInMillis());
            startDevicePlayback();
        } else {
            // Clears the selection so that a later end message or a seek does not use a file from
            // the previous day.
            view.showEmpty(true);
            view.showDeviceRecordFiles(deviceFileList);
            selectedDeviceFile = null;
        }
    }

    /**
     * Runs on each successful start but acts once per typed code, because the flag is cleared
     * first. When the cached code is non-empty and differs from verifyCode, it becomes the current
     * code and is sent to the server; the server response is not checked.
     */
    private void saveVerifyCodeIfChanged() {
        if (verifyCodeChanged) {
            verifyCodeChanged = false;
            String saved = ValidateCodeManager.get(deviceSerial + channelNo);
            if (TextUtils.isEmpty(saved) || TextUtils.equals(verifyCode, saved)) {
                return;
            } else {

                verifyCode = saved;
                DeviceApi.modifyValidateCode(deviceSerial, channelNo, saved, new YsCallback<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse result) {

                    }
                });
            }
        }
    }
}
