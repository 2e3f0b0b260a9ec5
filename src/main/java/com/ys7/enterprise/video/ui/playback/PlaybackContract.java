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
 * Presenter and View interfaces for the playback page. The Presenter drives the player over the
 * cloud recordings or the recordings on the device's card, and the View only renders the state
 * it reports.
 */
public interface PlaybackContract {
    interface Presenter extends YsBasePresenter {
        /**
         * Creates the player; loginType 1 plays with the trust token. A code cached for the
         * channel wins over verifyCode.
         */
        void init(String deviceSerial, int channelNo, boolean isCloud, String verifyCode, String displayName, int loginType);
        /** Called once the device info arrives after playback has already begun (deep link). */
        void updateVerifyCode(String verifyCode, String displayName);
        void onVerifyCodeInput(String verifyCode);
        void setSurfaceView(SurfaceView surfaceView);
        PlaybackPlayerManager getPlayerManager();
        String getDeviceSerial();
        int getChannelNo();
        String getDisplayName();
        boolean isCloud();
        boolean isNoStorage();
        boolean isPlaying();
        boolean isControlsVisible();
        void setControlsVisible(boolean visible);
        /** Finds the cloud recordings around endTime; none switches to the device's card. */
        void searchCloudVideos(String deviceSerial, int channel, long endTime);
        void setCloudVideos(List<CloudVideoBean> list, CloudVideoBean selected, boolean selectLast);
        List<CloudVideoBean> getCloudVideoList();
        int getCurrentPosition();
        void playCloudVideo(int position, boolean animate);
        /** Checks the device has a card, then lists the day's recordings on it. */
        void searchDeviceRecords(Calendar day, boolean isJump);
        void searchDeviceRecordFiles(Calendar day, boolean nullIfFuture, boolean isJump);
        boolean hasDeviceRecord();
        void getLocalVideoDays(int channel, String deviceSerial, String startDate, String endDate);
        void selectDate(Date day, boolean jumpTime);
        Date previousDay(Date day);
        Date nextDay(Date day);
        boolean startCloudPlayback();
        boolean startDevicePlayback();
        boolean pausePlayback();
        boolean resumePlayback();
        long getCurrentOsdTime();
        void setSeekTime(long timestamp);
        void seekToTime(boolean animate);
        void seekBackward();
        void toggleSound();
        Bitmap capturePicture(boolean save);
        void startLocalRecord();
        void stopLocalRecord();
        void openPlaybackHelp();
        void openAlbum();
        void onResume();
        void onStop();
        void release();
    }

    interface View extends YsBaseView<Presenter> {
        Activity getActivity();
        void setCloudMode(boolean cloud);
        void setSearching(boolean searching);
        /** Cloud recordings found: list them and play selected (or the first). */
        void showCloudVideos(List<CloudVideoBean> cloudVideoList, CloudVideoBean selected, long selectedTime);
        /** No cloud recordings: list the card's recordings of that day. */
        void showSdcardDate(Calendar calendar, boolean fromUser);
        void showCloudVideoList(List<CloudVideoBean> cloudVideoList, int selectedIndex);
        void updateCloudVideos(List<CloudVideoBean> cloudVideoList);
        void scrollToCloudVideo(int position);
        void updateCloudVideoProgress(int index, double progress, boolean animate, boolean selected);
        void showDeviceRecordFiles(List<EZDeviceRecordFile> files);
        void showLocalVideoDays(List<LocalVideoDay> days);
        void showEmpty(boolean empty);
        void showNoStorage();
        void showErrorTip(int resId, boolean show);
        void showLoading(boolean show);
        void onProgress(int progress);
        void showPlaying();
        void showPaused();
        void showPlayFailed();
        void showPlaybackFinished();
        void showVerifyCodeInput();
        void moveTimeBar(boolean animate, long time);
        void showOsdTime(long time);
        void onSoundOpened();
        void onSoundClosed();
        void onCaptured(Bitmap bitmap, boolean saved);
        void onLocalRecordStarted();
        void onLocalRecordStopped();
        void showRecordTime(String time);
    }
}
