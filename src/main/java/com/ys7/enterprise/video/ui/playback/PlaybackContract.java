package com.ys7.enterprise.video.ui.playback;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.SurfaceView;

import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.ys7.enterprise.core.http.response.opensdk.LocalVideoDay;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;
import com.ys7.enterprise.video.ui.playback.listener.PlaybackPlayerManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Presenter and View interfaces for the playback page. The Presenter drives the player, and the
 * View only renders the state it reports.
 */
public interface PlaybackContract {
    interface Presenter extends YsBasePresenter {
        /**
         * fromUser tells a user action apart from a change made by the code, here and in the other
         * methods taking it.
         */
        void setCurrentIndex(int index, boolean fromUser);
        boolean isCloudMode();
        boolean isLocalMode();
        boolean isCapturing();
        boolean isRecording();
        boolean isPlaying();
        boolean isPaused();
        boolean isLandscape();
        void refresh();
        void resetPlayer();
        Date adjustDate(Date date);
        /**
         * The arguments mirror View.startPlayback, so a change to one signature usually needs the
         * same change to the other.
         */
        void startPlayback(String deviceSerial, int cameraNo, boolean isCloud, String verifyCode, String cameraName, int isTrust);
        /**
         * Unlike the View's variants, this takes no validate code. setVerifyCode or
         * updateSessionInfo supplies it.
         */
        void startPlaybackAt(String deviceSerial, int cameraNo, long time);
        void toggleRecord();
        void startLocalRecord();
        void stopLocalRecord();
        void playAt(Calendar calendar, boolean fromUser, boolean adjustZoom);
        /**
         * fromMessage marks a launch from a message, as opposed to a list choice.
         */
        void playCloudVideo(List<CloudVideoBean> cloudVideoList, CloudVideoBean cloudVideoBean, boolean fromMessage);
        void seekTo(long diff);
        Bitmap capture(boolean true_false);
        void setSurfaceView(SurfaceView view);
        void setDate(Date date, boolean fromUser);
        Date findNextDate(Date date);
        boolean isSoundOn();
        void setMuted(boolean mute);
        void pausePlayback();
        List<CloudVideoBean> getCloudVideos();
        void seekToDate(Calendar calendar, boolean fromUser);
        int getCurrentIndex();
        int getCurrentPosition();
        PlaybackPlayerManager getPlayerManager();
        void getLocalVideoDays(int pageIndex, String deviceSerial, String startTime, String endTime);
        void onStop();
        void onResume();
        void release();
        long getSelectedTime();
        void setZoomEnabled(boolean on);
        /**
         * Called once the device info arrives after playback has already begun, as on a deep-link
         * launch.
         */
        void updateSessionInfo(String verifyCode, String cameraName);
        void setVerifyCode(String verifyCode);
        String getCameraName();
        String getDeviceSerial();
    }

    interface View extends YsBaseView<Presenter> {
        Activity getActivity();
        void showLocalFiles(List<EZDeviceRecordFile> localFiles);
        void showCloudVideos(List<CloudVideoBean> cloudVideoList, CloudVideoBean cloudVideoBean, long selectedTime);
        /**
         * The cloud flag lets one failure view serve both cloud and SD-card playback.
         */
        void showFailure(int code, boolean cloud);
        void hideFailure();
        /**
         * PlaybackActivity passes fromUser true only when it was given a date. The current time is
         * passed with false.
         */
        void showSdcardDate(Calendar calendar, boolean fromUser);
        void setCloudEmptyState(boolean empty);
        void startPlayback(String deviceSerial, int cameraNo, boolean isCloud, String verifyCode, String cameraName, int istrust);
        void showCapture(Bitmap bitmap, boolean success);
        void showRecording();
        void resetRecordUi();
        void showReadyState();
        void showDecryptDialog();
        void setLoadingOverlay(boolean show);
        void scrollToIndex(int index, double offset, boolean fromUser, boolean isCloudMode);
        void scaleTimeBar(boolean cloudMode, long pivotTime);
        void updateTime(long time);
        void updateCloudFiles(List<CloudVideoBean> cloudVideoList, int currentIndex);
        void selectItem(int position);
        void updateRecordTimer(String timerText);
        void setLoadingBarVisible(boolean visible);
        void setPlaybackStarted(boolean started);
        void onProgress(int progress);
        void showPlayFailed();
        void showPlayComplete();
        void showSoundOn();
        void showSoundOff();
        void showNoStorage();
        void showPlaying();
        void setLocalVideoDays(List<LocalVideoDay> localVideoDays);
        void setCloudVideos(List<CloudVideoBean> cloudVideoList);
    }
}
