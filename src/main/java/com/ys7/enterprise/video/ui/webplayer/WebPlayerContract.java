package com.ys7.enterprise.video.ui.webplayer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.view.SurfaceView;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZVideoQualityInfo;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.video.ui.player.PlayerDataHolder;
import com.ys7.enterprise.video.ui.player.tool.EZPlayerStatus;

import java.util.List;

/**
 * Contract of the web player: a live stream above a web page that picks the channel and the
 * controls it offers.
 */
public interface WebPlayerContract {

    interface View extends YsBaseView<Presenter> {
        Activity getActivity();

        /**
         * The presenter renders the stream on this surface.
         */
        SurfaceView getSurfaceView();

        /**
         * Loads the page into the screen's web area.
         */
        void loadUrl(String url);

        void setTitle(String title);

        void setRightNavVisible(boolean visible);

        void onReady();

        /** Loading shown and play started. */
        void startPlayback();

        void onPlayClicked();

        /** The stream stopped: the play button shows again. */
        void onPlayStarted();

        /** The stream shows: cover, loading and play button go. */
        void onPlayStopped();

        void onPlayError(ErrorInfo errorInfo);

        void onProgress(int progress);

        void setLoadingVisible(boolean visible);

        void setPlayButtonVisible(boolean visible);

        /**
         * Marks the player as locked or unlocked on screen.
         */
        void setLockedFlag(boolean locked);

        void showErrorDesc();

        void setActiveLimitText(String text);

        void clearActiveLimit();

        void showPictureCover();

        void hidePictureCover();

        void resetPictureCover();

        void resetPlayerView();

        void setPlayEnabled(boolean enabled);

        void setSoundEnabled(boolean enabled);

        void setQualityEnabled(boolean enabled);

        void setFullButtonEnabled(boolean enabled);

        void setSoundOn();

        void setSoundOff();

        void setQualityText(String qualityText);

        /**
         * The rate and the value come already formatted as text.
         */
        void showFlow(String rate, String value);

        void setLandscapePtzVisible(boolean visible);

        void setLandscapeTalkVisible(boolean visible);

        void setLandscapeCaptureVisible(boolean visible);

        void setHorizontalVideoVisible(boolean visible);

        void onScreenTapped();

        void hideOperateLayout();

        void setScaleTextVisible(boolean visible);

        void setScaleText(String text);

        /**
         * isLocalSave tells the screen whether the picture was kept on the device.
         */
        void showCapture(Bitmap bitmap, boolean isLocalSave);

        void onRecordStarted();

        void onRecordStopped();

        void setRecordTimerText(String text);

        /** Talk started: the talk panel shows. */
        void onTalkRequested();

        /**
         * stopTalk tells the screen whether hiding the panel should also end the talk.
         */
        void hideTalkPanel(boolean stopTalk);

        void showVoiceTalkError(ErrorInfo errorInfo);

        void onPtzAction(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action);

        /** The direction reached its limit. */
        void onPtzCommand(EZConstants.EZPTZCommand command);

        void hidePtz();

        /**
         * closePtz tells the screen whether the PTZ panel is closed as well.
         */
        void exitPtzMode(boolean closePtz);
    }

    interface Presenter extends YsBasePresenter {
        /** Reads url, title, deviceSerial and channelNo of an ezvizsaas://app/player link. */
        void handleIntentData(Uri data);

        /**
         * Plays the given channel directly, without reading a link.
         */
        void playDevice(String deviceSerial, int channelNo);

        /** Bits of the controls the page allows: 1 talk, 2 PTZ, 4 capture, 8 record, 16 settings. */
        void setCapacity(int capacity);

        /**
         * Holds the checked bits. For example, capacity 6 sets bits 2 and 4, allowing PTZ and
         * capture but not talk, record or settings.
         */
        String getDeviceSerial();

        int getChannelNo();

        PlayerDataHolder getPlayerInfo();

        EZPlayerStatus getPlayStatus();

        void startPlay();

        void stopPlay();

        void setPassword(String verifyCode);

        void toggleSound();

        List<EZVideoQualityInfo> getQualityList();

        EZConstants.EZVideoLevel getCurrentQuality();

        void setQuality(EZVideoQualityInfo quality);

        /**
         * Returns the captured Bitmap. save keeps the picture and preview shows it.
         */
        Bitmap capturePicture(boolean save, boolean preview);

        void openCapturePreview();

        void startLocalRecord();

        void stopLocalRecord();

        boolean isRecording();

        void prepareVoiceTalk();

        void startVoiceTalk();

        void stopVoiceTalk();

        boolean isTalking();

        /** True for half duplex: the user holds to speak. */
        boolean getTalkMode();

        /**
         * Carries the held state of the talk button when getTalkMode reports half duplex.
         */
        void setTalkPressed(boolean pressed);

        void controlPtz(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action);

        void stopPtz();

        boolean isPtzMode();

        void setPtzMode(boolean ptzMode);

        boolean isPortrait();

        void setPortrait(boolean portrait);

        /**
         * Asks whether the zoomed picture may be dragged in the given direction.
         */
        boolean canDrag(int direction);

        /**
         * Takes the same three values as PlaybackPlayerManager.applyZoom: the scale, the whole
         * picture and the part shown.
         */
        void onZoomChange(float scale, RectF original, RectF current);

        /**
         * onStart and onStop follow the screen's lifecycle. release ends the presenter's work when
         * the screen goes away.
         */
        void onStart();

        void onStop();

        void release();
    }
}
