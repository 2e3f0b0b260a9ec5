/*
 * Binds the live-player screen's controls to the activity with ButterKnife and acts as the view
 * side of LivePlayerContract, turning button clicks into presenter calls and presenter callbacks
 * into button states, overlay visibility and cloud-record list updates. Per-page video rendering
 * is delegated to playerView, the ViewPager adapter. Portrait talk and PTZ controls are fragments
 * created on first use, while the fullscreen talk and PTZ overlays are ViewStubs inflated once and
 * then only shown or hidden. The constructor's order matters: views are bound before
 * showFullscreenState and the cloud list touch them, and the pager adapter is built only after
 * `new LivePlayerPresenter(this)`, because the presenter field is assigned only through
 * setPresenter and the adapter is handed that field. Button selection doubles as state: a selected
 * record button means recording, and the privacy button's tag records the last privacy state.
 */
package com.ys7.enterprise.video.ui.player;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZVideoQualityInfo;
import com.videogo.util.Utils;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.aop.permission.YsPermission;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.SingleEditText;
import com.ys7.enterprise.core.ui.widget.SizeFixedViewPager;
import com.ys7.enterprise.core.ui.widget.loading.LoadingView;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.ErrorCodeUtil;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.core.util.ScreenOrientationController;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.video.R;
import com.ys7.enterprise.video.R2;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;
import com.ys7.enterprise.video.ui.player.adapter.CloudRecordFileAdapter;
import com.ys7.enterprise.video.ui.player.adapter.PlayerViewPagerAdapter;
import com.ys7.enterprise.video.ui.player.adapter.QualityListAdapter;
import com.ys7.enterprise.video.ui.player.tool.EZPlayerStatus;
import com.ys7.enterprise.video.ui.player.widget.PtzControlCircle;

import java.util.List;

/**
 * startPlayer, stopPlayer, release2, bindDevice and onKeyDown are the public entry points outside
 * the contract; each forwards to the presenter or acts directly on the bound views.
 */
public class PlayerOperationViewHolder implements LivePlayerContract.View {

    /**
     * Assigned once in initViewPager to the pager adapter, so every method that delegates to it
     * needs the constructor to have finished.
     */
    private LivePlayerContract.PlayerView playerView;
    private YsLivePlayerActivity activity;
    /**
     * Password dialog from showDecryptDialog; kept so a second request while it is showing returns
     * early, and read by its own text watcher to toggle the confirm button.
     */
    private EZDialog dialog = null;
    /**
     * Quality list popup; non-null only while it is shown, because its dismiss listener sets it
     * back to null, and hideEmpty dismisses it together with the landscape bar.
     */
    private PopupWindow qualityPopup;
    /**
     * Starts in portrait with sensor rotation disabled; fullscreen entry and exit enable the
     * sensor only long enough to force an orientation, then lock it again.
     */
    private ScreenOrientationController orientationController;

    /**
     * Bound by ButterKnife.bind in initViews against the activity's layout, so every id here must
     * exist there; the horizontal_* controls are the fullscreen counterparts of the portrait
     * buttons.
     */
    @BindView(R2.id.tvTitle) TextView tvTitle;
    @BindView(R2.id.rvCloudRecord) RecyclerView rvCloudRecord;
    @BindView(R2.id.play_full_rate_tv) TextView play_full_rate_tv;
    @BindView(R2.id.play_full_flow_tv) TextView play_full_flow_tv;

    @BindView(R2.id.viewPager) SizeFixedViewPager viewPager;
    @BindView(R2.id.capture_btn) Button btnCapture;
    @BindView(R2.id.record_btn) Button btnRecord;
    @BindView(R2.id.ptz_btn) Button btnPtz;
    @BindView(R2.id.playback_btn) Button btnPlayback;
    @BindView(R2.id.talk_btn) Button btnTalk;
    @BindView(R2.id.btnQuality) Button btnQuality;
    @BindView(R2.id.horizontal_sound_btn) Button btnLandscapeSound;
    @BindView(R2.id.horizontal_play_btn) Button btnLandscapePlay;
    @BindView(R2.id.privacy_btn) Button btnPrivacy;
    @BindView(R2.id.horizontal_talk_btn) Button btnLandscapeTalk;
    @BindView(R2.id.horizontal_ptz_btn) Button btnLandscapePtz;
    @BindView(R2.id.horizontal_quality_btn) Button horizontal_quality_btn;
    @BindView(R2.id.horizontal_video_btn) Button horizontal_video_btn;
    @BindView(R2.id.rlTitle) RelativeLayout rlTitle;
    @BindView(R2.id.btnPlay) View btnPlay;
    @BindView(R2.id.btnSound) View btnSound;
    @BindView(R2.id.btnFull) View btnFull;
    @BindView(R2.id.llCloudEntry) View llCloudEntry;
    @BindView(R2.id.ivDeviceSettings) View ivDeviceSettings;
    @BindView(R2.id.ivCloudDredge) ImageView ivCloudDredge;
    @BindView(R2.id.ivCloudEntryArrow) View ivCloudEntryArrow;
    @BindView(R2.id.tvCloudStatus) TextView tvCloudStatus;
    @BindView(R2.id.tvDepositFlag) TextView tvDepositFlag;
    @BindView(R2.id.horizontal_operate_layout) View horizontal_operate_layout;
    @BindView(R2.id.horizontal_back_btn) ImageView horizontal_back_btn;
    @BindView(R2.id.hsvOperation) View hsvOperation;
    @BindView(R2.id.full_flow_ly) LinearLayout full_flow_ly;
    @BindView(R2.id.clActive) View clActive;
    @BindView(R2.id.lvCloudRecord) LoadingView lvCloudRecord;

    @BindView(R2.id.fullPtzOperateView) ViewStub vsFullPtzOperate;
    @BindView(R2.id.fullTalkOperateView) ViewStub vsFullTalkOperate;
    View talkOperateView; // 全屏半通对讲
    @Nullable View talkCaptureBtn;
    @Nullable Button talkRecordBtn;
    @Nullable ImageButton talkAnimBtn;
    @Nullable View talkHalfPressHint;
    @Nullable View halfTalkStatusBtn;
    @Nullable View halfTalkCloseBtn;
    @Nullable View horizontalTalkBackBtn;

    @Nullable View ptzOperateView; // 全屏云台操作面板
    @Nullable View horizontalPtzBackBtn;
    @Nullable Button ptzCaptureBtn;
    @Nullable Button ptzRecordBtn;
    @Nullable Button ptzCollectBtn;

    /**
     * Set only when showHorizontalPtz inflates the PTZ stub; showPtzCommand dereferences it in its
     * no-talk-capacity branch.
     */
    PtzControlCircle ptzControlCircle;
    @Nullable ImageButton ptzCloseBtn;
    /**
     * Shared by the landscape control circle and, through setDirectionListener, by the portrait
     * PtzFragment, so both send the same commands: direction 1 to 4 become left, right, up and
     * down with the START action, and releasing the circle calls stopPtz.
     */
    private PtzControlCircle.onDirectionListener directionListener = new PtzControlCircle.onDirectionListener() {
        @Override
        public void onDirection(int direction, float degree, float length) {
            EZConstants.EZPTZCommand command = null;
            switch (direction) {
                case 1:
                    command = EZConstants.EZPTZCommand.EZPTZCommandLeft;
                    break;
                case 2:
                    command = EZConstants.EZPTZCommand.EZPTZCommandRight;
                    break;
                case 3:
                    command = EZConstants.EZPTZCommand.EZPTZCommandUp;
                    break;
                case 4:
                    command = EZConstants.EZPTZCommand.EZPTZCommandDown;
                    break;
            }
            presenter.controlPtz(command, EZConstants.EZPTZAction.EZPTZActionSTART);
        }

        @Override
        public void onDirectionEnd() {
            presenter.stopPtz();
        }
    };

    /**
     * Created in initCloudRecordList; showCloudVideos replaces its data.
     */
    private CloudRecordFileAdapter cloudRecordAdapter;
    /**
     * Created on first startTalk and reused afterwards; showTalkPanel needs it to exist already.
     */
    private TalkFragment talkFragment;
    /**
     * Package-visible so PtzClickListener can sync its record toggle; created on first
     * showVerticalPtz.
     */
    PtzFragment ptzFragment;

    /**
     * Package-visible so both click listeners can call initPlayer; null until setPresenter runs.
     */
    LivePlayerContract.Presenter presenter;

    public PlayerOperationViewHolder(YsLivePlayerActivity activity) {
        this.activity = activity;

        // Binding happens first because initViews immediately touches bound buttons and the cloud
        // list.
        initViews();
        // Portrait with sensor rotation off is the resting state; fullscreen transitions unlock it
        // only briefly.
        orientationController = new ScreenOrientationController(activity, Configuration.ORIENTATION_PORTRAIT);
        orientationController.disableSensorOrientation();

        // The new instance is not stored here; the presenter field is filled only through
        // setPresenter.
        new LivePlayerPresenter(this);

        // Must follow the presenter construction, because the adapter is handed whatever the
        // presenter field holds at this moment.
        initViewPager();
    }

    /**
     * Reverses showTalkPanel: removes the talk fragment, stops voice talk and takes the pager out
     * of its fullscreen state.
     */
    private void hideTalkFragment() {
        activity.hideFragment(talkFragment);
        presenter.stopVoiceTalk();
        playerView.showFullscreenState(false);
    }

    private void initCloudRecordList() {
        // A file tap opens playback for that file with false as the first argument, whereas
        // playback_btn passes true and no file; the trailing "more" item calls retryPlay.
        cloudRecordAdapter = new CloudRecordFileAdapter(activity, new CloudRecordFileAdapter.OnFileClickListener() {
            @Override
            public void onFileClick(CloudVideoBean file) {
                presenter.toPlaybackActivity(false, file);
            }

            @Override
            public void onMoreClick() {
                presenter.retryPlay();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCloudRecord.setLayoutManager(layoutManager);
        rvCloudRecord.setHasFixedSize(true);
        // Each item gets only a right-hand gap of 5 dp; at density 2 that is 10 px to its right
        // and nothing on the other sides.
        final int itemSpacing = Utils.dip2px(activity, 5);
        rvCloudRecord.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(0, 0, itemSpacing, 0);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // drawColor with the default blend mode and a transparent colour leaves the pixels
                // unchanged, so no divider is drawn.
                c.drawColor(Color.TRANSPARENT);
            }

            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            }
        });
        rvCloudRecord.setAdapter(cloudRecordAdapter);
    }

    private void initViews() {
        ButterKnife.bind(this, activity);
        // Runs while presenter is still null, which takes showFullscreenState's else branch:
        // operation buttons are disabled, playback is enabled, and privacy stays disabled because
        // its tag is not yet 0.
        showFullscreenState(false);

        initCloudRecordList();
    }

    private void initViewPager() {
        // The adapter doubles as playerView, so page-level state changes go to the same object
        // that supplies the pages.
        PlayerViewPagerAdapter adapter = new PlayerViewPagerAdapter(activity, presenter, this);
        playerView = adapter;

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                presenter.pauseStream();
                onPageChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager.setAdapter(adapter);
    }

    private boolean isHorizontalOperateVisible() {
        return horizontal_operate_layout.getVisibility() == View.VISIBLE;
    }

    /**
     * False until showHalfTalk has inflated the talk stub.
     */
    private boolean isTalkOperateVisible() {
        return talkOperateView != null && talkOperateView.getVisibility() == View.VISIBLE;
    }

    /**
     * 进入全屏模式
     */
    private void enterFullscreen() {
        // Status bar and title go first, then the landscape bar, which showHorizontalOperate
        // refuses to show while the talk overlay is visible or isTalkSupported is true.
        ImmersionBar.hideStatusBar(activity.getWindow());
        rlTitle.setVisibility(View.GONE);
        showHorizontalOperate();
        // The sensor is unlocked only to apply the landscape request, then locked again; local
        // recording is disabled in between.
        orientationController.enableSensorOrientation();
        orientationController.landscape();
        presenter.setLocalRecordEnabled(false);
        orientationController.disableSensorOrientation(false);
        // Which overlay opens follows presenter flags: isPresetSupported opens the landscape talk
        // overlay, isTalkSupported opens the landscape PTZ overlay, and when isTalkSupported is
        // false hideRecordButton disables talk and removes the portrait PTZ fragment.
        if (presenter.isPresetSupported()) {
            showHalfTalk();
        }
        if (presenter.isTalkSupported()) {
            showHorizontalPtz();
        } else {
            hideRecordButton();
        }
    }

    /**
     * 退出全屏模式
     */
    final void exitFullscreen() {
        ImmersionBar.showStatusBar(activity.getWindow());
        rlTitle.setVisibility(View.VISIBLE);
        orientationController.enableSensorOrientation();
        orientationController.portrait();
        // The landscape bar and any open quality popup are hidden before portrait is forced.
        hideEmpty();
        presenter.setLocalRecordEnabled(true);
        orientationController.disableSensorOrientation(false);
        // Passing false only hides the landscape talk overlay; true would also close the portrait
        // talk fragment and stop voice talk.
        if (isTalkOperateVisible()) {
            showPresetState(false);
        }
        // In this branch showPtzState(false) calls setTalkEnabled(true) and hides the landscape
        // PTZ overlay, and its showHorizontalOperate call returns at once because isTalkSupported
        // is true.
        if (presenter.isTalkSupported()) {
            showVerticalPtz();
            showPtzState(false);
        } else {
            hideRecordButton();
        }
    }

    /**
     * 开始半通对讲
     */
    private void startTalk() {
        // The talk button stays disabled until showErrorInfo or hidePtzPanel enables it again,
        // which keeps repeated taps from starting talk twice.
        showToast(R.string.ys_talk_pre);
        btnTalk.setEnabled(false);

        presenter.checkPermission();
        // The fragment and its listener are built once; onStopRecord calls initPlayer, the same
        // call a selected record button makes.
        if (talkFragment == null) {
            talkFragment = new TalkFragment();
            talkFragment.setTalkListener(new TalkListener() {
                @Override
                public void onStartRecord() {
                    presenter.startLocalRecord();
                }

                @Override
                public void onSoundChanged(boolean open) {
                    presenter.setSoundEnabled(open);
                }

                @Override
                public void onClose() {
                    hideTalkFragment();
                }

                @Override
                public void onCapture() {
                    // 传递截图
                    capture();
                }

                @Override
                public void onStopRecord() {
                    presenter.initPlayer();
                }
            });
        }

        // The fragment's record toggle is copied from the presenter before voice talk starts.
        talkFragment.setRecordSelected(presenter.isRecording());
        presenter.startVoiceTalk();
    }

    /**
     * 开始录像
     */
    final void startRecordWithPermission() {
        activity.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionDenied() {

            }

            @Override
            public void onPermissionGranted() {
                presenter.startLocalRecord();
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {

            }

            @Override
            public void onPermissionDeniedBySystem() {
                showToast(R.string.ys_permission_storage);
            }
        });
    }

    private void showHorizontalOperate() {
        // The bar is never shown while the landscape talk overlay is visible or isTalkSupported is
        // true.
        if (isTalkOperateVisible() || presenter.isTalkSupported()) {
            return;
        }

        // A call while the bar is already visible returns here, so it does not restart the 5000 ms
        // hide timer.
        if (isHorizontalOperateVisible()) {
            return;
        }

        // The flow panel's frame animation runs only while the bar is visible; hideEmpty stops it.
        if (full_flow_ly.getBackground() != null && full_flow_ly.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) full_flow_ly.getBackground()).start();
        }

        horizontal_operate_layout.setVisibility(View.VISIBLE);
        // After 5000 ms hideEmpty hides the bar, which also dismisses an open quality popup. An
        // earlier pending hide is dropped first.
        horizontal_operate_layout.removeCallbacks(hideOperateRunnable);
        horizontal_operate_layout.postDelayed(hideOperateRunnable, 5000);
    }

    /**
     * A single instance is needed so removeCallbacks can match the runnable posted by an earlier
     * call.
     */
    private final Runnable hideOperateRunnable = new Runnable() {
        @Override
        public void run() {
            hideEmpty();
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    private void showHalfTalk() {
        // The landscape bar is hidden before the talk overlay appears.
        hideEmpty();

        // The stub is inflated and its buttons wired only on first use; later calls just make the
        // overlay visible again.
        if (talkOperateView == null) {
            talkOperateView = vsFullTalkOperate.inflate();
            halfTalkCloseBtn = talkOperateView.findViewById(R.id.half_talk_close_btn);
            halfTalkStatusBtn = talkOperateView.findViewById(R.id.half_talk_status_btn);
            talkCaptureBtn = talkOperateView.findViewById(R.id.talk_capture_btn);
            talkAnimBtn = (ImageButton) talkOperateView.findViewById(R.id.talk_anim_btn);
            talkHalfPressHint = talkOperateView.findViewById(R.id.talk_half_press_hint);
            horizontalTalkBackBtn = talkOperateView.findViewById(R.id.horizontal_talk_back_btn);
            talkRecordBtn = (Button) talkOperateView.findViewById(R.id.talk_record_btn);

            // Press-and-hold: ACTION_DOWN shows the hint, starts the button animation and enables
            // sound, and ACTION_UP or ACTION_CANCEL reverses all three. Returning true consumes
            // every touch, so the view's own click handling, which would call the click listener
            // set below, does not run for touches.
            halfTalkStatusBtn.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        talkHalfPressHint.setVisibility(View.VISIBLE);
                        ((AnimationDrawable) talkAnimBtn.getBackground()).start();
                        presenter.setSoundEnabled(true);
                    } else if (event.getAction() == MotionEvent.ACTION_UP
                            || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        talkHalfPressHint.setVisibility(View.GONE);
                        ((AnimationDrawable) talkAnimBtn.getBackground()).stop();
                        presenter.setSoundEnabled(false);
                    }

                    return true;
                }
            });

            // One listener dispatches on view id for all five overlay buttons.
            TalkClickListener clickListener = new TalkClickListener(this);
            halfTalkCloseBtn.setOnClickListener(clickListener);
            halfTalkStatusBtn.setOnClickListener(clickListener);
            horizontalTalkBackBtn.setOnClickListener(clickListener);
            talkCaptureBtn.setOnClickListener(clickListener);
            talkRecordBtn.setOnClickListener(clickListener);
        }

        // Only ever marks recording here; hideContent clears the selection.
        if (presenter.isStandby()) {
            talkRecordBtn.setSelected(true);
        }
        talkOperateView.setVisibility(View.VISIBLE);
    }

    private void showDecryptDialog() {
        // Returns early while a previous password dialog is still showing, so repeated errors do
        // not stack dialogs.
        if (null != dialog && dialog.isShowing()) {
            return;
        }

        int titleId = R.string.ys_realplay_encrypt_password_error_title;
        int messageId = R.string.ys_realplay_encrypt_password_error_message;
        View view = (View) LayoutInflater.from(activity).inflate(R.layout.ys_live_player_decrypt_layout, null);
        final SingleEditText passwordEdit = (SingleEditText) view.findViewById(R.id.new_password);
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects an inserted chunk only when it is exactly one space or one newline;
                // returning null keeps all other input as typed.
                if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        };
        // The length limit of 16 runs before the space and newline filter.
        passwordEdit.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(16), filter
        });
        TextView message1 = (TextView) view.findViewById(R.id.message1);
        TextView message2 = (TextView) view.findViewById(R.id.message2);

        message2.setVisibility(View.GONE);
        message1.setText(messageId);
        EZDialog.Builder dialogBuilder = new EZDialog.Builder(activity);
        if (titleId != 0) {
            dialogBuilder.setTitle(titleId);
        }

        dialogBuilder.setView(view);
        dialogBuilder.setPositiveButton(R.string.ys_confirm,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm hides the keyboard, passes the typed text to setDeviceSerial and
                        // then calls isPtzSupported; cancel and the negative button only hide the
                        // keyboard.
                        InputMethodManager imm = (InputMethodManager) activity
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
                        presenter.setDeviceSerial(passwordEdit.getText().toString());
                        presenter.isPtzSupported();
                    }
                });

        dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {
                InputMethodManager imm = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
            }
        });
        dialogBuilder.setNegativeButton(R.string.ys_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        InputMethodManager imm = (InputMethodManager) activity
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
                    }
                });
        // The confirm button starts disabled and coloured ys_c4; the watcher below enables it only
        // while the field is non-empty.
        dialog = dialogBuilder.show();
        dialog.getPositiveButton().setEnabled(false);
        dialog.getPositiveButton().setTextColor(activity.getResources().getColor(R.color.ys_c4));
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "a" gives length 1, so confirm is enabled with ys_c1; deleting
                // it gives 0, so confirm is disabled and turns ys_c4 again.
                boolean validate = s.length() > 0;
                dialog.getPositiveButton().setEnabled(validate);
                dialog.getPositiveButton().setTextColor(activity.getResources().getColor(
                        validate ? R.color.ys_c1 : R.color.ys_c4));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Reached through showTalkButton; talkFragment must already exist from startTalk. Without talk
     * capacity the landscape talk overlay is shown as well.
     */
    private void showTalkPanel() {
        activity.showFragment(R.id.flContainer, talkFragment);
        if (!presenter.hasTalkCapacity()) {
            showHalfTalk();
        }

        playerView.showFullscreenState(true);
        // The record toggle is copied on a later main-loop pass, after the fragment transaction
        // requested above has been issued.
        rlTitle.post(new Runnable() {
            @Override
            public void run() {
                talkFragment.setRecordSelected(btnRecord.isSelected());
            }
        });
    }

    /**
     * Two gates must pass: storage permission from the system and PermissionManager id 15; only
     * then does capture(true, true) run.
     */
    @YsPermission(15)
    final void capture() {
        activity.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionDenied() {

            }

            @Override
            public void onPermissionGranted() {
                if (!PermissionManager.getInstance().granted(15)) {
                    return;
                }

                presenter.capture(true, true);
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {

            }

            @Override
            public void onPermissionDeniedBySystem() {
                showToast(R.string.ys_permission_storage);
            }
        });
    }

    @YsPermission(10)
    private void prepareTalk() {
        // PermissionManager id 10 is checked before RECORD_AUDIO is even requested; startTalk runs
        // only on a grant.
        if (!PermissionManager.getInstance().granted(10)) {
            return;
        }

        activity.requestPermission(Manifest.permission.RECORD_AUDIO, new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionDenied() {

            }

            @Override
            public void onPermissionGranted() {
                startTalk();
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {

            }

            @Override
            public void onPermissionDeniedBySystem() {
                showToast(R.string.ys_permission_micro);
            }
        });
    }

    @YsPermission(11)
    private void showHorizontalPtz() {
        // Gated by PermissionManager id 11, the same id showVerticalPtz checks.
        if (!PermissionManager.getInstance().granted(11)) {
            return;
        }

        presenter.setTalkEnabled(true);

        // The landscape bar is hidden, then the PTZ stub is inflated once and its five buttons and
        // the control circle are wired.
        hideEmpty();
        if (ptzOperateView == null) {
            ptzOperateView = vsFullPtzOperate.inflate();
            ptzCloseBtn = (ImageButton) ptzOperateView.findViewById(R.id.ptz_close);
            horizontalPtzBackBtn = ptzOperateView.findViewById(R.id.horizontal_ptz_back_btn);
            ptzCaptureBtn = (Button) ptzOperateView.findViewById(R.id.ptz_capture_btn);
            ptzRecordBtn = (Button) ptzOperateView.findViewById(R.id.ptz_record_btn);
            ptzCollectBtn = (Button) ptzOperateView.findViewById(R.id.ptz_collect_btn);
            ptzControlCircle = (PtzControlCircle) ptzOperateView.findViewById(R.id.ptz_control_circle);

            PtzClickListener clickListener = new PtzClickListener(this);
            ptzCloseBtn.setOnClickListener(clickListener);
            horizontalPtzBackBtn.setOnClickListener(clickListener);
            ptzCaptureBtn.setOnClickListener(clickListener);
            ptzRecordBtn.setOnClickListener(clickListener);
            ptzCollectBtn.setOnClickListener(clickListener);

            ptzControlCircle.setDirectionListener(directionListener);
        }

        // Only marks recording here; hideContent clears the selection.
        if (presenter.isStandby()) {
            ptzRecordBtn.setSelected(true);
        }

        ptzOperateView.setVisibility(View.VISIBLE);
    }

    @YsPermission(11)
    final void showVerticalPtz() {
        if (!PermissionManager.getInstance().granted(11)) {
            return;
        }

        presenter.setTalkEnabled(true);
        // Built once with the serial, the channel number converted to text and the data holder's
        // capacity, all as they stand at that moment.
        if (ptzFragment == null) {
            ptzFragment = new PtzFragment();
            Bundle args = new Bundle();
            args.putString("EX_DEVICE_SERIAL", presenter.getDeviceSerial());
            args.putString("EX_CAMERA_NO", String.valueOf(presenter.getChannelNo()));
            args.putSerializable("EX_DATA_HOLDER", presenter.getDataHolder().capacity);
            ptzFragment.setArguments(args);
            ptzFragment.setPtzListener(new PtzListener() {
                @Override
                public void onStartRecord() {
                    startRecordWithPermission();
                }

                @Override
                public Bitmap onCapture(boolean repair, boolean toAlbum) {
                    return presenter.capture(repair, toAlbum);
                }

                @Override
                public void onStopRecord() {
                    presenter.initPlayer();
                }

                @Override
                public void onClose() {
                    hideRecordButton();
                }

                @Override
                public void onZoomIn() {
                    // Each zoom callback first clears the data holder's isPresetSupported flag
                    // before sending its command.
                    presenter.getDataHolder().isPresetSupported = false;
                    presenter.controlPtz(
                            EZConstants.EZPTZCommand.EZPTZCommandZoomIn,
                            EZConstants.EZPTZAction.EZPTZActionSTART);
                }

                @Override
                public void onZoomOut() {
                    presenter.getDataHolder().isPresetSupported = false;
                    presenter.controlPtz(
                            EZConstants.EZPTZCommand.EZPTZCommandZoomOut,
                            EZConstants.EZPTZAction.EZPTZActionSTART);
                }

                @Override
                public void onZoomStop() {
                    presenter.getDataHolder().isPresetSupported = false;
                    // Stopping always sends the STOP action paired with the ZoomOut command,
                    // whichever zoom was started.
                    presenter.controlPtz(
                            EZConstants.EZPTZCommand.EZPTZCommandZoomOut,
                            EZConstants.EZPTZAction.EZPTZActionSTOP);
                }
            });
        }

        activity.showFragment(R.id.flContainer, ptzFragment);

        // Posted to run after the current call returns; it re-syncs the record toggle and
        // re-attaches the shared directionListener every time the panel is shown.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                ptzFragment.setRecordSelected(btnRecord.isSelected());
                ptzFragment.setDirectionListener(directionListener);
            }
        });
    }

    /**
     * Only calls stopPreview, the same call an armed tvCloudStatus tap makes.
     */
    public void refreshCloudRecords() {
        presenter.stopPreview();
    }

    @Override
    public void showCloudPanel() {
        // Clearing the tag disarms the reload-on-tap path in onViewClicked; the entry, arrow and
        // loader are shown and the status text hidden.
        tvCloudStatus.setTag(null);
        llCloudEntry.setVisibility(View.VISIBLE);
        ivCloudEntryArrow.setVisibility(View.VISIBLE);
        tvCloudStatus.setVisibility(View.GONE);
        lvCloudRecord.setVisibility(View.VISIBLE);
    }

    public void release2() {
        presenter.release();
    }

    @Override
    public void dismissWaitingDialog() {
        activity.dismissWaitingDialog();
    }

    @Override
    public void finish() {
        activity.finish();
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void showTalkButton() {
        showTalkPanel();
    }

    @Override
    public void onProgress(int progress) {
        playerView.onProgress(progress);
    }

    @OnClick(value = {R2.id.ivDeviceSettings, R2.id.ivBack, R2.id.btnPlay, R2.id.btnSound, R2.id.btnQuality,
            R2.id.btnFull, R2.id.horizontal_back_btn, R2.id.horizontal_quality_btn, R2.id.talk_btn,
            R2.id.horizontal_talk_btn, R2.id.capture_btn, R2.id.horizontal_photo_btn, R2.id.record_btn,
            R2.id.horizontal_video_btn, R2.id.horizontal_ptz_btn, R2.id.ptz_btn, R2.id.horizontal_play_btn,
            R2.id.privacy_btn, R2.id.llCloudEntry, R2.id.horizontal_sound_btn, R2.id.playback_btn,
            R2.id.tvActiveHelp, R2.id.btnActive, R2.id.ivCloudDredge, R2.id.tvCloudStatus})
    public void onViewClicked(View view) {
        // Every @OnClick id arrives here and is dispatched by view id.
        int id = view.getId();
        if (id == R.id.ivBack) {
            activity.onBackPressed();
        } else if (id == R.id.btnPlay || id == R.id.horizontal_play_btn) {
            // The play buttons act as a toggle on presenter status: STATUS_PLAYING calls
            // isCloudSupported, any other status resets talk and sound state, sets the play icon
            // and calls isPtzSupported.
            if (presenter.getPlayerStatus() == EZPlayerStatus.STATUS_PLAYING) {
                presenter.isCloudSupported();
            } else {
                playerView.showTalkState(false);
                showSoundState(true);
                btnPlay.setBackgroundResource(R.drawable.ys_vertical_preview_play_selector);
                presenter.isPtzSupported();
            }
        } else if (id == R.id.btnSound || id == R.id.horizontal_sound_btn) {
            // Both sound buttons only call clearCache; the sound icons are changed by showEmpty
            // and showRetry.
            presenter.clearCache();
        } else if (id == R.id.btnQuality) {
            showQualityList(btnQuality);
        } else if (id == R.id.btnFull) {
            enterFullscreen();
        } else if (id == R.id.horizontal_back_btn) {
            exitFullscreen();
        } else if (id == R.id.horizontal_quality_btn) {
            showQualityList(horizontal_quality_btn);
        } else if (id == R.id.talk_btn || id == R.id.horizontal_talk_btn) {
            prepareTalk();
        } else if (id == R.id.capture_btn || id == R.id.horizontal_photo_btn) {
            capture();
        } else if (id == R.id.record_btn) {
            // The record button's selection is the recording flag: selected calls initPlayer,
            // unselected asks for storage permission and starts recording. showContent and
            // hideContent keep both record buttons' selection in step.
            if (btnRecord.isSelected()) {
                presenter.initPlayer();
            } else {
                startRecordWithPermission();
            }
        } else if (id == R.id.horizontal_video_btn) {
            if (horizontal_video_btn.isSelected()) {
                presenter.initPlayer();
            } else {
                startRecordWithPermission();
            }
        } else if (id == R.id.horizontal_ptz_btn) {
            showHorizontalPtz();
        } else if (id == R.id.ptz_btn) {
            showVerticalPtz();
        } else if (id == R.id.privacy_btn) {
            hidePresetPanel();
        } else if (id == R.id.llCloudEntry) {
            presenter.refreshDevice();
        } else if (id == R.id.playback_btn) {
            presenter.toPlaybackActivity(true, null);
        } else if (id == R.id.tvCloudStatus) {
            // Both steps can run on one tap: pageSize 2 triggers reconnect, and a tag set by
            // showSettingsPanel shows the loader and calls stopPreview.
            if (presenter.getDataHolder().pageSize == 2) {
                presenter.reconnect();
            }
            if (tvCloudStatus.getTag() != null) {
                lvCloudRecord.setVisibility(View.VISIBLE);
                presenter.stopPreview();
            }
        } else if (id == R.id.ivDeviceSettings) {
            presenter.loadCloudInfo();
        } else if (id == R.id.tvActiveHelp) {
            presenter.startPreview();
        } else if (id == R.id.btnActive) {
            presenter.showPtzPanel();
        } else if (id == R.id.ivCloudDredge) {
            presenter.reconnect();
        }
    }

    @Override
    public void hideTalkButton() {
        // Sound is turned off; talk state is shown with the replay page only while playing. Either
        // way PTZ state is cleared and both play buttons get the play icon.
        showSoundState(false);
        if (!presenter.isPlaying()) {
            playerView.showTalkState(false);
        } else {
            playerView.showTalkState(true);
            playerView.showPage(R.drawable.ys_leave_message_play_selector);
        }
        playerView.showPtzState(false);
        btnPlay.setBackgroundResource(R.drawable.ys_vertical_preview_play_selector);
        btnLandscapePlay.setBackgroundResource(R.drawable.ys_play_full_play_selector);

    }

    @Override
    public void showRecordButton() {
        // With a current page present the password dialog opens; otherwise it repeats the
        // non-playing branch of the play button.
        if (playerView.getCurrentPage() != null) {
            showDecryptDialog();
        } else {
            playerView.showTalkState(false);
            showSoundState(true);
            btnPlay.setBackgroundResource(R.drawable.ys_vertical_preview_play_selector);
            presenter.isPtzSupported();
        }
    }

    public void startPlayer() {
        presenter.onStart();
    }

    @Override
    public void hideRecordButton() {
        // Disables talk and removes the portrait PTZ fragment, as the fragment's own close
        // callback does.
        presenter.setTalkEnabled(false);
        activity.hideFragment(ptzFragment);
    }

    @Override
    public void setTitle(String cameraName) {
        tvTitle.setText(cameraName);
    }

    @Override
    public void showToast(int resId) {
        activity.showToast(resId);
    }

    @Override
    public void showWaitingDialog(String text) {
        activity.showWaitingDialog(text);
    }

    @Override
    public void showPresetPanel() {
        tvCloudStatus.setTag(null);
        // pageIndex 1 hides the whole cloud entry row; any other page shows the entry with only
        // ivCloudDredge, and the arrow, status and loader hidden.
        if (presenter.getDataHolder().pageIndex == 1) {
            llCloudEntry.setVisibility(View.GONE);
            ivCloudEntryArrow.setVisibility(View.GONE);
            tvCloudStatus.setVisibility(View.GONE);
            lvCloudRecord.setVisibility(View.GONE);
            ivCloudDredge.setVisibility(View.GONE);
        } else {
            llCloudEntry.setVisibility(View.VISIBLE);
            ivCloudEntryArrow.setVisibility(View.GONE);
            tvCloudStatus.setVisibility(View.GONE);
            lvCloudRecord.setVisibility(View.GONE);
            ivCloudDredge.setVisibility(View.VISIBLE);
        }
    }

    public void stopPlayer() {
        presenter.onStop();
    }

    @Override
    public void hidePresetPanel() {
        // The waiting text depends on play state: closing while playing, opening otherwise.
        activity.showWaitingDialog(presenter.isPlaying() ?
                activity.getResources().getString(R.string.ys_camera_lens_closing) :
                activity.getResources().getString(R.string.ys_camera_lens_opening));
        // The callback dismisses the waiting dialog and applies the result as a user action, so
        // setPrivacyState also recomputes button enabling.
        presenter.querySceneStatus(new YsCallback<Boolean>() {
            @Override
            public void onNext(Boolean value) {
                if (activity == null) {
                    return;
                }

                activity.dismissWaitingDialog();
                setPrivacyState(value, true);
            }
        });
    }

    @Override
    public ViewPager getPager() {
        return viewPager;
    }

    @Override
    public void showQualityPanel() {
        tvCloudStatus.setTag(null);
        llCloudEntry.setVisibility(View.VISIBLE);
        ivCloudEntryArrow.setVisibility(View.VISIBLE);
        // Shows the entry with its arrow and a fixed status text in place of the loader.
        tvCloudStatus.setVisibility(View.VISIBLE);
        lvCloudRecord.setVisibility(View.GONE);
        tvCloudStatus.setText(R.string.ys_ad_service_stop_tip);
    }

    @Override
    public void hideQualityPanel() {
        // Clearing the tag disarms the reload-on-tap path before the entry row is hidden.
        tvCloudStatus.setTag(null);
        llCloudEntry.setVisibility(View.GONE);
    }

    @Override
    public void showSettingsPanel() {
        // Tag "1" arms onViewClicked so a tap on the status text shows the loader and calls
        // stopPreview; the loader and file list are hidden meanwhile.
        tvCloudStatus.setTag("1");
        tvCloudStatus.setText(R.string.ys_loading_fail_retry);
        lvCloudRecord.setVisibility(View.GONE);
        llCloudEntry.setVisibility(View.VISIBLE);
        rvCloudRecord.setVisibility(View.GONE);
    }

    @Override
    public void showDeviceList(List<? extends DeviceBean> channelList) {
        playerView.showDevices(channelList);
    }

    @Override
    public void hideLoading() {
        playerView.hideLoading();
    }

    @Override
    public void showRecordState(boolean isRecording) {
        playerView.showRecordState(isRecording);
    }

    @Override
    public void showNotice(String notice) {
        playerView.showError(notice);
    }

    @Override
    public void showEmpty() {
        // Sets both sound buttons to their sound-on icons; showRetry sets the sound-off icons.
        btnSound.setBackgroundResource(R.drawable.ys_vertical_preview_sound_selector);
        btnLandscapeSound.setBackgroundResource(R.drawable.ys_play_full_soundon_btn_selector);
    }

    @Override
    public void showRetry() {
        btnSound.setBackgroundResource(R.drawable.ys_vertical_preview_unsound_selector);
        btnLandscapeSound.setBackgroundResource(R.drawable.ys_play_full_soundoff_btn_selector);
    }

    @Override
    public void hideRetry() {
        // Shows an activation-failed notice whose single button only closes it.
        new EZDialog.Builder(getActivity())
                .setTitle(R.string.ys_video_player_active_failed_title)
                .setMessage(R.string.ys_video_player_active_failed_tip)
                .setPositiveButton(R.string.ys_known, null)
                .show();
    }

    @Override
    public void showFullscreenState(boolean hasVideo) {
        // The presenter null check lets initViews call this before setPresenter; once a data
        // holder exists, its deviceBean must be non-null. serviceStatus 0 leaves only sound and
        // quality following hasVideo and disables everything else, playback included.
        if (presenter != null && presenter.getDataHolder() != null && presenter.getDataHolder().deviceBean.serviceStatus == 0) {
            btnSound.setEnabled(hasVideo);
            btnQuality.setEnabled(hasVideo);
            btnFull.setEnabled(false);
            btnPtz.setEnabled(false);
            btnTalk.setEnabled(false);
            btnCapture.setEnabled(false);
            btnRecord.setEnabled(false);
            btnPrivacy.setEnabled(false);
            btnPlayback.setEnabled(false);
        } else {
            btnSound.setEnabled(hasVideo);
            btnQuality.setEnabled(hasVideo);
            btnFull.setEnabled(hasVideo);
            btnPtz.setEnabled(hasVideo);
            btnTalk.setEnabled(hasVideo);
            btnCapture.setEnabled(hasVideo);
            btnRecord.setEnabled(hasVideo);
            // Privacy stays enabled without video when its tag is 0, which setPrivacyState(false,
            // ...) sets. The == works because setTag(0) boxes through Integer.valueOf, whose cache
            // returns the same object for small values.
            btnPrivacy.setEnabled(hasVideo || (btnPrivacy.getTag() == Integer.valueOf(0)));
            btnPlayback.setEnabled(true);
        }
    }

    @Override
    public void showNoNetwork() {
        // Without talk capacity the landscape bar toggles: shown if hidden, hidden if visible.
        if (!presenter.hasTalkCapacity()) {
            if (!isHorizontalOperateVisible()) {
                showHorizontalOperate();
            } else {
                hideEmpty();
            }
        }
    }

    @Override
    public void hideNoNetwork() {
        // Hands the pager to playerView.
        playerView.setPager(viewPager);
    }

    @Override
    public void showPtzPanel() {
        // Switches to the loading look: loading shown, sound and talk states off, and both play
        // buttons set to the stop icon.
        showLoadingDialog();
        showSoundState(false);
        playerView.showTalkState(false);
        btnPlay.setBackgroundResource(R.drawable.ys_vertical_preview_stop_selector);
        btnLandscapePlay.setBackgroundResource(R.drawable.ys_play_full_stop_selector);
    }

    @Override
    public void hidePtzPanel() {
        // Re-enables the talk button that startTalk disabled.
        btnTalk.setEnabled(true);
    }

    @Override
    public void showToast(String tip) {
        activity.showToast(tip);
    }

    @Override
    public void showWaitingDialog() {
        activity.showWaitingDialog();
    }

    @Override
    public void showSoundState(boolean open) {
        playerView.showSoundState(open);
    }

    @Override
    public void showProgress(final int position) {
        // setCurrentItem reports no selection when the item is unchanged. Position 0 therefore
        // gets onPageChanged posted directly when it was already current, and that path skips
        // pauseStream.
        boolean unchanged = viewPager.getCurrentItem() == position;
        viewPager.setCurrentItem(position);
        if (position == 0 && unchanged) {
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    onPageChanged(0);
                }
            });
        }
    }

    @Override
    public void showLoadingDialog() {
        playerView.showLoading();
    }

    @Override
    public void hideLoadingDialog() {
        // Maps to playerView.showEmpty, which is what ends the loading state.
        playerView.showEmpty();
    }

    @Override
    public void showSceneState(boolean hasFocusScene) {
        // Playback is reachable only while a focus scene exists.
        btnPlayback.setVisibility(hasFocusScene ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStatus(String status) {
        playerView.showSubtitle(status);
    }

    @Override
    public void showWarning(String text) {
        // The text is applied to both quality buttons so portrait and landscape show the same
        // level.
        btnQuality.setText(text);
        horizontal_quality_btn.setText(text);
    }

    @Override
    public void showHint(String hint) {
        tvCloudStatus.setTag(null);
        // pageIndex 1 hides the row and list; other pages show the expiry text with the arrow.
        if (presenter.getDataHolder().pageIndex == 1) {
            llCloudEntry.setVisibility(View.GONE);
            ivCloudEntryArrow.setVisibility(View.GONE);
            tvCloudStatus.setVisibility(View.GONE);
            lvCloudRecord.setVisibility(View.GONE);
            tvCloudStatus.setVisibility(View.GONE);
            rvCloudRecord.setVisibility(View.GONE);
        } else {
            llCloudEntry.setVisibility(View.VISIBLE);
            ivCloudEntryArrow.setVisibility(View.VISIBLE);
            lvCloudRecord.setVisibility(View.GONE);
            tvCloudStatus.setVisibility(View.VISIBLE);
            rvCloudRecord.setVisibility(View.GONE);
            // The span colours characters 2 up to 2 plus the hint's length, so it covers the hint
            // only if the format places it at index 2. Example: hint "7" colours index 2 alone,
            // span 2 to 3.
            String result = String.format(getActivity().getResources().getString(R.string.ys_ad_service_expired), hint);
            SpannableString styledResult = new SpannableString(result);
            ForegroundColorSpan span = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.ys_red));
            styledResult.setSpan(span, 2, hint.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCloudStatus.setText(styledResult);
            tvCloudStatus.setPadding(ViewUtil.dp2px(activity, 15), 0, 0, 0);
        }
    }

    /**
     * 分页页面切换
     */
    private void onPageChanged(int position) {
        // The adapter is told first, then the presenter; the ViewPager listener pauses the stream
        // before calling here, while the posted call in showProgress does not.
        playerView.onPageSelected(position);
        presenter.setPage(position);
    }

    @SuppressLint("NewApi")
    @Override
    public void showPlayError(ErrorInfo error) {
        // isDestroyed needs API 17, so on older versions neither check is made and the error is
        // always applied.
        if (Build.VERSION.SDK_INT >= 17) {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        // Every error first resets sound, talk state and both play buttons to the play icon.
        showSoundState(false);
        playerView.showTalkState(true);
        btnPlay.setBackgroundResource(R.drawable.ys_vertical_preview_play_selector);
        btnLandscapePlay.setBackgroundResource(R.drawable.ys_play_full_play_selector);

        // Codes 400035 and 400036 show the lock image and the password dialog; 395451 or that
        // exact SDK description on a multi-camera device shows no-network; anything else shows the
        // replay page and toasts the mapped message.
        if (error != null && (error.errorCode == 400035
                || error.errorCode == 400036)) {
            playerView.showPage(R.drawable.ys_lock_ico);
            playerView.showPtzState(true);
            showDecryptDialog();
        } else if (error != null && (395451 == error.errorCode ||
                TextUtils.equals(error.description, "streamclientsdk未知错误"))
                && presenter.getDataHolder().isMultiCamera) {
            playerView.showTalkState(false);
            playerView.showNoNetwork();
            playerView.showPtzState(false);
        } else {
            playerView.showPage(R.drawable.ys_leave_message_play_selector);
            playerView.showPtzState(false);
            UIUtil.toast(ErrorCodeUtil.getErrorMessage(error));
        }
    }

    @Override
    public void showCloudVideos(List<CloudVideoBean> fileList) {
        lvCloudRecord.setVisibility(View.GONE);
        // A null or empty list shows the empty tip instead of the list; the loader is hidden in
        // both cases.
        if (fileList != null && fileList.size() > 0) {
            rvCloudRecord.setVisibility(View.VISIBLE);
            cloudRecordAdapter.setData(fileList);
            tvCloudStatus.setVisibility(View.GONE);
        } else {
            rvCloudRecord.setVisibility(View.GONE);
            tvCloudStatus.setVisibility(View.VISIBLE);
            tvCloudStatus.setText(R.string.ys_cloud_video_empty_tip);
        }
    }

    @Override
    public void setPresenter(LivePlayerContract.Presenter presenter) {
        // The only place presenter is assigned; LivePlayerPresenter is constructed with this view.
        this.presenter = presenter;
    }

    @Override
    public void showPresetState(boolean show) {
        // true also closes the portrait talk fragment, stops voice talk and leaves the pager's
        // fullscreen state; both values hide the landscape talk overlay once it has been inflated.
        if (show) {
            hideTalkFragment();
        }
        if (talkOperateView != null) {
            talkOperateView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPrivacyState(boolean show) {
        // The activation panel and the operation strip swap visibility; exactly one of them is
        // visible.
        clActive.setVisibility(show ? View.VISIBLE : View.GONE);
        hsvOperation.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoadingState(boolean show) {
        tvDepositFlag.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void bindDevice(final DeviceBean deviceBean, boolean showSettings) {
        // An empty channelName keeps the current title.
        if (!TextUtils.isEmpty(deviceBean.channelName)) {
            tvTitle.setText(deviceBean.channelName);
        }
        ivDeviceSettings.setVisibility(showSettings ? View.VISIBLE : View.GONE);
        // setDevice runs at once, but updateDeviceInfo is posted, so it runs after this method
        // returns and therefore after onNoAudio.
        presenter.setDevice(deviceBean);
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                presenter.updateDeviceInfo(deviceBean.deviceSerial, deviceBean.channelNo, deviceBean.ipcValidateCode);
            }
        });
        presenter.onNoAudio();
    }

    @Override
    public void showErrorInfo(ErrorInfo errorInfo) {
        // Error 322016 gets the audio tip formatted with the app name; otherwise the mapped
        // message is shown, or the generic voice-talk failure text when that is empty.
        if (errorInfo != null && errorInfo.errorCode == 322016) {
            showToast(String.format(getActivity().getResources().getString(R.string.ys_audio_tip),
                    AndroidUtil.getAppName(getActivity())));
        } else {
            String message = ErrorCodeUtil.getErrorMessage(errorInfo);
            showToast(TextUtils.isEmpty(message) ? activity.getResources().getString(R.string.ys_voicetalke_fail) : message);
        }
        // Always re-enables the talk button, undoing the disable in startTalk.
        btnTalk.setEnabled(true);
    }

    @Override
    public void showMessage(String message) {
        // The message text is formatted into the activation-success string.
        new EZDialog.Builder(getActivity())
                .setTitle(R.string.ys_video_player_active_succeed_title)
                .setMessage(String.format(activity.getString(R.string.ys_video_player_active_succeed_format), message))
                .setPositiveButton(R.string.ys_known, null)
                .show();
    }

    @Override
    public void showSize(int videoWidth, int videoHeight) {
        // The pager receives the video's own width and height, which it uses for its size ratio.
        viewPager.setRatio(videoWidth, videoHeight);
    }

    @Override
    public void showDeviceInfo(String rate, String flow) {
        // Only without talk capacity; units are appended as text, so rate "128" shows "128k/s" and
        // flow "3.5" shows "3.5MB".
        if (!presenter.hasTalkCapacity()) {
            play_full_rate_tv.setText(rate + "k/s");
            play_full_flow_tv.setText(flow + "MB");
        }
    }

    @Override
    public void showTalkState(boolean active) {
        playerView.showTalkState(active);
    }

    @Override
    public void hideEmpty() {
        // Does nothing unless the landscape bar is visible; otherwise it stops the flow animation,
        // hides the bar and dismisses the quality popup, whose listener then clears qualityPopup.
        // The 5000 ms timer also ends up here.
        if (horizontal_operate_layout.getVisibility() == View.VISIBLE) {
            if (full_flow_ly.getBackground() != null && full_flow_ly.getBackground() instanceof AnimationDrawable) {
                ((AnimationDrawable) full_flow_ly.getBackground()).stop();
            }
            horizontal_operate_layout.setVisibility(View.GONE);
            if (qualityPopup != null) {
                qualityPopup.dismiss();
            }
        }
    }

    @Override
    public void showDataHolder(PlayerDataHolder dataHolder) {
        if (dataHolder.deviceInfo != null) {
            // The talk button is disabled when device info reports no talkback support, before
            // visibility is set from the capability flags.
            if (dataHolder.deviceInfo.isSupportTalk() == EZConstants.EZTalkbackCapability.EZTalkbackNoSupport) {
                btnTalk.setEnabled(false);
            }
        }

        // Button visibility in both orientations follows the data holder's supports* checks.
        btnPtz.setVisibility(dataHolder.supportsPtz() ? View.VISIBLE : View.GONE);
        btnTalk.setVisibility(dataHolder.supportsTalk() ? View.VISIBLE : View.GONE);
        btnPrivacy.setVisibility(dataHolder.supportsPtzPrivacy() ? View.VISIBLE : View.GONE);
        btnLandscapeTalk.setVisibility(dataHolder.supportsTalk() ? View.VISIBLE : View.GONE);
        btnLandscapePtz.setVisibility(dataHolder.supportsPtz() ? View.VISIBLE : View.GONE);

        // The result is applied with byUser false, so setPrivacyState leaves button enabling
        // untouched.
        presenter.setPtzScene(new YsCallback<Boolean>() {
            @Override
            public void onNext(Boolean opened) {
                setPrivacyState(opened, false);
            }
        });
    }

    @Override
    public void showChannel(final int channel) {
        new EZDialog.Builder(getActivity())
                .setTitle(R.string.ys_video_player_active_title)
                .setMessage(R.string.ys_video_player_active_confirm_txt)
                .setSubMessage(String.format(getActivity().getString(R.string.ys_video_player_active_confirm_format), channel + ""))
                .setNegativeButton(R.string.ys_cancel, null)
                .setPositiveButton(R.string.ys_video_player_active_txt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        presenter.selectChannel(channel);
                    }
                })
                .show();
    }

    @Override
    public void showPtzState(boolean show) {
        // Closes the landscape PTZ overlay, if showHorizontalPtz has inflated it, and shows the
        // landscape bar again.
        presenter.setTalkEnabled(!show);
        if (ptzOperateView != null) {
            ptzOperateView.setVisibility(View.GONE);
        }
        showHorizontalOperate();
    }

    @Override
    public void hideContent() {
        // Recording-stopped state: both record buttons are cleared and the pager updated before
        // capture(false, true) runs.
        btnRecord.setSelected(false);
        horizontal_video_btn.setSelected(false);
        playerView.showPresetState(false);
        presenter.capture(false, true);
        // Each fragment is updated only while visible, and overlay record buttons only when
        // inflated and the matching presenter flag holds.
        if (talkFragment != null && talkFragment.isVisible()) {
            talkFragment.setRecordSelected(false);
        }
        if (ptzFragment != null && ptzFragment.isVisible()) {
            ptzFragment.setRecordSelected(false);
        }
        if (!presenter.hasTalkCapacity() && presenter.isPresetSupported() && talkRecordBtn != null) {
            talkRecordBtn.setSelected(false);
        }
        if (!presenter.hasTalkCapacity() && presenter.isTalkSupported() && ptzRecordBtn != null) {
            ptzRecordBtn.setSelected(false);
        }
    }

    private void setPrivacyState(boolean privacyState, boolean byUser) {
        // true restarts through isPtzSupported only when the player is stopped, sets tag 1 and
        // enables play; false turns sound off, calls isCloudSupported, shows retry, sets tag 0 and
        // keeps privacy enabled while play is disabled.
        if (privacyState) {
            if (presenter.getPlayerStatus() == EZPlayerStatus.STATUS_STOPED) {
                presenter.isPtzSupported();
            }
            playerView.showSceneState(false);
            btnPrivacy.setBackgroundResource(R.drawable.ys_play_privacy_close_selector);
            btnPrivacy.setTag(1);
            btnPlay.setEnabled(true);
        } else {
            showSoundState(false);
            presenter.isCloudSupported();
            playerView.showSceneState(true);
            playerView.showRetry();
            btnPrivacy.setBackgroundResource(R.drawable.ys_play_privacy_open_selector);
            btnPrivacy.setTag(0);
            btnPrivacy.setEnabled(true);
            btnPlay.setEnabled(false);
        }

        // Only user-driven changes recompute button enabling, passing the new privacy state as the
        // hasVideo argument.
        if (byUser) {
            showFullscreenState(privacyState);
        }
    }

    @Override
    public void showPtzAction(EZConstants.EZPTZCommand ptzCommand, EZConstants.EZPTZAction ptzAction) {
        playerView.showPtzAction(ptzCommand, ptzAction);
    }

    @Override
    public void showPtzCommand(EZConstants.EZPTZCommand command) {
        // With talk capacity and a portrait fragment the fragment handles the command; with
        // capacity but no fragment nothing happens.
        if (presenter.hasTalkCapacity() && ptzFragment != null) {
            ptzFragment.onPtzCommand(command);
        } else {
            if (!presenter.hasTalkCapacity()) {
                // Without talk capacity the landscape circle, which must already be inflated, gets
                // end direction 8, 9, 6 or 7 for up, down, left and right; other commands are
                // ignored.
                switch (command) {
                    case EZPTZCommandUp:
                        ptzControlCircle.setEndDirection(8);
                        break;
                    case EZPTZCommandDown:
                        ptzControlCircle.setEndDirection(9);
                        break;
                    case EZPTZCommandLeft:
                        ptzControlCircle.setEndDirection(6);
                        break;
                    case EZPTZCommandRight:
                        ptzControlCircle.setEndDirection(7);
                        break;
                }
            }
        }
    }

    @Override
    public void showTitle(String deviceName) {
        playerView.showDeviceName(deviceName);
    }

    @Override
    public void showContent() {
        // Recording-started mirror of hideContent, selecting every record button, without any
        // capture call.
        btnRecord.setSelected(true);
        horizontal_video_btn.setSelected(true);
        playerView.showPresetState(true);
        if (talkFragment != null && talkFragment.isVisible()) {
            talkFragment.setRecordSelected(true);
        }
        if (ptzFragment != null && ptzFragment.isVisible()) {
            ptzFragment.setRecordSelected(true);
        }
        if (!presenter.hasTalkCapacity() && presenter.isPresetSupported() && talkRecordBtn != null) {
            talkRecordBtn.setSelected(true);
        }
        if (!presenter.hasTalkCapacity() && presenter.isTalkSupported() && ptzRecordBtn != null) {
            ptzRecordBtn.setSelected(true);
        }
    }

    @Override
    public void showCapturedImage(Bitmap bitmap, boolean fromLocal) {
        playerView.showCapture(bitmap, fromLocal);
    }

    private void showQualityList(View anchor) {
        // A fresh view, adapter and popup are built on every call; choosing a quality dismisses
        // the popup before setVideoQuality.
        View view = LayoutInflater.from(activity).inflate(R.layout.ys_live_player_quality_list, null);
        RecyclerView rvQuality = (RecyclerView) view.findViewById(R.id.rvQuality);
        rvQuality.setLayoutManager(new LinearLayoutManager(activity));
        rvQuality.setAdapter(new QualityListAdapter(activity, presenter.getQualityList(), presenter.getVideoLevel2(), new QualityListAdapter.OnQualitySelectListener() {
            @Override
            public void onQualitySelected(EZVideoQualityInfo quality) {
                qualityPopup.dismiss();
                presenter.setVideoQuality(quality);
            }
        }));
        qualityPopup = new PopupWindow(view);
        qualityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the field keeps hideEmpty from dismissing a popup that is already gone.
                qualityPopup = null;
            }
        });
        qualityPopup.setOutsideTouchable((true));
        qualityPopup.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) null));
        qualityPopup.setFocusable(true);
        // A measure spec of 0 means UNSPECIFIED with size 0, so the list reports its natural size,
        // which becomes the popup size.
        view.measure(0, 0);
        int measuredHeight = view.getMeasuredHeight();
        int measuredWidth = view.getMeasuredWidth();
        qualityPopup.setWidth(measuredWidth);
        qualityPopup.setHeight(measuredHeight);
        // The popup is centred on the anchor and lifted above it with an 8 dp gap. Example: a
        // 200×300 px popup on a 100×100 px anchor at density 3 gives x offset (100 − 200) / 2 =
        // −50 and y offset −(300 + 100 + 24) = −424.
        qualityPopup.showAsDropDown(anchor, (anchor.getMeasuredWidth() - measuredWidth) / 2,
                -(measuredHeight + anchor.getMeasuredHeight() + Utils.dip2px(activity, 8)));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back with talk capacity and preset support asks before finishing; cancel only closes
            // the dialog.
            if (presenter.hasTalkCapacity() && presenter.isPresetSupported()) {
                new EZDialog.Builder(activity)
                        .setMessage(R.string.ys_isvoicetalking)
                        .setNegativeButton(activity.getString(R.string.ys_cancle),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                        .setPositiveButton(activity.getString(R.string.ys_address_quit),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        activity.finish();
                                    }
                                })
                        .create()
                        .show();
                return true;
            } else if (!presenter.hasTalkCapacity()) {
                exitFullscreen();
                return true;
            }
        }

        return false;
    }

    public void onDestroy() {

    }
}
