/*
 * Runs the meeting-room screen as the passive view of a RoomContract presenter. Taps, back
 * presses, lifecycle callbacks, phone-state broadcasts and EventBus events are forwarded to the
 * presenter, and the presenter calls back into the show and set methods to change labels, icons,
 * visibility, drawable levels and view sizes. Launch data arrives through ARouter injection in
 * initData. After the first layout pass, the presenter gets the screen orientation and then the
 * room info. The presenter field is assigned only in setPresenter, so that call must happen before
 * any forwarded call. The local camera view, the remote video view, the containers and the sidebar
 * are handed to the presenter through getters.
 */
package com.ys7.enterprise.meeting.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norbeza.android.GLCameraView;
import com.norbeza.android.showview.MeetingGLSurfaceView;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.R2;
import com.ys7.enterprise.meeting.event.MtCreateEvent;
import com.ys7.enterprise.meeting.event.MtKickoutEvent;
import com.ys7.enterprise.meeting.event.MtToggleAudioEvent;
import com.ys7.enterprise.meeting.event.MtToggleVideoEvent;
import com.ys7.enterprise.meeting.http.response.MtEnterRoomResponseData;
import com.ys7.enterprise.meeting.ui.contract.RoomContract;
import com.ys7.enterprise.meeting.ui.presenter.RoomPresenter;
import com.ys7.enterprise.meeting.ui.widget.LeaveDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers this screen under an ARouter path so it can be opened by path, with the room info
 * passed as an extra.
 */
@Route(path = "/meeting/RoomActivity")
public class RoomActivity extends YsBaseActivity implements RoomContract.View {
    @BindView(R2.id.gvRoot)
    GLCameraView gvRoot;
    @BindView(R2.id.tvLeave)
    TextView tvLeave;
    @BindView(R2.id.tvFlow)
    TextView tvFlow;
    @BindView(R2.id.tvSoundState)
    TextView tvSoundState;
    @BindView(R2.id.viewSelfNoCamera)
    YsTextView viewSelfNoCamera;
    @BindView(R2.id.viewMemberNoCamera)
    TextView viewMemberNoCamera;
    @BindView(R2.id.ivSoundState)
    YsTextView ivSoundState;
    @BindView(R2.id.llMicro)
    LinearLayout llMicro;
    @BindView(R2.id.ivMicroState)
    YsTextView ivMicroState;
    @BindView(R2.id.tvMicroState)
    TextView tvMicroState;
    @BindView(R2.id.llCamera)
    LinearLayout llCamera;
    @BindView(R2.id.ivCameraState)
    YsTextView ivCameraState;
    @BindView(R2.id.tvCameraState)
    TextView tvCameraState;
    @BindView(R2.id.llVoice)
    LinearLayout llVoice;
    @BindView(R2.id.ivWindowAudioState)
    YsTextView ivWindowAudioState;
    @BindView(R2.id.llManage)
    LinearLayout llManage;
    @BindView(R2.id.btnLock)
    YsTextView btnLock;
    @BindView(R2.id.flSelfRoot)
    FrameLayout flSelfRoot;
    @BindView(R2.id.flRoot)
    FrameLayout flRoot;
    @BindView(R2.id.flMemberRoot)
    FrameLayout flMemberRoot;
    @BindView(R2.id.svMember)
    MeetingGLSurfaceView svMember;
    @BindView(R2.id.tvId)
    TextView tvId;
    @BindView(R2.id.tvIdTxt)
    TextView tvIdTxt;
    @BindView(R2.id.ivKpsLevel)
    ImageView ivKpsLevel;
    @BindView(R2.id.viewTop)
    ConstraintLayout viewTop;
    @BindView(R2.id.viewBottom)
    LinearLayout viewBottom;
    @BindView(R2.id.ivSelfKpsLevel)
    ImageView ivSelfKpsLevel;
    @BindView(R2.id.ivSelfAudio)
    YsTextView ivSelfAudio;
    @BindView(R2.id.tvCurrentName)
    TextView tvCurrentName;
    @BindView(R2.id.tvConsole)
    TextView tvConsole;
    @BindView(R2.id.ivCurrentAvatar)
    ImageViewCircle ivCurrentAvatar;
    @BindView(R2.id.tvMemberStreamId)
    TextView tvMemberStreamId;
    @BindView(R2.id.tvStreamId)
    TextView tvStreamId;
    @BindView(R2.id.llDetail)
    LinearLayout llDetail;
    @BindView(R2.id.ivConfDetail)
    YsTextView ivConfDetail;
    @BindView(R2.id.tvConfDetail)
    TextView tvConfDetail;
    @BindView(R2.id.ivConfManage)
    YsTextView ivConfManage;
    @BindView(R2.id.tvConfManage)
    TextView tvConfManage;
    @BindView(R2.id.ivSwitchCamera)
    YsTextView ivSwitchCamera;
    @BindView(R2.id.llMemberContent)
    LinearLayout llMemberContent;
    @BindView(R2.id.scrollView)
    HorizontalScrollView scrollView;


    /**
     * Filled by the generated injector, which assigns the field directly, so it must not be
     * private. The value is null if the launching Intent carried no such extra.
     */
    @Autowired(name = "EXTRA_ROOM_INFO")
    MtEnterRoomResponseData mRoomInfo;
    @BindView(R2.id.cvFloat)
    CardView cvFloat;

    /**
     * Set only through setPresenter. Nothing else in this class assigns it, and every forwarded
     * call dereferences it without a null check.
     */
    private RoomContract.Presenter presenter;
    /**
     * Kept so the same instance registered in onCreate can be unregistered in onDestroy.
     */
    private BroadcastReceiver stateReceiver;

    @Override
    protected void initData() {
        // Must run before the posted task below reads mRoomInfo.
        ARouter.getInstance().inject(this);
        // The new instance is not stored here. The presenter field is filled only if setPresenter
        // is called with it.
        new RoomPresenter(this);
        //加载会议信息
        flRoot.post(new Runnable() {
            // Posted to flRoot so it runs after the view has been attached and laid out. The
            // orientation is reported before the room data, so the presenter knows the layout mode
            // when it handles the room.
            @Override
            public void run() {
                int screenOrientation = getResources().getConfiguration().orientation;
                presenter.onPageSelected(screenOrientation);
                presenter.onEnterRoomData(mRoomInfo);
            }
        });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //防止息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Applies a numeric scale type to the remote video surface once the views are bound;
        // svMember would still be null before ButterKnife.bind.
        svMember.setScaleType(1538);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_room;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void showMeetingName(String roomName) {
        tvLeave.setText(roomName);
    }

    @Override
    public void showJoinedUser(String nickname) {
        tvId.setText(nickname);
    }

    @Override
    public void showLeftUser(String nickname) {
        tvStreamId.setText(nickname);
    }

    @Override
    public void showStatus(String status) {
        tvFlow.setText(status);
    }

    @Override
    public void setChatVisible(boolean visible) {
        // The text is an icon-font string resource, so choosing the string picks the glyph shown.
        btnLock.setText(visible ? R.string.ys_icon_mt_room_lock_on : R.string.ys_icon_mt_room_lock_off);
    }

    @Override
    public void showSubject(final String subject) {
        // Wrapped in runOnUiThread so the presenter may call it from a background thread; the
        // TextView is then only touched on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvConsole.setText(subject);
            }
        });
    }

    @Override
    public void showWaiting() {
        // Disables both the container and its icon and label, so the manage and detail buttons
        // look and act disabled as a whole. Nothing in this class re-enables them.
        llManage.setEnabled(false);
        ivConfManage.setEnabled(false);
        tvConfManage.setEnabled(false);
        llDetail.setEnabled(false);
        ivConfDetail.setEnabled(false);
        tvConfDetail.setEnabled(false);
    }

    @Override
    public void setAudioEnabled(boolean enabled) {
        // Updates three views together: the toolbar microphone icon, its label, and the small
        // audio icon on the self preview.
        if (enabled) {
            ivMicroState.setText(R.string.ys_icon_mt_room_micro_on);
            tvMicroState.setText("关闭麦克风");
            ivSelfAudio.setText(R.string.ys_icon_mt_room_micro_on);
        } else {
            ivMicroState.setText(R.string.ys_icon_mt_room_micro_off);
            tvMicroState.setText("打开麦克风");
            ivSelfAudio.setText(R.string.ys_icon_mt_room_micro_off);
        }
    }

    @Override
    public void setSpeakerOn(boolean on) {
        // Despite the parameter name, this toggles the camera icon and label in the toolbar.
        if (on) {
            ivCameraState.setText(R.string.ys_icon_mt_room_camera_on);
            tvCameraState.setText("关闭摄像头");
        } else {
            ivCameraState.setText(R.string.ys_icon_mt_room_camera_off);
            tvCameraState.setText("打开摄像头");
        }
    }

    @Override
    public void setVoiceOn(boolean on) {
        // Besides the icon and label, each branch shows a toast, so every call gives visible
        // feedback even if the state did not change.
        if (on) {
            ivSoundState.setText(R.string.ys_icon_mt_room_voice_on);
            tvSoundState.setText("静音");
            showToast("已打开声音");
        } else {
            ivSoundState.setText(R.string.ys_icon_mt_room_voice_off);
            tvSoundState.setText("打开声音");
            showToast("已静音");
        }
    }

    @Override
    public void showError(String error) {
        tvMemberStreamId.setText(error);
    }

    @Override
    public FrameLayout getPreviewContainer() {
        return flSelfRoot;
    }

    @Override
    public FrameLayout getVideoContainer() {
        return flRoot;
    }

    @Override
    public void showToolbar() {
        AnimatorSet set = new AnimatorSet();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                btnLock.setVisibility(View.VISIBLE);
            }
        });
        // Heights are read at call time. For example, with viewTop 120 px tall, the top bar and
        // cvFloat slide from -120 to 0, and the bottom bar from its own height to 0. A view not
        // yet laid out has height 0 and does not move.
        ObjectAnimator animator = ObjectAnimator.ofFloat(viewTop, "translationY", -viewTop.getHeight(), 0);
        // cvFloat uses viewTop's height, not its own, so it moves in step with the top bar.
        ObjectAnimator topAnimator = ObjectAnimator.ofFloat(cvFloat, "translationY", -viewTop.getHeight(), 0);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(viewBottom, "translationY", viewBottom.getHeight(), 0);
        // All three animators run together in one 300 ms set; btnLock only reappears when the
        // whole set ends.
        set.play(animator).with(animator3).with(topAnimator);
        set.setDuration(300);
        set.start();
    }


    @Override
    public void hideToolbar() {
        AnimatorSet set = new AnimatorSet();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                btnLock.setVisibility(View.GONE);
            }
        });
        // The reverse of showToolbar. The bars end offset by their full heights, and btnLock is
        // hidden in onAnimationEnd only once the slide finishes.
        ObjectAnimator animator = ObjectAnimator.ofFloat(viewTop, "translationY", 0, -viewTop.getHeight());
        ObjectAnimator topAnimator = ObjectAnimator.ofFloat(cvFloat, "translationY", 0, -viewTop.getHeight());
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(viewBottom, "translationY", 0, viewBottom.getHeight());
        set.play(animator).with(animator3).with(topAnimator);
        set.setDuration(300);
        set.start();
    }

    @Override
    public void showRoomError() {
        // Listener callbacks map as follows: onLeaveMeeting calls presenter.release and
        // onEndMeeting calls presenter.reconnect.
        new LeaveDialog(this, new LeaveDialog.OnLeaveListener() {
            @Override
            public void onLeaveMeeting() {
                presenter.release();
            }

            @Override
            public void onEndMeeting() {
                presenter.reconnect();
            }
        }).show();
    }

    @Override
    public void setVideoSize(int height, int width) {
        // The parameter order is height, then width. Both the self container and the camera view
        // get the same size, and the new values are applied on the next layout pass.
        flSelfRoot.getLayoutParams().height = height;
        flSelfRoot.getLayoutParams().width = width;
        gvRoot.getLayoutParams().height = height;
        gvRoot.getLayoutParams().width = width;
    }

    @Override
    public void setParticipantCount(final int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Negative counts are clamped, so -3 sets level 0 while 4 sets level 4. Runs on
                // the UI thread, so it may be called from any thread.
                ivKpsLevel.getDrawable().setLevel(count < 0 ? 0 : count);
            }
        });
    }

    @Override
    public void setFullscreen(boolean speaking) {
        // One flag shows or hides both the level indicator and the audio icon on the self preview.
        ivSelfKpsLevel.setVisibility(speaking ? View.VISIBLE : View.GONE);
        ivSelfAudio.setVisibility(speaking ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOrientation(int level) {
        // Sets the level of the self signal drawable, clamped at 0 for negatives in the same way
        // as setParticipantCount.
        ivSelfKpsLevel.getDrawable().setLevel(level < 0 ? 0 : level);
    }

    @Override
    public void setPageIndex(int height) {
        // The scroll view is 5 dp taller than its content. ViewUtil.dp2px turns the 5 dp into
        // pixels for this screen, leaving room below the member strip.
        scrollView.getLayoutParams().height = ViewUtil.dp2px(this, 5.0F) + height;
        llMemberContent.getLayoutParams().height = height;
    }

    @Override
    public void setMuteState(boolean visible, boolean mute) {
        // visible decides whether the placeholder is shown at all, and mute only picks which text
        // it shows.
        if (visible) {
            viewMemberNoCamera.setVisibility(View.VISIBLE);
            if (mute) {
                viewMemberNoCamera.setText("已被主持人关闭摄像头");
            } else {
                viewMemberNoCamera.setText("已关闭摄像头");
            }
        } else {
            viewMemberNoCamera.setVisibility(View.GONE);
        }
    }

    @Override
    public void setControlState(boolean visible, boolean controlled, boolean byHost) {
        // When shown, the placeholder replaces the local camera view (gvRoot goes GONE). When
        // hidden, the camera view is shown again.
        if (visible) {
            if (controlled) {
                viewSelfNoCamera.setText(byHost ? "已被主持人关闭摄像头" : "已关闭摄像头");
            } else {
                //显示已关闭摄像头
                viewSelfNoCamera.setText(R.string.ys_icon_mt_room_camera_off);
            }
            viewSelfNoCamera.setVisibility(View.VISIBLE);
            gvRoot.setVisibility(View.GONE);
        } else {
            viewSelfNoCamera.setVisibility(View.GONE);
            gvRoot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRecording(boolean recording) {
        btnLock.setVisibility(recording ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setScreenShare(boolean share) {
        if (share) {
            flMemberRoot.setVisibility(View.VISIBLE);
        } else {
            flMemberRoot.setVisibility(View.GONE);
        }
    }

    @Override
    public void setHandUp(boolean hand_up) {
        // Reuses the microphone glyphs for this indicator.
        ivWindowAudioState.setText(hand_up ? R.string.ys_icon_mt_room_micro_on : R.string.ys_icon_mt_room_micro_off);
    }

    @Override
    public void showNotice(String nickname, String avatar) {
        // Glide.with on a finishing or destroyed activity throws, so late notices are dropped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(avatar)) {
            // The default avatar serves as the placeholder while the remote image loads. An empty
            // or null URL loads the default drawable directly.
            Glide.with(this).load(avatar).apply(RequestOptions.placeholderOf(R.drawable.ys_org_img_member_avatar)).into(ivCurrentAvatar);
        } else {
            Glide.with(this).load(R.drawable.ys_org_img_member_avatar).into(ivCurrentAvatar);
        }
        tvCurrentName.setText(nickname);
    }

    @Override
    public LinearLayout getSidebar() {
        return llMemberContent;
    }

    @Override
    public GLCameraView getLocalCameraView() {
        return gvRoot;
    }

    @Override
    public MeetingGLSurfaceView getRemoteView() {
        return svMember;
    }

    @OnClick({R2.id.gvRoot, R2.id.flSelfRoot, R2.id.tvLeave,
            R2.id.btnLock,
            R2.id.llMicro,
            R2.id.llCamera,
            R2.id.llVoice,
            R2.id.llManage,
            R2.id.llDetail, R2.id.ivSwitchCamera, R2.id.flMemberRoot,R2.id.svMember})
    public void onViewClicked(View view) {
        // Ids are compared with R.id constants because the R2 values are only used in annotations.
        // The chain is needed because each view maps to one presenter action. For example, a tap
        // on tvLeave mutes audio, and a tap on llMicro shows participants.
        int id = view.getId();
        if (id == R.id.gvRoot||id == R.id.flSelfRoot) {
            presenter.stopRecording();
        } else if (id == R.id.flMemberRoot||id == R.id.svMember) {
            presenter.muteVideo();
        } else if (id == R.id.tvLeave) {
            presenter.muteAudio();
        }  else if (id == R.id.btnLock) {
            presenter.showControls();
        } else if (id == R.id.llMicro) {
            presenter.showParticipants();
        } else if (id == R.id.llCamera) {
            // The button is disabled only while the synchronous presenter call runs and is
            // re-enabled right after it returns.
            llCamera.setEnabled(false);
            presenter.startScreenShare();
            llCamera.setEnabled(true);
        } else if (id == R.id.llVoice) {
            presenter.hideControls();
        } else if (id == R.id.llManage) {
            presenter.leaveRoom();
        } else if (id == R.id.llDetail) {
            presenter.startRecording();
        } else if (id == R.id.ivSwitchCamera) {
            // Same disable and re-enable bracket as llCamera, around the camera switch.
            ivSwitchCamera.setEnabled(false);
            presenter.switchCamera();
            ivSwitchCamera.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never finishes the activity by itself. It does the same as
        // a tap on tvLeave.
        presenter.muteAudio();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded after super so the presenter sees the new configuration once the activity has
        // applied it.
        presenter.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate. It handles both call broadcasts registered below.
        stateReceiver = new BroadcastReceiver() {

            @Override

            public void onReceive(Context context, Intent intent) {
                // An outgoing call is only logged. Any other broadcast in the filter (phone state)
                // reads the current call state and passes it to presenter.setLayoutMode.
                if ("android.intent.action.NEW_OUTGOING_CALL".equals(intent.getAction())) {
                    LG.e("onReceive====拨打电话");
                } else {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    presenter.setLayoutMode(telephonyManager.getCallState());
                }
            }

        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.NEW_OUTGOING_CALL");
        filter.addAction("android.intent.action.PHONE_STATE");
        // Registered in onCreate and unregistered in onDestroy, so the pairing holds over the
        // activity's life; registering it elsewhere would break this.
        registerReceiver(stateReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(stateReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtToggleAudioEvent event) {
        presenter.onToggleAudioEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Called after super so the presenter reacts once the activity is already paused; onResume
        // below mirrors this order.
        presenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtToggleVideoEvent event) {
        presenter.onToggleVideoEvent(event);
    }

    @Override
    public void setPresenter(RoomContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Activity getActivity() {
        // Gives the presenter a Context and an Activity without exposing the concrete class.
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtKickoutEvent event) {
        presenter.onKickoutEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtCreateEvent event) {
        presenter.onCreateEvent(event);
    }

}
