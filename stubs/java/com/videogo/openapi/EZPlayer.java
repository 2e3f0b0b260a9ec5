/* Stand-in for the device open SDK's player, which no registry serves: no stream is fetched and no
 * video is drawn. A start asks the platform for the device (see EZOpenSDK.getDeviceInfo) on a
 * worker thread and reports to the app's Handler what the player would: success, or failure with
 * an ErrorInfo when the device is offline or its encrypted stream has no verify code. */
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.widget.CustomRect;

import java.util.Calendar;

/**
 * Live view, playback and voice talk of one device channel.
 */
public class EZPlayer {

    private static final int REALPLAY_SUCCESS = 102;
    private static final int REALPLAY_FAIL = 103;
    private static final int REALPLAY_STOPPED = 133;
    private static final int TALK_SUCCESS = 113;
    private static final int TALK_FAIL = 114;
    private static final int TALK_STOPPED = 115;
    private static final int PLAYBACK_SUCCESS = 205;
    private static final int PLAYBACK_FAIL = 206;

    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private String verifyCode;
    private String recordPath;
    private Calendar osdTime;

    EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public boolean startRealPlay() {
        open(REALPLAY_SUCCESS, REALPLAY_FAIL, false);
        return true;
    }

    public boolean stopRealPlay() {
        send(REALPLAY_STOPPED, null);
        return true;
    }

    public boolean startPlayback(EZCloudRecordFile file) {
        return startPlayback(file.getStartTime(), file.getStopTime());
    }

    public boolean startPlayback(EZDeviceRecordFile file) {
        return startPlayback(file.getStartTime(), file.getStopTime());
    }

    public boolean startPlayback(Calendar start, Calendar stop) {
        osdTime = (Calendar) start.clone();
        open(PLAYBACK_SUCCESS, PLAYBACK_FAIL, false);
        return true;
    }

    public boolean pausePlayback() {
        return true;
    }

    public boolean resumePlayback() {
        return true;
    }

    public boolean seekPlayback(Calendar time) {
        osdTime = (Calendar) time.clone();
        return true;
    }

    public boolean stopPlayback() {
        osdTime = null;
        return true;
    }

    /** The time of the frame on screen; playback only, null once playback is stopped. */
    public Calendar getOSDTime() {
        return osdTime;
    }

    public boolean startVoiceTalk() {
        open(TALK_SUCCESS, TALK_FAIL, true);
        return true;
    }

    public boolean stopVoiceTalk() {
        send(TALK_STOPPED, null);
        return true;
    }

    /** Half duplex: true while the user holds to speak. */
    public void setVoiceTalkStatus(boolean speaking) {
    }

    public boolean openSound() {
        return true;
    }

    public boolean closeSound() {
        return true;
    }

    /** A black frame of the 16:9 renderer, which draws nothing here. */
    public Bitmap capturePicture() {
        return Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
    }

    public boolean startLocalRecordWithFile(String path) {
        recordPath = path;
        return true;
    }

    public boolean stopLocalRecord() {
        boolean recording = recordPath != null;
        recordPath = null;
        return recording;
    }

    /** Bytes received so far. */
    public long getStreamFlow() {
        return 0;
    }

    public void setDisplayRegion(boolean enable, CustomRect original, CustomRect current) {
    }

    public void release() {
        handler = null;
    }

    /**
     * Looks the device up, then reports success, or failure when the platform cannot answer
     * (400900), for an offline device (400901), a missing verify code (400035) or, for talk, no talk support (400902).
     */
    private void open(final int success, final int fail, final boolean talk) {
        new Thread(() -> {
            ErrorInfo error = null;
            try {
                EZDeviceInfo info = EZOpenSDK.getInstance().getDeviceInfo(deviceSerial);
                if (info.getStatus() != 1) {
                    error = error(400901, "device offline");
                } else if (talk && info.isSupportTalk() == EZConstants.EZTalkbackCapability.EZTalkbackNoSupport) {
                    error = error(400902, "device does not support talk");
                } else if (!talk && info.getIsEncrypt() == 1 && TextUtils.isEmpty(verifyCode)) {
                    error = error(400035, "verify code needed");
                }
            } catch (Exception e) {
                error = error(400900, e.getMessage());
            }
            send(error == null ? success : fail, error);
        }).start();
    }

    private static ErrorInfo error(int code, String description) {
        ErrorInfo error = new ErrorInfo();
        error.errorCode = code;
        error.description = description;
        return error;
    }

    private void send(int what, Object obj) {
        Handler h = handler;
        if (h != null) {
            h.obtainMessage(what, obj).sendToTarget();
        }
    }
}
