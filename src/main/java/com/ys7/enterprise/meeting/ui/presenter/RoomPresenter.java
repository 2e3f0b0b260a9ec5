/*
 * Drives a video meeting screen: it sets up and opens the room client from the enter-room
 * response, reacts to the client's room events, and lays out remote members as tiles in a sidebar,
 * with at most one member enlarged in the main remote view. Layout has two modes tracked by
 * isMainLayout. In the main layout the local camera preview fills the video container. In the
 * floating layout the preview is the last sidebar child and the enlarged member's MemberParams is
 * stored as the remote view's tag. A remote member is kept either in memberViews, keyed by stream
 * id, or as that tag, and promoteToMain and demoteMainView move members between the two.
 * onEnterRoomData must run first, because it creates roomClient, stores enterRoomData and starts a
 * one-second timer that shows elapsed time and reports network info.
 */
package com.ys7.enterprise.meeting.ui.presenter;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellalio.vcs.Models;
import com.pellalio.vcs.RoomClient;
import com.pellalio.vcs.RoomEvent;
import com.pellalio.vcs.RoomServer;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.JSONUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.entity.MtMediaState;
import com.ys7.enterprise.meeting.entity.MtNetworkInfo;
import com.ys7.enterprise.meeting.entity.MtRecvInfo;
import com.ys7.enterprise.meeting.entity.MtRecvInfoList;
import com.ys7.enterprise.meeting.entity.MtSendInfo;
import com.ys7.enterprise.meeting.entity.MtUploadInfo;
import com.ys7.enterprise.meeting.event.MtCreateEvent;
import com.ys7.enterprise.meeting.event.MtKickoutEvent;
import com.ys7.enterprise.meeting.event.MtToggleAudioEvent;
import com.ys7.enterprise.meeting.event.MtToggleVideoEvent;
import com.ys7.enterprise.meeting.http.MtTokenKeeper;
import com.ys7.enterprise.meeting.http.api.MeetingApi;
import com.ys7.enterprise.meeting.http.response.MtEnterRoomResponseData;
import com.ys7.enterprise.meeting.ui.adapter.room.MemberParams;
import com.ys7.enterprise.meeting.ui.adapter.room.MemberViewHolder;
import com.ys7.enterprise.meeting.ui.adapter.room.OnMemberClickListener;
import com.ys7.enterprise.meeting.ui.contract.RoomContract;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RoomPresenter implements RoomContract.Presenter {
    /**
     * Equal to Android's Configuration.ORIENTATION_PORTRAIT (1) and ORIENTATION_LANDSCAPE (2).
     * Methods below compare their orientation or position argument against the portrait value and
     * treat any other value as landscape.
     */
    private static final int ORIENTATION_PORTRAIT = 1;
    private static final int ORIENTATION_LANDSCAPE = 2;

    /**
     * Snapshot of audio state, video state and upload rate per user id. leaveRoom refills it and
     * release clears it; being static, it outlives a single presenter.
     */
    static Map<String, MtMediaState> mediaStates = new HashMap<String, MtMediaState>();

    private RoomContract.View view;
    private RoomClient roomClient;
    private MtEnterRoomResponseData enterRoomData;
    private Models.DeviceState savedVideoState; // 页面不可见时保存的视频状态，页面恢复时据此重新打开视频
    /**
     * Pixel sizes computed by onPageSelected: the container size stored in portrait terms, the
     * tile sizes for each orientation and the margin between tiles. itemPadding is 1 dp, the inset
     * of a tile's surface inside its border. bitrate and myUpRate hold the latest values from
     * client callbacks.
     */
    private int containerHeight, containerWidth, portraitMemberHeight, portraitMemberWidth,
            landscapeMemberHeight, landscapeMemberWidth, memberMargin, itemPadding= ViewUtil.dp2px(YsCoreSDK.getInstance().getContext(), 1.0f),
            bitrate, myUpRate;
    /**
     * Latest raw JSON from onSendInfo and onRecvInfo, parsed by reportNetworkInfo every third
     * second.
     */
    private String sendInfoJson, recvInfoJson;
    /**
     * Subscription of the one-second timer, disposed in release.
     */
    private Disposable timerDisposable;
    /**
     * micPausedByCall records that a phone call closed the mic, so setLayoutMode reopens it only
     * in that case. isMemberListOpen tracks the panel toggled by showControls.
     */
    private boolean isFrontCamera = false, isControlsVisible = true, isMainLayout = true, micPausedByCall = false,
            isMemberListOpen = false;
    /**
     * Sidebar tiles keyed by stream id as a decimal string; the enlarged member is removed from
     * here while it is main.
     */
    private Map<String, MemberViewHolder> memberViews = new HashMap<String, MemberViewHolder>();
    /**
     * Local device states as last set here or by the host; DS_Disabled is host-imposed and blocks
     * the user's own toggles.
     */
    private Models.DeviceState cameraState = Models.DeviceState.DS_Active, micState = Models.DeviceState.DS_Active;
    /**
     * Source of decreasing ranks. Each joining member takes --rankCounter, so the first gets
     * Integer.MAX_VALUE - 1 and each later one a smaller number; a higher rank means an earlier
     * join.
     */
    private int rankCounter = Integer.MAX_VALUE;
    /**
     * Cleared just before this presenter navigates to another screen, so onPause leaves the camera
     * on for that navigation; onResume sets it back.
     */
    private boolean isActivityActive = true;
    /**
     * Whether incoming audio is played; toggled by hideControls.
     */
    private boolean isRecvAudioEnabled = true;

    /**
     * Binds itself to the view; no room client exists until onEnterRoomData runs.
     */
    public RoomPresenter(RoomContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    /**
     * Flips the camera flag and passes the new facing to the client. The flag starts false, so the
     * first call requests the front camera.
     */
    @Override
    public void switchCamera() {
        isFrontCamera ^= true;
        roomClient.switchCamera(isFrontCamera);
    }

    /**
     * Snapshots media states into mediaStates, then opens the member management screen for the
     * current conference with the user's role. The snapshot is posted to a Handler on the current
     * thread's looper, so it runs after this method returns, while the navigation happens at once.
     */
    @Override
    public void leaveRoom() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Cleared first so users who are no longer present keep no stale entry. Entries
                // are written for the local user, then for each sidebar member, then for the main
                // member, and a later put with the same user id overwrites an earlier one.
                mediaStates.clear();
                MtMediaState muteState = new MtMediaState();
                muteState.audioState = micState.getNumber();
                muteState.videoState = cameraState.getNumber();
                muteState.up_rate = myUpRate;
                mediaStates.put(MtTokenKeeper.getLoginInfo().account.id, muteState);
                for (Map.Entry<String, MemberViewHolder> entry : memberViews.entrySet()) {
                    MtMediaState muteState1 = new MtMediaState();
                    muteState1.audioState = entry.getValue().params.audioState.getNumber();
                    muteState1.videoState = entry.getValue().params.videoState.getNumber();
                    muteState1.up_rate = entry.getValue().params.upRate;
                    mediaStates.put(entry.getValue().params.userId, muteState1);
                }
                // The main member is not in memberViews, so its state is read from the remote view
                // tag.
                MemberParams mainParams = (MemberParams) view.getRemoteView().getTag();
                if (mainParams != null) {
                    MtMediaState muteState1 = new MtMediaState();
                    muteState1.audioState = mainParams.audioState.getNumber();
                    muteState1.videoState = mainParams.videoState.getNumber();
                    muteState1.up_rate = mainParams.upRate;
                    mediaStates.put(mainParams.userId, muteState1);
                }
            }
        });

        // Without a conference there is no id to pass, so only a toast is shown. isActivityActive
        // is cleared before navigating so onPause keeps the camera sending while the other screen
        // is in front.
        if (enterRoomData.conf != null) {
            isActivityActive=false;
            ARouter.getInstance()
                    .build("/meeting/MemberManageActivity")
                    .withString("EXTRA_CONFERENCE_ID", enterRoomData.conf.id)
                    .withInt("EXTRA_ROLE", enterRoomData.role)
                    .navigation();
        } else {
            view.showToast("参数缺失");
        }
    }

    /**
     * For a manager, as enterRoomData decides, this shows the room error view. For anyone else, or
     * before enter-room data exists, it leaves through release.
     */
    @Override
    public void muteAudio() {
        if (enterRoomData != null && enterRoomData.isManager()) {
            view.showRoomError();
        } else  {
            release();
        }
    }

    /**
     * Toggles the toolbar and recording indicator according to isControlsVisible. While the member
     * list is open it only calls setRecording(true) and changes no flag, so the toolbar stays as
     * showControls left it.
     */
    @Override
    public void muteVideo() {
        if (isMemberListOpen) {
            view.setRecording(true);
            return;
        }
        if (isControlsVisible) {
            view.setRecording(false);
            view.hideToolbar();
            isControlsVisible = false;
            return;
        }
        view.setRecording(true);
        view.showToolbar();
        isControlsVisible = true;
    }

    /**
     * Toggles the local mic between DS_Active and DS_Closed and applies it. A host-imposed
     * DS_Disabled is kept and only announced. setLayoutMode reuses this method to close and reopen
     * the mic around phone calls.
     */
    @Override
    public void showParticipants() {
        if (micState == Models.DeviceState.DS_Disabled) {
            view.showToast("您已被主持人禁言");
            return;
        }
        if (micState == Models.DeviceState.DS_Active) {
            micState = Models.DeviceState.DS_Closed;
            view.showToast("已关闭麦克风");
        } else {
            micState = Models.DeviceState.DS_Active;
            view.showToast("已打开麦克风");
        }
        applyMicState(micState);
    }

    /**
     * Toggles the local camera the same way: DS_Disabled is announced and left alone, DS_Active
     * becomes DS_Closed, and any other state becomes DS_Active. The control state is set for the
     * new value, and applyCameraState then refreshes the controls again from cameraState.
     */
    @Override
    public void startScreenShare() {
        if (cameraState == Models.DeviceState.DS_Disabled) {
            view.showToast("您已被主持人关闭摄像头");
            return;
        }
        if (cameraState == Models.DeviceState.DS_Active) {
            cameraState = Models.DeviceState.DS_Closed;
            view.setControlState(true, isMainLayout, false);
            view.showToast("已关闭摄像头");
        } else {
            cameraState = Models.DeviceState.DS_Active;
            view.setControlState(false, isMainLayout, false);
            view.showToast("已打开摄像头");
        }
        applyCameraState(cameraState);
    }

    /**
     * Opens the meeting detail screen with the current conference. The activity is marked inactive
     * first so onPause keeps the camera on.
     */
    @Override
    public void startRecording() {
        isActivityActive=false;
        ARouter.getInstance()
                .build("/meeting/MeetingDetailActivity")
                .withParcelable("EXTRA_CONFERENCE", enterRoomData.conf)
                .withBoolean("EXTRA_FROM_MEETING", true)
                .navigation();
    }

    /**
     * In the main layout this acts as the toolbar toggle. In the floating layout it returns the
     * main member to the sidebar and then puts the local preview back in the video container.
     * demoteMainView must run before restoreMainLayout, because restoreMainLayout clears the
     * remote view tag that holds the member.
     */
    @Override
    public void stopRecording() {
        if (isMainLayout) {
            muteVideo();
            return;
        }
        MemberParams mainParams = (MemberParams) view.getRemoteView().getTag();
        demoteMainView(mainParams);
        restoreMainLayout();
    }

    /**
     * Asks the server to stop the conference while a waiting dialog is shown. It leaves through
     * release only when the response reports success; otherwise the server's message is shown and
     * the user stays in the room.
     */
    @Override
    public void reconnect() {
        view.showWaitingDialog();
        MeetingApi.stopConference(enterRoomData.conf.id, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                view.dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse response) {
                view.dismissWaitingDialog();
                if (response.succeed()) {
                    release();
                } else {
                    view.showToast(response.msg);
                }
            }
        });
    }

    /**
     * Resizes everything for the new orientation. para1 is the tile height and para2 its width, as
     * computed by onPageSelected. Each sidebar tile and its params get the new size, with the
     * surface inset by itemPadding on every side. The second loop resizes every sidebar child
     * again, which in the floating layout includes the local preview.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        int para1,para2;
        if (newConfig.orientation == ORIENTATION_PORTRAIT) {
            para1=portraitMemberHeight;
            para2=portraitMemberWidth;
        }else{
            para1=landscapeMemberHeight;
            para2=landscapeMemberWidth;
        }

        view.setPageIndex(para1);
        for (Map.Entry<String, MemberViewHolder> entry : memberViews.entrySet()) {
            entry.getValue().params.width=para2;
            entry.getValue().params.height=para1;
            entry.getValue().itemView.getLayoutParams().height = para1;
            entry.getValue().itemView.getLayoutParams().width = para2;
            entry.getValue().svItem.getLayoutParams().height = para1 - itemPadding * 2;
            entry.getValue().svItem.getLayoutParams().width = para2 - itemPadding * 2;
        }
        int viewCount = view.getSidebar().getChildCount();
        for (int i = 0; i < viewCount; i++) {
            view.getSidebar().getChildAt(i).getLayoutParams().height = para1;
            view.getSidebar().getChildAt(i).getLayoutParams().width = para2;
        }
        // In the floating layout the local preview is a tile and takes the tile size. In the main
        // layout it fills the container. The container size is stored in portrait terms, so
        // landscape swaps the values: a stored height 1920 and width 1080 becomes height 1080 and
        // width 1920.
        if (!isMainLayout) {
            view.setVideoSize(para1, para2);

        } else {
            if (newConfig.orientation == ORIENTATION_PORTRAIT) {
                view.setVideoSize(containerHeight, containerWidth);
            } else {
                view.setVideoSize(containerWidth, containerHeight);
            }
        }
    }

    /**
     * Closes the local video while the screen is hidden, but only if the camera is active and this
     * presenter did not start the navigation. cameraState stays DS_Active and savedVideoState
     * records it, so onResume can reopen the camera. Meanwhile onNotifyMyAccount ignores reports
     * whose video state is not DS_Active.
     */
    @Override
    public void onPause() {
        if (isActivityActive) {
            if (cameraState == Models.DeviceState.DS_Active) {
                if (roomClient != null) {
                    savedVideoState = Models.DeviceState.DS_Active;
                    applyCameraState(Models.DeviceState.DS_Closed);
                }
            }
        }
    }

    /**
     * Reopens the camera only when onPause closed it. Clearing savedVideoState afterwards also
     * ends the filtering in onNotifyMyAccount. Without a room client the saved state is kept for a
     * later resume.
     */
    @Override
    public void onResume() {
        if (savedVideoState == Models.DeviceState.DS_Active) {
            if (roomClient != null) {
                applyCameraState(Models.DeviceState.DS_Active);
                savedVideoState = null;
            }
        }
        isActivityActive = true;
    }

    /**
     * Measures the video container and derives the tile sizes, comparing position as an
     * orientation value. In landscape the measured width and height are swapped, so the container
     * fields always hold the portrait-oriented size and the landscape tiles are sized from
     * containerHeight.
     */
    @Override
    public void onPageSelected(int position) {
        if (position == ORIENTATION_PORTRAIT) {
            containerHeight = view.getVideoContainer().getHeight();
            containerWidth = view.getVideoContainer().getWidth();
        } else {
            containerHeight = view.getVideoContainer().getWidth();
            containerWidth = view.getVideoContainer().getHeight();
        }

        memberMargin = ViewUtil.dp2px(view.getActivity(), 5.0f);
        // Seven margins are removed and the rest is split into thirteen parts, of which a tile
        // takes two. The division comes before the doubling, so widths are even. With
        // containerWidth 1080 and memberMargin 15, (1080 - 105) / 13 = 75, giving width 150 and
        // height 150 * 848 / 480 = 265, upright like the 848 by 480 video output.
        portraitMemberWidth = (containerWidth - memberMargin * 7) / 13 * 2;
        portraitMemberHeight = portraitMemberWidth * 848 / 480;
        // Landscape tiles span the portrait height. With containerHeight 1920 and margin 15, (1920
        // - 105) / 13 = 139, giving width 278 and height 278 * 480 / 848 = 157.
        landscapeMemberWidth = (containerHeight - memberMargin * 7) / 13 * 2;
        landscapeMemberHeight = landscapeMemberWidth * 480 / 848;
        if (position == ORIENTATION_PORTRAIT) {
            view.setPageIndex(portraitMemberHeight);
        } else {
            view.setPageIndex(landscapeMemberHeight);
        }
    }

    /**
     * Returns the tile height for the given orientation; both sizes stay zero until onPageSelected
     * has run.
     */
    @Override
    public int getStreamType(int position) {
        if (position == ORIENTATION_PORTRAIT) {
            return portraitMemberHeight;
        }
        return landscapeMemberHeight;
    }

    /**
     * Tears down the meeting. It sends a room exit to the server when enter-room data exists, and
     * the reply is only logged. It then clears the shared and local member maps, stops the timer,
     * closes the client and finishes the view. Each step is guarded, so it can run before
     * onEnterRoomData; it is reached from leaving, a successful conference stop, an entry failure
     * and a kick-out.
     */
    @Override
    public void release() {
        if (enterRoomData != null) {
            MeetingApi.exitRoom(enterRoomData.room.no, new YsCallback<BaseResponse>() {

                @Override
                public void onNext(BaseResponse response) {
                    LG.e("roomExit===" + response.code);
                }
            });
        }
        mediaStates.clear();
        memberViews.clear();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (roomClient != null) {
            roomClient.close();
        }
        if (view != null) {
            view.finish();
        }
    }

    /**
     * Toggles the member list or chat panel. Opening shows the panel and hides the toolbar without
     * touching isControlsVisible. Closing clears the flag before calling muteVideo, so that call
     * toggles the toolbar by isControlsVisible instead of returning early.
     */
    @Override
    public void showControls() {
        if (isMemberListOpen) {
            isMemberListOpen = false;
            muteVideo();
            view.setChatVisible(false);
        } else {
            isMemberListOpen = true;
            view.setChatVisible(true);
            view.hideToolbar();
        }
    }

    /**
     * Flips whether incoming audio is played, updating the voice indicator and the client
     * together.
     */
    @Override
    public void hideControls() {
        isRecvAudioEnabled ^= true;
        view.setVoiceOn(isRecvAudioEnabled);
        roomClient.enableRecvAudio(0, isRecvAudioEnabled);
    }

    /**
     * Required by the contract; nothing starts until onEnterRoomData.
     */
    @Override
    public void start() {

    }

    /**
     * Redraws the local controls from cameraState and micState. The camera control shows closed
     * for any state other than DS_Active and also marks DS_Disabled. The hand-up indicator follows
     * the local mic only in the main layout; in the floating layout updateMemberView sets it from
     * the main member's audio.
     */
    private void refreshControls() {
        if (cameraState == Models.DeviceState.DS_Active) {
            view.setControlState(false, isMainLayout, false);
        } else {
            view.setControlState(true, isMainLayout, cameraState == Models.DeviceState.DS_Disabled);
        }
        if (isMainLayout) {
            if (micState == Models.DeviceState.DS_Active) {
                view.setHandUp(true);
            } else {
                view.setHandUp(false);
            }
        }
    }

    /**
     * Builds a network summary on a computation thread and shows it on the main thread. The text
     * starts with the current bitrate and lists each upload entry, and delay ends up as the last
     * entry's delay, or 0 when there are none. Receive entries are added only in debug mode.
     */
    private void reportNetworkInfo() {
        Observable.create(new ObservableOnSubscribe<MtNetworkInfo>() {

            @Override
            public void subscribe(ObservableEmitter<MtNetworkInfo> e) throws Exception {
                MtNetworkInfo networkInfo = new MtNetworkInfo();
                int delay = 0;

                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("当前码率:");
                stringBuffer.append(bitrate);
                stringBuffer.append("\n");

                MtSendInfo sendInfo = JSONUtil.parseModel(sendInfoJson, MtSendInfo.class);
                List<MtUploadInfo> infos = sendInfo.uploadinfo;
                if (infos != null && infos.size() > 0) {
                    for (MtUploadInfo info : infos) {
                        delay = info.delay;
                        stringBuffer.append("自己:" + JSONUtil.objectToJson(info));
                        stringBuffer.append("\n");
                    }
                }
                if (MtTokenKeeper.isDebug()) {
                    MtRecvInfoList recvInfoList = JSONUtil.parseModel(recvInfoJson, MtRecvInfoList.class);
                    List<MtRecvInfo> recvInfos = recvInfoList.recvinfo;
                    if (recvInfos != null && recvInfos.size() > 0) {
                        for (MtRecvInfo info : recvInfos) {
                            stringBuffer.append("成员:" + JSONUtil.objectToJson(info));
                            stringBuffer.append("\n");
                        }
                    }
                }
                networkInfo.delay = delay;
                networkInfo.debugInfo = stringBuffer.toString();
                e.onNext(networkInfo);
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<MtNetworkInfo>() {
                    // The delay goes to the participant count field in the main layout and to the
                    // orientation field in the floating layout.
                    @Override
                    public void onNext(MtNetworkInfo networkInfo) {
                        if (MtTokenKeeper.isDebug()) {
                            view.showSubject(networkInfo.debugInfo);
                        }
                        if (isMainLayout) {
                            view.setParticipantCount(networkInfo.delay);
                        } else {
                            view.setOrientation(networkInfo.delay);
                        }
                    }
                });
    }

    /**
     * Handles phone call states given as TelephonyManager constants. Going off-hook closes an
     * active mic and remembers that. Returning to idle reopens the mic only if the call closed it
     * and it is still DS_Closed, so a mic the user reopened, or one the host disabled during the
     * call, is left alone. Ringing changes nothing.
     */
    @Override
    public void setLayoutMode(int state) {
        switch (state){
            case TelephonyManager.CALL_STATE_IDLE:
                LG.e("onReceive====CALL_STATE_IDLE");
                if (micPausedByCall && micState == Models.DeviceState.DS_Closed) {
                    micPausedByCall = false;
                    showParticipants();
                }
                // Reset on every idle state, so the next call starts without a pending reopen.
                micPausedByCall = false;
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                LG.e("onReceive====CALL_STATE_RINGING");
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                LG.e("onReceive====CALL_STATE_OFFHOOK");
                if (micState == Models.DeviceState.DS_Active) {
                    micPausedByCall = true;
                    showParticipants();
                }
                break;
            default:
        }
    }

    /**
     * Switches to the floating layout. The local preview is moved to the end of the sidebar, given
     * a bordered tile look and sized as a tile for the current orientation. Its surface is set on
     * top so it shows above the main remote surface.
     */
    private void showFloatingWindow() {
        FrameLayout previewLayout = view.getPreviewContainer();
        // The preview is removed from both possible parents first, because Android throws when a
        // view that already has a parent is added. Any exception from the removal is ignored.
        try {
            view.getVideoContainer().removeView(previewLayout);
            view.getSidebar().removeView(previewLayout);
        } catch (Exception ignored) {
        }

        // Set before refreshControls below, which reads it.
        isMainLayout = false;
        view.getSidebar().addView(previewLayout);
        previewLayout.setBackgroundResource(R.drawable.ys_mt_bg_white_stroke);
        previewLayout.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
        view.setVideoSize(
                getStreamType(view.getActivity().getResources().getConfiguration().orientation),
                getViewIndex(view.getActivity().getResources().getConfiguration().orientation)
        );
        // After addView the preview carries the sidebar's LinearLayout parameters, which this cast
        // relies on.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) previewLayout.getLayoutParams();
        layoutParams.leftMargin = memberMargin;
        layoutParams.rightMargin = memberMargin;
        view.getLocalCameraView().setZOrderOnTop(true);
        view.getLocalCameraView().setZOrderMediaOverlay(true);
        refreshControls();
        view.setFullscreen(true);
    }

    /**
     * Returns to the main layout. It clears the main member, puts the local preview back as the
     * first child of the video container, drops the tile styling, centres it and sizes it to the
     * container. It also shows the local user's name and portrait and takes the preview surface
     * out of on-top mode. A member who should stay visible must be moved to the sidebar before
     * this call, because clearMainView discards the tag.
     */
    private void restoreMainLayout() {
        clearMainView();
        FrameLayout previewLayout = view.getPreviewContainer();
        try {
            view.getVideoContainer().removeView(previewLayout);
            view.getSidebar().removeView(previewLayout);
        } catch (Exception ignored) {
        }
        view.getVideoContainer().addView(previewLayout, 0);

        isMainLayout = true;
        previewLayout.setBackground(null);
        previewLayout.setPadding(0, 0, 0, 0);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) previewLayout.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        view.setVideoSize(view.getVideoContainer().getHeight(), view.getVideoContainer().getWidth());
        view.showNotice(MtTokenKeeper.getLoginInfo().account.nickname, MtTokenKeeper.getLoginInfo().account.portrait);
        view.getLocalCameraView().setZOrderOnTop(false);
        view.getLocalCameraView().setZOrderMediaOverlay(false);
        refreshControls();
        view.setFullscreen(false);
    }

    /**
     * Returns the current main member to the sidebar at a position chosen by rank. Among all
     * sidebar children except the last two, it finds the tile with the highest rank above the main
     * member's own. For a main member at rank 96 and tiles ranked 99, 98 and 97 followed by two
     * others, that is 99 at index 0. The member is inserted at that index, or at 0 when no tile
     * ranks higher. A null member does nothing.
     */
    private void demoteMainView(MemberParams currentMain) {
        if (currentMain != null) {
            int maxRank = currentMain.rank;
            int index = 0;
            int targetIndex = 0;
            int childCount = view.getSidebar().getChildCount();
            for (int i = 0; i < childCount - 2; i++) {
                MemberViewHolder holder = (MemberViewHolder) view.getSidebar().getChildAt(i).getTag();
                if (holder != null) {
                    index = holder.params.rank;
                    if (index > maxRank) {
                        maxRank = index;
                        targetIndex = i;
                    }
                }
            }

            // Height and width are recomputed for the current orientation before the tile is
            // rebuilt.
            currentMain.height = getStreamType(view.getActivity().getResources().getConfiguration().orientation);
            currentMain.width = getViewIndex(view.getActivity().getResources().getConfiguration().orientation);
            addMemberView(currentMain, targetIndex);
        }
    }
    /**
     * Entry point once the room data arrives. It rejects data without a room, stores it, fills the
     * header, then creates, configures and opens roomClient. sdk_no is parsed as an int, so a
     * non-numeric value throws NumberFormatException. A non-empty server saved under
     * KEY_MEETING_CONFIG_SERVER is passed to the client constructor; otherwise the constructor
     * without it is used.
     */
    @Override
    public void onEnterRoomData(MtEnterRoomResponseData data) {
        if (data == null || data.room == null) {
            view.showToast("参数错误");
            return;
        }
        enterRoomData = data;

        // Managers get the end-meeting label, everyone else the leave label.
        if (enterRoomData.isManager()) {
            view.showMeetingName("结束会议");
        } else {
            view.showMeetingName("离开");
        }

        // Without a conference the view shows its waiting state, but the room is still opened.
        if (data.conf == null) {
            view.showWaiting();
        }
        view.showJoinedUser(data.room.no);
        view.showNotice(MtTokenKeeper.getLoginInfo().account.nickname, MtTokenKeeper.getLoginInfo().account.portrait);
        if (MtTokenKeeper.isDebug()) {
            view.showLeftUser(MtTokenKeeper.getLoginInfo().account.room.sdk_no);
        }
        String server = SPUtil.getStringValue("KEY_MEETING_CONFIG_SERVER", null);
        if (!TextUtils.isEmpty(server)) {
            roomClient = new RoomClient(view.getActivity(), Integer.parseInt(data.sdk_no), server);
        } else {
            roomClient = new RoomClient(view.getActivity(), Integer.parseInt(data.sdk_no));
        }
        // A null name, nickname or portrait is replaced with an empty string before it is passed
        // to the client.
        roomClient.setAccount(MtTokenKeeper.getLoginInfo().account.id,
                MtTokenKeeper.getLoginInfo().account.room.sdk_no,
                MtTokenKeeper.getLoginInfo().account.name == null ? "" : MtTokenKeeper.getLoginInfo().account.name,
                MtTokenKeeper.getLoginInfo().account.nickname == null ? "" : MtTokenKeeper.getLoginInfo().account.nickname,
                MtTokenKeeper.getLoginInfo().account.portrait == null ? "" : MtTokenKeeper.getLoginInfo().account.portrait
        );
        roomClient.setRoom(data.room.id, data.sdk_no);
        roomClient.setSessionId(data.session);
        roomClient.setStreamAddr(data.stream_host);
        roomClient.setStreamPort(data.stream_port);
        roomClient.setMeetingAddr(data.meeting_host);
        roomClient.setMeetingPort(data.meeting_port);
        // Output is 848 by 480 at 25 fps; the tile sizes in onPageSelected follow the same 848 by
        // 480 shape.
        roomClient.setVideoOutput(848, 480, 25, 512);
        roomClient.setAgcAec(18000, 12);
        roomClient.setFps(25);
        roomClient.openCamera(view.getLocalCameraView());
        roomClient.enableXDelay(true);
        roomClient.useHwDecoder(true);
        roomClient.setAudioSampleRate(48000);
        roomClient.setTerminalType(2);
        roomClient.useMultiStream(true);
        roomClient.setNeedOnFrameYUV(false);
        roomClient.setCenterInside(true);
        // Client debug logs go to the app's external files directory; when that directory is
        // unavailable (null), no log path is set.
        File logDir = view.getActivity().getExternalFilesDir(null);
        if (logDir != null) {
            String logPath = logDir.getAbsolutePath();
            roomClient.setDebugLog(logPath);
        }
        roomClient.setMinEncoderSoft(false);
        roomClient.setFPSPrintDebug(false);
        roomClient.setRoomEvent(new RoomEvent() {
            @Override
            public void onEnter(int error) {
                LG.e("onEnter========我进入房间" + error);
                if (error != 0) {
                    UIUtil.toastLong(R.string.ys_mt_exit_toast);
                    release();
                }
            }

            @Override
            public void onExit(int error) {
                LG.e("onExit========我退出房间" + error);
            }

            @Override
            public void onNotifyEnter(Models.Account account) {
                if (account.getStreamId() == 0) {
                    return;
                }
                String streamId = "" + account.getStreamId();
                LG.e("onNotifyEnter========有人进入了房间:" + streamId);
                if (TextUtils.equals(account.getId(), MtTokenKeeper.getLoginInfo().account.id)) {
                    return;
                }
                MemberViewHolder exist = memberViews.get(streamId);
                if (exist != null) {
                    return;
                }
                MemberParams currentMain = (MemberParams) view.getRemoteView().getTag();
                if (currentMain != null && TextUtils.equals(currentMain.streamId, streamId)) {
                    return;
                }
                int height = getStreamType(view.getActivity().getResources().getConfiguration().orientation);
                int width = getViewIndex(view.getActivity().getResources().getConfiguration().orientation);

                final MemberParams params = new MemberParams();
                params.streamId = "" + account.getStreamId();
                params.userId = account.getId();
                params.videoState = account.getVideoState();
                params.audioState = account.getAudioState();
                params.delay = account.getDelay();
                params.upRate = account.getUpRate();
                params.height = height;
                params.width = width;
                params.rank = --rankCounter;
                params.nickname = account.getNickname();
                params.portrait = account.getPortrait();
                int sideBarChildCount = view.getSidebar().getChildCount();

                // In the floating layout the local preview is the last sidebar child, so the new
                // tile goes just before it; in the main layout it is appended.
                if (isMainLayout) {
                    addMemberView(params, sideBarChildCount);
                } else {
                    addMemberView(params, sideBarChildCount - 1);
                }

                // When this is the first remote member, three seconds later the screen switches to
                // the floating layout and enlarges this member.
                if (sideBarChildCount == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showFloatingWindow();
                            promoteToMain(params);
                        }
                    }, 3000);
                }
            }

            @Override
            public void onNotifyMyAccount(RoomServer.MyAccountNotify data) {
                myUpRate = data.getAccount().getUpRate();
                Models.DeviceState newVideoState = data.getAccount().getVideoState();
                Models.DeviceState newAudioState = data.getAccount().getAudioState();
                LG.e("onNotifyMyAccount========newVideoState:" + newVideoState + " newAudioState:" + newAudioState + " mSavedVideoState:" + savedVideoState);
                // 已保存视频状态且与新的视频状态不一致时不处理
                if (savedVideoState != null && savedVideoState != newVideoState) {
                    return;
                }

                // compare audio state
                if (newAudioState == Models.DeviceState.DS_Disabled && micState != Models.DeviceState.DS_Disabled) {
                    view.showToast("您已被主持人禁言");
                } else if (micState == Models.DeviceState.DS_Disabled && micState != newAudioState) {
                    view.showToast("您已被主持人解除禁言");
                }
                // Applied only on change, so identical repeated reports are not sent to the client
                // again.
                if (micState != newAudioState) {
                    micState = newAudioState;
                    applyMicState(newAudioState);
                }

                // compare video state
                if (newVideoState == Models.DeviceState.DS_Disabled && cameraState != Models.DeviceState.DS_Disabled) {
                    view.showToast("您已被主持人关闭摄像头");
                } else if (cameraState == Models.DeviceState.DS_Disabled && newVideoState != Models.DeviceState.DS_Disabled) {
                    view.showToast("您已被主持人开启摄像头");
                }
                if (cameraState != newVideoState) {
                    cameraState = newVideoState;
                    applyCameraState(newVideoState);
                }

                // Controls are refreshed even when neither state changed.
                refreshControls();
            }

            @Override
            public void onNotifyExit(Models.Account account) {
                LG.e("onNotifyExit========有人离开了房间:" + account.getId());
                String streamId = "" + account.getStreamId();
                MemberParams currentMain = (MemberParams) view.getRemoteView().getTag();
                if (currentMain != null && TextUtils.equals(currentMain.streamId, streamId)) {
                    int sideBarChildCount = view.getSidebar().getChildCount();
                    if (sideBarChildCount > 1) {
                        View child = view.getSidebar().getChildAt(0);
                        if (child.getTag() instanceof MemberViewHolder) {
                            MemberViewHolder holder = (MemberViewHolder) view.getSidebar().getChildAt(0).getTag();
                            promoteToMain(holder.params);
                        }
                    } else if (sideBarChildCount == 1) {
                        restoreMainLayout();
                    }
                } else {
                    MemberViewHolder exist = memberViews.get(streamId);
                    if (exist != null) {
                        view.getSidebar().removeView(exist.itemView);
                        memberViews.remove(streamId);
                    }
                }
            }

            @Override
            public void onNotifyStreamChanged(RoomServer.StreamNotify notify) {
                LG.e("onNotifyStreamChanged========");
            }

            @Override
            public void onNotifyKickout() {
                LG.e("onNotifyKickout========");
                ARouter.getInstance()
                        .build("/meeting/MtHomeActivity")
                        .withBoolean("EXTRA_KICK_OUT", true)
                        .navigation();
                release();
            }

            @Override
            public void onNotifyAccount(Models.Account account) {
                LG.e("onNotifyAccount========" + account.getId() + " " + account.getUpRate());
                if (!isMainLayout) {
                    MemberParams currentMainParams = (MemberParams) view.getRemoteView().getTag();
                    if (currentMainParams != null && TextUtils.equals("" + account.getStreamId(), currentMainParams.streamId)) {
                        currentMainParams.videoState = account.getVideoState();
                        currentMainParams.audioState = account.getAudioState();
                        currentMainParams.delay = account.getDelay();
                        currentMainParams.upRate = account.getUpRate();
                        updateMemberView(currentMainParams);
                        return;
                    }
                }
                for (Map.Entry<String, MemberViewHolder> entry : memberViews.entrySet()) {
                    if (TextUtils.equals(entry.getKey(), "" + account.getStreamId())) {
                        entry.getValue().params.videoState = account.getVideoState();
                        entry.getValue().params.audioState = account.getAudioState();
                        entry.getValue().params.delay = account.getDelay();
                        entry.getValue().params.upRate = account.getUpRate();
                        entry.getValue().refresh();
                        break;
                    }
                }
            }

            @Override
            public void onNotifyHostCtrlStream(RoomServer.HostCtrlStreamNotify msg) {

            }

            @Override
            public void onNotifyPassThough(RoomServer.PassthroughNotify notify) {

            }

            @Override
            public void onNotifyRoom(Models.Room room) {
                LG.e("onNotifyRoom========" + room.getId());
            }

            @Override
            public void onNotifyChat(RoomServer.ChatNotify data) {

            }

            @Override
            public void onNotifyBegin(String roomId) {
                LG.e("onNotifyBegin========会议开始:" + roomId);
            }

            @Override
            public void onNotifyEnd(String roomId) {
                LG.e("onNotifyEnd========会议结束:" + roomId);
            }

            @Override
            public void onFrame(byte[] Y, byte[] U, byte[] V, byte[] RGB, int width, int height, int ystride, int streamid, int timestamp) {
                LG.e("onFrame========" + streamid + " width:" + width + " height:" + height);
                MemberViewHolder viewHolder = memberViews.get("" + streamid);
                if (viewHolder == null) {

                    MemberParams currentMain = (MemberParams) view.getRemoteView().getTag();
                    if (currentMain != null && TextUtils.equals(currentMain.streamId, "" + streamid)) {
                        view.getRemoteView().update(width, height, ystride);
                        view.getRemoteView().update(Y, U, V, ystride);
                    }
                } else {
                    viewHolder.svItem.update(width, height, ystride);
                    viewHolder.svItem.update(Y, U, V, ystride);
                }
            }

            @Override
            public void onSendInfo(String sendinfo) {
                LG.e("onSendInfo========上行网络:" + sendinfo);
                sendInfoJson = sendinfo;
            }

            @Override
            public void onRecvInfo(String recvinfo) {
                LG.e("onRecvInfo========下行网络:" + recvinfo);
                recvInfoJson=recvinfo;
            }

            @Override
            public void onTestSpeed(String js) {
            }

            @Override
            public void onRecvStatus(int bytes_for_sec) {
            }

            @Override
            public void onXBitrate(int from, int bitrate) {
                LG.e("onXBitrate========" + from);
                RoomPresenter.this.bitrate = bitrate;
            }
        });
        // The client is opened only after every setting and the event listener are in place, and
        // the timer starts with it.
        roomClient.open();
        startTimer();
    }

    /**
     * Width counterpart of getStreamType, returning the tile width for the given orientation.
     */
    @Override
    public int getViewIndex(int position) {
        if (position == ORIENTATION_PORTRAIT) {
            return portraitMemberWidth;
        }
        return landscapeMemberWidth;
    }

    /**
     * Ticks once a second on the main thread and counts elapsed seconds in i from the first tick.
     * i = 3725 gives 3725 / 3600 = 1 hour, 125 / 60 = 2 minutes and 5 seconds, shown as 01:02:05.
     * Every third tick calls reportNetworkInfo.
     */
    private void startTimer() {
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    int i = 0;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Captured here so release can stop the timer.
                        timerDisposable = d;
                    }

                    @Override
                    @SuppressLint("DefaultLocale")
                    public void onNext(Long along) {
                        i++;
                        int iHour = i / 3600;
                        int iMinute = i % 3600 / 60;
                        int iSecond = i % 3600 % 60;
                        view.showStatus(String.format("%02d:%02d:%02d", iHour, iMinute, iSecond));

                        if (i % 3 == 0) {
                            reportNetworkInfo();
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
     * Pushes a mic state to the view and the client. The view learns only whether the state is
     * DS_Active, the client gets the full state, and then the controls are refreshed. Callers set
     * micState first when the change should be remembered.
     */
    private void applyMicState(Models.DeviceState newState) {
        view.setAudioEnabled(newState == Models.DeviceState.DS_Active);
        roomClient.enableSendAudio(newState);
        refreshControls();
    }

    /**
     * Shows the main member's state in the main view. The remote view is visible only when video
     * is DS_Active; otherwise it is hidden and the mute state marks DS_Disabled. Hand-up shows the
     * member's audio and the participant count field shows its delay. In debug mode the stream id
     * is shown.
     */
    private void updateMemberView(MemberParams params) {
        if (params.videoState == Models.DeviceState.DS_Active) {
            view.getRemoteView().setVisibility(View.VISIBLE);
            view.setMuteState(false, false);
        } else {
            view.getRemoteView().setVisibility(View.GONE);
            view.setMuteState(true, params.videoState == Models.DeviceState.DS_Disabled);
        }

        if (params.audioState == Models.DeviceState.DS_Active) {
            view.setHandUp(true);
        } else {
            view.setHandUp(false);
        }
        view.setParticipantCount(params.delay);

        if (MtTokenKeeper.isDebug()) {
            view.showError(params.streamId);
        }
    }

    /**
     * Inflates a member tile, registers it in memberViews under its stream id and inserts it in
     * the sidebar at index. The tile is sized from params, with its surface inset by itemPadding
     * and set on top. A click on a tile either switches to the floating layout and enlarges that
     * member, or swaps it with the current main member. The client then gets track value 1 for
     * this stream, where the main member gets 2.
     */
    private void addMemberView(final MemberParams params, int index) {
        // Inflated without a parent, so the sidebar supplies LinearLayout parameters on addView,
        // and they are adjusted after it.
        View memberView = LayoutInflater.from(view.getActivity()).inflate(R.layout.ys_mt_item_room_member, null);
        MemberViewHolder viewHolder = new MemberViewHolder(memberView, params, new OnMemberClickListener() {
            @Override
            public void onMemberClick(MemberParams vo) {
                if (isMainLayout) {
                    showFloatingWindow();
                    promoteToMain(vo);
                } else {
                    MemberParams currentMain = (MemberParams) view.getRemoteView().getTag();
                    demoteMainView(currentMain);
                    promoteToMain(vo);
                }
            }
        });
        memberView.setTag(viewHolder);
        memberViews.put(params.streamId, viewHolder);

        view.getSidebar().addView(memberView, index);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) memberView.getLayoutParams();
        lp.leftMargin = memberMargin;
        lp.height = params.height;
        lp.width = params.width;
        lp.gravity = Gravity.CENTER;
        viewHolder.svItem.getLayoutParams().height = params.height - itemPadding * 2;
        viewHolder.svItem.getLayoutParams().width = params.width - itemPadding * 2;
        viewHolder.svItem.setZOrderOnTop(true);
        viewHolder.svItem.setZOrderMediaOverlay(true);
        roomClient.setStreamTrack(Integer.parseInt(params.streamId), 1);
    }

    /**
     * Makes a member the main one. Its params become the remote view tag, which onFrame,
     * onNotifyAccount and onNotifyExit read; its name and state are shown and its sidebar tile is
     * removed. The remote surface leaves on-top mode so the tiles and local preview draw over it,
     * and the client gets track value 2 for the stream.
     */
    private void promoteToMain(MemberParams params) {
        view.setScreenShare(true);
        view.getRemoteView().setTag(params);
        view.showNotice(params.nickname, params.portrait);
        updateMemberView(params);
        MemberViewHolder exist = memberViews.get(params.streamId);
        if (exist != null) {
            view.getSidebar().removeView(exist.itemView);
            memberViews.remove(params.streamId);
        }
        view.getRemoteView().setZOrderOnTop(false);
        view.getRemoteView().setZOrderMediaOverlay(false);
        roomClient.setStreamTrack(Integer.parseInt(params.streamId), 2);
    }

    /**
     * Hides the main view and clears its tag, which marks that no member is enlarged; the member
     * is not added back to the sidebar here.
     */
    private void clearMainView() {
        view.setScreenShare(false);
        view.getRemoteView().setZOrderOnTop(false);
        view.getRemoteView().setZOrderMediaOverlay(false);
        view.getRemoteView().setVisibility(View.GONE);
        view.getRemoteView().setTag(null);
    }

    /**
     * Same pattern as applyMicState, for video: the view's speaker flag receives whether the
     * camera is DS_Active. onPause and onResume call it without changing cameraState.
     */
    private void applyCameraState(Models.DeviceState newState) {
        view.setSpeakerOn(newState == Models.DeviceState.DS_Active);
        roomClient.enableSendVideo(newState);
        refreshControls();
    }


    /**
     * Applies a host audio command, and does nothing until roomClient exists. Other members get
     * DS_Active or DS_Disabled through hostCtrl with a null video state.
     */
    @Override
    public void onToggleAudioEvent(MtToggleAudioEvent event) {
        if (roomClient != null) {
            // A null deviceId means everyone: each sidebar member and the main member who is not a
            // manager, and the local account unless it is a manager.
            if (event.deviceId == null) {
                for (Map.Entry<String, MemberViewHolder> entry : memberViews.entrySet()) {
                    if (enterRoomData.isAccountManager(entry.getValue().params.userId)) {
                        continue;
                    }
                    roomClient.hostCtrl(entry.getValue().params.userId, null, event.enabled ? Models.DeviceState.DS_Active : Models.DeviceState.DS_Disabled);
                }

                if (view.getRemoteView().getTag() != null) {
                    String mainUserId = ((MemberParams) view.getRemoteView().getTag()).userId;
                    if (!enterRoomData.isAccountManager(mainUserId)) {
                        roomClient.hostCtrl(mainUserId, null, event.enabled ? Models.DeviceState.DS_Active : Models.DeviceState.DS_Disabled);
                    }
                }

                if (!enterRoomData.isAccountManager(MtTokenKeeper.getLoginInfo().account.id)) {
                    roomClient.hostCtrl(MtTokenKeeper.getLoginInfo().account.id, null, event.enabled ? Models.DeviceState.DS_Active : Models.DeviceState.DS_Disabled);
                }

                return;
            }

            // The local user's own target is applied locally as DS_Closed rather than DS_Disabled,
            // so the user can reopen the mic with showParticipants.
            if (TextUtils.equals(event.deviceId, MtTokenKeeper.getLoginInfo().account.id)) {
                micState = event.enabled ? Models.DeviceState.DS_Active : Models.DeviceState.DS_Closed;
                applyMicState(micState);
                return;
            }

            roomClient.hostCtrl(event.deviceId, null, event.enabled ? Models.DeviceState.DS_Active : Models.DeviceState.DS_Disabled);
        }
    }

    /**
     * Counterpart of onToggleAudioEvent for video, with hostCtrl taking the video state and a null
     * audio state. When there is no target device, each sidebar member, the main member and the
     * local user are controlled, skipping manager accounts.
     */
    @Override
    public void onToggleVideoEvent(MtToggleVideoEvent event) {
        if (roomClient != null) {
            if (event.deviceId == null) {
                for (Map.Entry<String, MemberViewHolder> entry : memberViews.entrySet()) {
                    if (enterRoomData.isAccountManager(entry.getValue().params.userId)) {
                        continue;
                    }
                    roomClient.hostCtrl(entry.getValue().params.userId, event.enabled ? Models.DeviceState.DS_Active : Models.DeviceState.DS_Disabled, null);
                }

                if (view.getRemoteView().getTag() != null) {
                    String mainUserId = ((MemberParams) view.getRemoteView().getTag()).userId;
                    if (!enterRoomData.isAccountManager(mainUserId)) {
                        roomClient.hostCtrl(mainUserId, event.enabled ? Models.DeviceState.DS_Active : Models.DeviceState.DS_Disabled, null);
                    }
                }

                if (!enterRoomData.isAccountManager(MtTokenKeeper.getLoginInfo().account.id)) {
                    roomClient.hostCtrl(MtTokenKeeper.getLoginInfo().account.id, event.enabled ? Models.DeviceState.DS_Active : Models.DeviceState.DS_Disabled, null);
                }

                return;
            }

            if (TextUtils.equals(event.deviceId, MtTokenKeeper.getLoginInfo().account.id)) {
                // Closing the user's own camera clears savedVideoState, so onResume does not
                // reopen it.
                if (!event.enabled) {
                    savedVideoState = null;
                }
                cameraState = event.enabled ? Models.DeviceState.DS_Active : Models.DeviceState.DS_Closed;
                applyCameraState(cameraState);
                return;
            }

            roomClient.hostCtrl(event.deviceId, event.enabled ? Models.DeviceState.DS_Active : Models.DeviceState.DS_Disabled, null);
        }
    }

    /**
     * Forwards a host kick to the client by user id; ignored before the client exists.
     */
    @Override
    public void onKickoutEvent(MtKickoutEvent event) {
        if (roomClient != null) {
            roomClient.hostKickout(event.userId);
        }
    }

    /**
     * Records a newly created conference so later readers of enterRoomData.conf, such as
     * leaveRoom, startRecording and reconnect, use it; a null conference keeps the old one.
     */
    @Override
    public void onCreateEvent(MtCreateEvent event) {
        if (event.conference != null) {
            this.enterRoomData.conf = event.conference;
        }
    }
}
