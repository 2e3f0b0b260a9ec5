/*
 * Pairs the talk screen with its presenter in the usual view and presenter split. The presenter
 * reports player events, capture and record results, talk, PTZ and activation state through View.
 * The screen calls Presenter to play, talk, record, capture, steer the camera and open other
 * screens. Both sides work on one PlayerDataHolder, which the presenter hands out through
 * getDataHolder and passes back in onPlayerDataChanged.
 */
package com.ys7.enterprise.video.ui.player;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.SurfaceView;

import androidx.viewpager.widget.ViewPager;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZVideoQualityInfo;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;
import com.ys7.enterprise.video.ui.player.tool.EZPlayerStatus;

import java.util.List;

/**
 * Contract of the talk screen: TalkbackPresenter drives the video and voice talk players of one
 * device, TalkActivity shows them.
 */
public interface TalkbackContract {

    /**
     * View methods without a body must be written by the screen. The bodiless defaults further
     * down let the screen ignore reports it has no part for.
     */
    interface View extends YsBaseView<Presenter> {
        Activity getActivity();

        void setTitle(String title);

        void showDeviceName(String name);

        void showTitleText(String title);

        void showStatusText(String text);

        void showWarning(String warning);

        void showDeviceList(List<? extends DeviceBean> deviceList);

        void showCloudVideos(List<CloudVideoBean> beans);

        void onPlayerDataChanged(PlayerDataHolder holder);

        /**
         * Hands the screen's ViewPager to the presenter.
         */
        ViewPager getPagerView();

        /** Starts the stream on the surface. */
        void onPlayStarted();

        /** The stream shows: cover, loading and play button go. */
        void onPlayStopped();

        void onPlayError(ErrorInfo error);

        void onPlayClicked();

        void onRetry();

        void onProgress(int progress);

        void setPlayVisible(boolean visible);

        void setLoadingVisible(boolean visible);

        void startLoadingAnimation();

        void showCoverBitmap();

        void hideCover();

        /**
         * playBackMode tells the screen whether the picture comes from playback rather than the
         * live stream.
         */
        void showSnapshot(Bitmap bitmap, boolean playBackMode);

        void onCaptureStarted();

        /**
         * The folder and the file name arrive as separate arguments.
         */
        void onCaptureSaved(String savePath, String fileName);

        void onRecordStateChanged(boolean isRecording);

        void onVoiceTalkReady();

        void onVoiceTalkError(ErrorInfo errorInfo);

        /**
         * fromUser separates a tap by the user from a toggle that the presenter starts.
         */
        void handleTalkToggle(boolean fromUser);

        void setMicMuted(boolean muted);

        void muteAudio();

        void showSoundOn();

        void showSoundOff();

        void onSoundToggled(boolean isSoundOpen);

        void onSpeakerOn();

        void onSpeakerOff();

        void onSessionStart();

        void onSessionEnd();

        void onSessionPaused();

        void onSwitchStream();

        void onQualityChanged(int quality);

        void onResolutionChanged(int width, int height);

        /**
         * A move carries both command and action, while a stop carries only the command being
         * ended.
         */
        void onPtzCommand(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action);

        void onPtzStop(EZConstants.EZPTZCommand command);

        void onPtzReset();

        void onHorizontalPtz(boolean lock);

        void onVerticalPtz();

        void onLensStateChanged(boolean isOpen);

        void toggleCameraLens();

        void onPreviewReady(String deviceSerial);

        /**
         * The remaining count arrives as an int when asking for confirmation, and as text once
         * activation succeeds. The same count goes back through Presenter.activateDevice.
         */
        void confirmActivation(int remainCount);

        void showActivationSucceeded(String remainCount);

        void showActivationFailed();

        // The talk screen has no cloud, flow, quality, privacy or activation parts: these
        // reports of the presenter show nothing there.

        default void onTalkbackStopped() {
        }

        default void setPlayingState(boolean playing) {
        }

        default void showStreamFlow(String rate, String flow) {
        }

        default void showVideoQuality(String quality) {
        }

        default void onRecordStarted() {
        }

        default void onRecordStopped() {
        }

        default void showEncryptStatus(boolean encrypted) {
        }

        default void showActivateLayout(boolean show) {
        }

        default void selectDevicePosition(int position) {
        }

        default void showPrivacyCover() {
        }

        default void setPrivacyMode(boolean on) {
        }

        default void onCountDownFinished() {
        }

        default void showCloudOpened() {
        }

        default void showCloudNotOpened() {
        }

        default void showCloudDisabled() {
        }

        default void showCloudNotSupported() {
        }

        default void showCloudExpired(String hint) {
        }

        default void showCloudVideoLoadFailed() {
        }
    }

    /**
     * Screen requests to the player. The boolean results of the start and stop methods tell the
     * caller whether the request went ahead.
     */
    interface Presenter extends YsBasePresenter {
        /** Seeds the device list with this device when there is none. */
        void setDeviceList(DeviceBean deviceBean);

        /** Builds the player for the device and starts playing. */
        void setDevice(DeviceBean deviceBean);

        /**
         * Picks a channel by serial and channel number. cameraName is what gets shown for it.
         */
        void selectDevice(String deviceSerial, int channelNo, String cameraName);

        PlayerDataHolder getDataHolder();

        String getDeviceSerial();

        int getChannelNo();

        String getDeviceName();

        void setSurfaceView(SurfaceView surfaceView);

        /**
         * Sets the verification code used for the device.
         */
        void setVerifyCode(String verifyCode);

        boolean startRealPlay();

        boolean stopRealPlay();

        EZPlayerStatus getPlayStatus();

        boolean isAutoPlay();

        void setAutoPlay(boolean isAutoPlay);

        void toggleSound();

        /** Creates the talk player. */
        void prepareVoiceTalk();

        boolean startVoiceTalk();

        boolean stopVoiceTalk();

        /** Talk is on. */
        boolean isFullscreen();

        boolean isFullDuplex();

        /** Half duplex: true while the user speaks. */
        void setSoundEnabled(boolean speaking);

        void startLocalRecord();

        void stopLocalRecord();

        boolean isRecording();

        /**
         * Returns the captured Bitmap. checkStorage and showPreview let a caller skip the storage
         * check or the preview.
         */
        Bitmap capturePicture(boolean checkStorage, boolean showPreview);

        /**
         * Asks whether the picture may be dragged in the given direction.
         */
        boolean canDrag(int direction);

        /**
         * Takes the zoom factor together with the shown and hidden regions of the picture.
         */
        void onZoomChange(float zoom, RectF displayRegion, RectF hideRegion);

        void controlPtz(EZConstants.EZPTZCommand ptzCommand, EZConstants.EZPTZAction ptzAction);

        void stopPtz();

        boolean isPrivacyOn();

        void setPrivacy(boolean isPrivacyOn);

        boolean isLensOpen();

        /**
         * Answers through the callback rather than a return value, so the result arrives later.
         */
        void switchLens(YsCallback<Boolean> callback);

        void queryPrivacy(YsCallback<Boolean> callback);

        /**
         * The list, the current level and the chosen info have the same types that
         * QualityListAdapter takes and hands to its listener.
         */
        List<EZVideoQualityInfo> getVideoQualityInfos();

        EZConstants.EZVideoLevel getVideoLevel();

        void setVideoQuality(EZVideoQualityInfo qualityInfo);

        /** Queries the cloud storage and then the day's cloud recordings. */
        void loadCloudVideos();

        void openCloudVideoList();

        /**
         * Differs from openCloudVideoList only in the readiness condition that its name states.
         */
        void openCloudVideoListIfReady();

        /**
         * isLocal chooses local playback over the given cloud recording.
         */
        void toPlaybackActivity(boolean isLocal, CloudVideoBean cloudVideoBean);

        void checkDeviceLimit();

        void activateDevice(int remainCount);

        void openHelp();

        void openSettings();

        void openAlbum();

        void refreshState();

        /**
         * onStart and onStop follow the screen's lifecycle. release ends the presenter's work when
         * the screen goes away.
         */
        void onStart();

        void onStop();

        void release();
    }
}
