/*
 * Declares the view–presenter pair for a live meeting room. The presenter takes in the enter-room
 * response and the create, kickout and audio or video toggle events. It handles user actions such
 * as muting, camera switching, screen sharing, recording, reconnecting and leaving. It drives the
 * view through setters for mute and control state, toolbar visibility, orientation, full screen,
 * paging, participant count and status text. The view also returns its Activity and its layout
 * containers, so the presenter can work with them directly.
 */
package com.ys7.enterprise.meeting.ui.contract;

import android.app.Activity;
import android.content.res.Configuration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.norbeza.android.GLCameraView;
import com.norbeza.android.showview.MeetingGLSurfaceView;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.meeting.event.MtCreateEvent;
import com.ys7.enterprise.meeting.event.MtKickoutEvent;
import com.ys7.enterprise.meeting.event.MtToggleAudioEvent;
import com.ys7.enterprise.meeting.event.MtToggleVideoEvent;
import com.ys7.enterprise.meeting.http.response.MtEnterRoomResponseData;

public interface RoomContract {
    public interface View extends YsBaseView<Presenter> {
        void showError(String msg);

        Activity getActivity();

        void showRoomError();

        void showMeetingName(String meetingName);


        void setFullscreen(boolean is);

        void setOrientation(int orientation);


        void setPageIndex(int index);

        void showToolbar();

        void setAudioEnabled(boolean flag);

        void setSpeakerOn(boolean on);

        /**
         * Returns the remote GL surface, the local camera view and, further down, several layout
         * containers as the raw widgets rather than wrapping them, so the presenter handles these
         * widgets itself.
         */
        MeetingGLSurfaceView getRemoteView();

        GLCameraView getLocalCameraView();

        void setScreenShare(boolean flag);

        void showSubject(String subject);

        void showWaiting();

        void showNotice(String noticeId, String content);

        void setMuteState(boolean audioMute, boolean videoMute);

        void setControlState(boolean enableAudio, boolean enableVideo, boolean enableShare);

        void showStatus(String time);

        void setVoiceOn(boolean on);

        void setRecording(boolean flag);

        void setChatVisible(boolean isVisible);

        void setHandUp(boolean flag);

        void setVideoSize(int width, int height);

        void setParticipantCount(int count);

        void hideToolbar();

        FrameLayout getPreviewContainer();

        void showJoinedUser(String accessToken);

        void showLeftUser(String token);

        LinearLayout getSidebar();

        FrameLayout getVideoContainer();
    }

    public interface Presenter extends YsBasePresenter {
        void onEnterRoomData(MtEnterRoomResponseData data);

        void onCreateEvent(MtCreateEvent event);

        void onKickoutEvent(MtKickoutEvent event);

        void onToggleAudioEvent(MtToggleAudioEvent event);

        void onToggleVideoEvent(MtToggleVideoEvent event);

        int getViewIndex(int pos);

        int getStreamType(int position);

        void setLayoutMode(int mode);

        void showControls();

        void hideControls();

        /**
         * Takes Android's Configuration, the type the framework passes to an Activity's own
         * onConfigurationChanged, so a screen can forward rotation changes as they are;
         * setOrientation and setFullscreen on the view are where the presenter can answer them.
         */
        void onConfigurationChanged(Configuration newConfig);

        void onPageSelected(int position);

        void leaveRoom();

        void muteAudio();

        void muteVideo();

        void switchCamera();

        void startScreenShare();

        void onResume();

        void onPause();

        void release();

        void showParticipants();

        void reconnect();

        void startRecording();

        void stopRecording();
    }
}
