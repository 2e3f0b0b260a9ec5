/*
 * Declares the contract between the live player screen and its presenter as three nested
 * interfaces. View extends YsBaseView parameterised with Presenter, and Presenter extends
 * YsBasePresenter, linking the two sides; PlayerView is a separate, smaller set of display
 * callbacks. The presenter exposes device selection, stream control, PTZ, talk, recording,
 * capture, cloud video and zoom operations, while both view interfaces only receive state to
 * display or hand back views and pages.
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

public interface LivePlayerContract {
    /**
     * Not tied to Presenter through YsBaseView, unlike View. Several methods, such as
     * showRecordState, showPtzAction, hideLoading and onProgress, share names and parameter types
     * with View, so one class implementing both satisfies each pair with a single method.
     */
    interface PlayerView {
        void showRecordState(boolean serverRecord);

        void showTalkState(boolean serverTalk);

        void showSoundState(boolean plugin);

        void showFullscreenState(boolean fullSreen);

        void showPresetState(boolean showPlugin);

        void showPrivacyState(boolean plugin);

        void showPtzState(boolean showPlugin);

        void showSceneState(boolean plugin);

        void showError(String errorMsg);

        void showDevices(List<? extends DeviceBean> oneVideoList);

        void showDeviceName(String checkedDevice);

        void showSubtitle(String checkedDevice);

        /**
         * PlayerView is handed a pager here, while View supplies one through getPager.
         */
        void setPager(ViewPager pager);

        void showLoading();

        void showNoNetwork();

        void showEmpty();

        void showRetry();

        void showPage(int index);

        void showPtzAction(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction start);

        void showCapture(Bitmap bitmap, boolean hideCapture);

        void hideLoading();

        /**
         * Returns the page as Object, so callers must cast it to the concrete page type.
         */
        Object getCurrentPage();

        void onPageSelected(int index);

        void onProgress(int progress);
    }

    /**
     * Screen-level view; its YsBaseView type argument is Presenter.
     */
    interface View extends YsBaseView<Presenter> {
        void setTitle(String toolbar_title);

        void showTalkState(boolean serverRecord);

        void hideContent();

        void showRecordState(boolean serverRecord);

        void showLoadingDialog();

        void hideLoadingDialog();

        void showPlayError(ErrorInfo errorInfo);

        void showContent();

        void showMessage(String string);

        void showNoNetwork();

        void hideNoNetwork();

        void showTitle(String title);

        void showSoundState(boolean soundOpen);

        void showPtzPanel();

        void showSettingsPanel();

        void showLoadingState(boolean show);

        void showStatus(String status);

        void showTalkButton();

        void showRecordButton();

        void showFullscreenState(boolean fullscreen);

        void showHint(String hint);

        void showErrorInfo(ErrorInfo errorInfo);

        void hidePresetPanel();

        void showPtzState(boolean plugin);

        void showPtzCommand(EZConstants.EZPTZCommand current);

        void showPresetState(boolean plugin);

        void showRetry();

        void showPrivacyState(boolean privacyOn);

        void showSceneState(boolean sceneOn);

        void showEmpty();

        void hideTalkButton();

        void showQualityPanel();

        void hidePtzPanel();

        void hideQualityPanel();

        void showPresetPanel();

        void showCapturedImage(Bitmap bitmap, boolean screenFullScreen);

        /**
         * Receives the same PlayerDataHolder type that Presenter.getDataHolder returns.
         */
        void showDataHolder(PlayerDataHolder mDataHolder);

        void showDeviceList(List<? extends DeviceBean> oneVideoList);

        Activity getActivity();

        void hideRecordButton();

        ViewPager getPager();

        void showNotice(String stringShowFullscreen);

        void hideEmpty();

        void showProgress(int progress);

        void hideLoading();

        void showDeviceInfo(String serialNo, String channelNo);

        void showWarning(String string);

        void showCloudVideos(List<CloudVideoBean> cloudInfoLists);

        void showCloudPanel();

        void showSize(int width, int height);

        void showChannel(int channelNo);

        void hideRetry();

        void showPtzAction(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action);

        void onProgress(int progress);
    }

    interface Presenter extends YsBasePresenter {

        /**
         * Scene state comes back asynchronously through the Boolean callback rather than a return
         * value, the same signature as PlayerDataHolder.setSceneStatus and querySceneStatus.
         */
        void setPtzScene(YsCallback<Boolean> ysCallback);

        void querySceneStatus(YsCallback<Boolean> ysCallback);

        void setDevice(DeviceBean event);

        void setDeviceSerial(String serialNo);

        void updateDeviceInfo(String serialNo, int cameraNo, String camera_name);

        void clearCache();

        String getDeviceSerial();

        void setSurfaceView(SurfaceView surfaceView);

        void setSoundEnabled(boolean open);

        void setTalkEnabled(boolean open);

        String getCameraName();

        boolean hasTalkCapacity();

        void setLocalRecordEnabled(boolean open);

        void initPlayer();

        void selectChannel(int channelNo);

        int getChannelNo();

        /**
         * Returns the PlayerDataHolder whose public fields carry device, capacity and playback
         * state.
         */
        PlayerDataHolder getDataHolder();

        void startPreview();

        void stopPreview();

        void release();

        /**
         * Returns the captured frame directly as a Bitmap, unlike the callback-based scene
         * queries.
         */
        Bitmap capture(boolean noShow, boolean shouldShare);

        void loadCloudInfo();

        void toPlaybackActivity(boolean startPlay, CloudVideoBean cloudInfoBean);

        void closeStream();

        void setVideoQuality(EZVideoQualityInfo qualityInfo);

        List<EZVideoQualityInfo> getQualityList();

        EZConstants.EZVideoLevel getVideoLevel2();

        /**
         * Takes the same command and action pair that both view interfaces receive in
         * showPtzAction.
         */
        void controlPtz(EZConstants.EZPTZCommand ptzCommand, EZConstants.EZPTZAction ptzAction);

        void checkPermission();

        void showPtzPanel();

        boolean isPlaying();

        void onStart();

        /**
         * Same argument shape that PlaybackSurfaceView passes to PlaybackPlayerManager.applyZoom:
         * a zoom factor followed by two rectangles.
         */
        void applyZoom(float scale, RectF floatRect, RectF preRecgFloat);

        void retryPlay();

        boolean isRecording();

        boolean startVoiceTalk();

        boolean stopVoiceTalk();

        boolean isTalkSupported();

        void startLocalRecord();

        /**
         * Returns the EZPlayerStatus type that PlayerDataHolder keeps in playerStatus,
         * lastPlayerStatus and pausedStatus.
         */
        EZPlayerStatus getPlayerStatus();

        boolean isStandby();

        void onNoAudio();

        void refreshDevice();

        void setPage(int page);

        boolean isPtzSupported();

        boolean isPresetSupported();

        void onStop();

        void reconnect();

        boolean isChannelSupported(int channelNo);

        void pauseStream();

        void stopPtz();

        boolean isCloudSupported();
    }

}
