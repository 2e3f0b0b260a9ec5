/*
 * Shows a device's live video in a SurfaceView above a web page hosted in a YsHybridFragment,
 * acting as the view side of WebPlayerContract. The presenter, created in initData and handed back
 * through setPresenter, holds the playback, recording, talk, PTZ and orientation state. The
 * activity forwards user actions to it, and the presenter drives the View callbacks that update
 * buttons, loading, errors and recording indicators. Full screen switches between portrait
 * fragments in flContainer and landscape overlays inflated lazily from view stubs. EventBus events
 * trigger play, stop, title and capacity changes. Storage and microphone requests share one
 * PermissionHelper that is rebuilt when the needed permission changes.
 */
package com.ys7.enterprise.video.ui.webplayer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZConstants.EZPTZAction;
import com.videogo.openapi.EZConstants.EZPTZCommand;
import com.videogo.openapi.bean.EZVideoQualityInfo;
import com.videogo.util.Utils;
import com.ys7.enterprise.core.event.PlayerCapacityEvent;
import com.ys7.enterprise.core.event.PlayerPlayEvent;
import com.ys7.enterprise.core.event.PlayerStopEvent;
import com.ys7.enterprise.core.event.PlayerTitleEvent;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.SingleEditText;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.ui.widget.loading.RealPlayLoadingTextView;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.ErrorCodeUtil;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.core.util.ScreenOrientationController;
import com.ys7.enterprise.hybird.ui.YsHybridFragment;
import com.ys7.enterprise.video.R;
import com.ys7.enterprise.video.R2;
import com.ys7.enterprise.video.ui.VideoBaseActivity;
import com.ys7.enterprise.video.ui.player.PtzFragment;
import com.ys7.enterprise.video.ui.player.PtzListener;
import com.ys7.enterprise.video.ui.player.TalkFragment;
import com.ys7.enterprise.video.ui.player.TalkListener;
import com.ys7.enterprise.video.ui.player.adapter.QualityListAdapter;
import com.ys7.enterprise.video.ui.player.tool.EZPlayerStatus;
import com.ys7.enterprise.video.ui.player.widget.PtzControlCircle;
import com.ys7.enterprise.video.util.AudioPlayUtil;
import com.ys7.enterprise.video.util.CustomTouchListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YsWebPlayerActivity extends VideoBaseActivity implements WebPlayerContract.View {

    /**
     * The same request code serves both storage and microphone requests. The two cases are told
     * apart by rebuilding the helper, not by the code.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * Assigned only in setPresenter. initData creates the presenter without keeping the reference,
     * so every later use depends on setPresenter having been called by then.
     */
    WebPlayerContract.Presenter presenter;

    @BindView(R2.id.svPlayer)
    SurfaceView svPlayer;
    @BindView(R2.id.ivPtzDirection)
    ImageView ivPtzDirection;

    /**
     * Created in a runnable posted from initView, so it stays null until the surface has been laid
     * out. resetPlayerView checks for null because of this.
     */
    private CustomTouchListener touchListener;
    @BindView(R2.id.btnPlay)
    View btnPlay;
    @BindView(R2.id.ivPlay)
    ImageView ivPlay;
    @BindView(R2.id.btnSound)
    View btnSound;
    @BindView(R2.id.btnQuality)
    Button btnQuality;
    @BindView(R2.id.btnFull)
    View btnFull;
    @BindView(R2.id.tvErrorDesc)
    TextView tvErrorDesc;
    @BindView(R2.id.horizontal_play_btn)
    Button btnLandscapePlay;
    @BindView(R2.id.horizontal_sound_btn)
    Button btnLandscapeSound;
    @BindView(R2.id.horizontal_talk_btn)
    Button btnLandscapeTalk;
    @BindView(R2.id.horizontal_photo_btn)
    Button btnLandscapeCapture;
    @BindView(R2.id.horizontal_quality_btn)
    Button horizontal_quality_btn;
    @BindView(R2.id.tvActiveLimit)
    TextView tvActiveLimit;
    @BindView(R2.id.ivPictureCover)
    ImageView ivPictureCover;
    @BindView(R2.id.ysTitlebar)
    YsTitleBar titleBar;
    @BindView(R2.id.vsFullTalkOperate)
    ViewStub vsFullTalkOperate;
    /**
     * Landscape talk overlay. It stays null until showTalkOperate first inflates
     * vsFullTalkOperate, and the child views below are looked up at that same moment.
     */
    View talkLayout;
    View halfTalkCloseView;
    View halfTalkStatusView;
    View talkCaptureView;
    ImageButton talkAnimButton;
    View talkHalfPressHint;
    View horizontalTalkBackView;
    Button talkRecordButton;
    @BindView(R2.id.horizontal_operate_layout)
    View horizontal_operate_layout;
    @BindView(R2.id.full_flow_ly)
    LinearLayout full_flow_ly;
    @BindView(R2.id.play_full_rate_tv)
    TextView play_full_rate_tv;
    @BindView(R2.id.play_full_flow_tv)
    TextView play_full_flow_tv;
    @BindView(R2.id.horizontal_video_btn)
    Button horizontal_video_btn;
    @BindView(R2.id.viewLoading)
    RealPlayLoadingTextView viewLoading;
    @BindView(R2.id.horizontal_ptz_btn)
    Button btnLandscapePtz;
    @BindView(R2.id.vsFullPtzOperate)
    ViewStub vsFullPtzOperate;
    /**
     * Landscape PTZ overlay, inflated from vsFullPtzOperate on the first showHorizontalPtz. The
     * button fields below are filled at the same time.
     */
    View ptzLayout;
    ImageButton ptzCloseButton;
    View horizontalPtzBackView;
    Button ptzCaptureButton;
    Button ptzRecordButton;
    Button ptzCollectButton;
    PtzControlCircle ptzControlCircle;
    @BindView(R2.id.ivRealPlayCapture)
    ImageView ivRealPlayCapture;
    @BindView(R2.id.ivRealPlayCaptureWatermark)
    ImageView ivRealPlayCaptureWatermark;
    @BindView(R2.id.vertical_capture_layout)
    FrameLayout verticalCaptureLayout;
    private PermissionHelper permissionHelper;
    /**
     * Records whether permissionHelper was built for RECORD_AUDIO (true) or WRITE_EXTERNAL_STORAGE
     * (false). Callers compare it with what they need and rebuild the helper on a mismatch.
     */
    private boolean permissionHelperForAudio;
    /**
     * The last delayed progress update. It is kept so the next onProgress can cancel it before
     * posting its own.
     */
    private Runnable percentRunnable;
    private ScreenOrientationController orientationController;
    @BindView(R2.id.tvRecordTimer)
    TextView tvRecordTimer;
    @BindView(R2.id.tvTalkingStatus)
    TextView tvTalkingStatus;
    @BindView(R2.id.tvScaleText)
    TextView tvScaleText;
    private TalkFragment talkFragment;
    private YsHybridFragment webFragment;
    PtzFragment ptzFragment;

    /**
     * Shared by the landscape PtzControlCircle and, once posted in showVerticalPtz, the portrait
     * ptzFragment, so both steer the camera through the same presenter calls.
     */
    private PtzControlCircle.onDirectionListener directionListener = new PtzControlCircle
            .onDirectionListener() {
        @Override
        public void onDirection(int direction, float startX, float startY) {
            EZPTZCommand ezptzCommand = null;
            switch (direction) {
                // Direction codes 1 to 4 from the circle map to left, right, up and down, and the
                // move starts with a START action.
                case 1:
                    ezptzCommand = EZPTZCommand.EZPTZCommandLeft;
                    break;
                case 2:
                    ezptzCommand = EZPTZCommand.EZPTZCommandRight;
                    break;
                case 3:
                    ezptzCommand = EZPTZCommand.EZPTZCommandUp;
                    break;
                case 4:
                    ezptzCommand = EZPTZCommand.EZPTZCommandDown;
                    break;
            }
            presenter.controlPtz(ezptzCommand, EZPTZAction.EZPTZActionSTART);
        }

        @Override
        public void onDirectionEnd() {
            // Lifting the finger stops the movement through a separate presenter call rather than
            // a STOP action on the same command.
            presenter.stopPtz();
        }
    };

    /**
     * Ends a voice talk in the portrait layout: hides the fragment, stops talk on the presenter
     * and clears the talking label. The landscape overlay is hidden separately by hideTalkPanel.
     */
    private void stopTalk() {
        hideFragment(talkFragment);
        presenter.stopVoiceTalk();
        setTalkingStatusVisible(false);
    }

    private boolean isTalkLayoutVisible() {
        // False both before the overlay has ever been inflated and while it is hidden.
        return talkLayout != null && this.talkLayout.getVisibility() == View.VISIBLE;
    }

    private void enterFullScreen() {
        // showOperateLayout runs before setPortrait(false) and skips itself in PTZ mode. The talk
        // and PTZ overlays shown below both call hideOperateLayout, so whichever applies replaces
        // the control bar.
        titleBar.setVisibility(View.GONE);
        showOperateLayout();
        orientationController.enableSensorOrientation();
        orientationController.landscape();
        // The presenter is told the new orientation before the talk and PTZ checks, so later
        // callbacks such as showFlow see landscape.
        presenter.setPortrait(false);
        orientationController.disableSensorOrientation(false);
        // An active talk carries over to the landscape talk overlay. PTZ mode moves to the
        // landscape circle, and otherwise the portrait PTZ fragment is hidden and PTZ mode
        // cleared.
        if (presenter.isTalking()) {
            showTalkOperate();
        }
        if (presenter.isPtzMode()) {
            showHorizontalPtz();
        } else {
            hidePtz();
        }
    }

    final void exitFullScreen() {
        titleBar.setVisibility(View.VISIBLE);
        orientationController.enableSensorOrientation();
        orientationController.portrait();
        hideOperateLayout();
        presenter.setPortrait(true);
        orientationController.disableSensorOrientation(false);

        // Hidden with callback false, so a running talk is kept and only the landscape overlay
        // disappears.
        if (isTalkLayoutVisible()) {
            hideTalkPanel(false);
        }
        if (presenter.isPtzMode()) {
            // The portrait PTZ fragment is shown first. exitPtzMode(false) then sets PTZ mode back
            // to true and hides the landscape panel, so PTZ stays active across the rotation.
            showVerticalPtz();
            exitPtzMode(false);
        } else {
            hidePtz();
        }
    }

    /**
     * Called only after microphone permission is granted. It shows a hint, asks the presenter to
     * prepare, and starts the talk.
     */
    private void startTalk() {
        showToast(R.string.ys_talk_pre);
        presenter.prepareVoiceTalk();
        // The fragment and its listener are created once and reused by later talks. Only the talk
        // mode is refreshed on each call, because it comes from the presenter and may differ
        // between devices.
        if (talkFragment == null) {
            talkFragment = new TalkFragment();
            talkFragment.setTalkListener(new TalkListener() {
                @Override
                public void onStartRecord() {
                    presenter.startLocalRecord();
                }

                @Override
                public void onTalkPressed(boolean muteOn) {
                    presenter.setTalkPressed(muteOn);
                }

                @Override
                public void onClose() {
                    stopTalk();
                }

                @Override
                public void onCapture() {
                    capture();
                }

                @Override
                public void onStopRecord() {
                    presenter.stopLocalRecord();
                }
            });
        }
        talkFragment.setTalkMode(presenter.getTalkMode());
        // Showing the panel is left to onTalkRequested. showTalkPanel uses talkFragment, so this
        // method must have run at least once before it.
        presenter.startVoiceTalk();
    }

    /**
     * The helper is reused while it was built for the same permission, and rebuilt when the
     * needed permission differs.
     */
    final void requestStorageAndRecord() {
        // A new helper is built when none exists or the current one asks for the microphone. For
        // example, after prepareTalk set the audio flag, the next record press builds a storage
        // helper and clears the flag.
        if (permissionHelper == null || permissionHelperForAudio) {
            permissionHelperForAudio = false;
            permissionHelper = new PermissionHelper(YsWebPlayerActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        }
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionDenied() {

            }

            @Override
            public void onPermissionDeniedBySystem() {
                showToast(R.string.ys_permission_storage);
            }

            @Override
            public void onPermissionGranted() {
                // Recording starts only on a grant. A plain denial does nothing, and a
                // system-level denial only shows a storage hint.
                presenter.startLocalRecord();
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {

            }
        });
    }

    final void capture() {
        // Uses the same storage helper as requestStorageAndRecord, so alternating capture and
        // record reuses it, and only a talk request in between forces a rebuild.
        if (permissionHelper == null || permissionHelperForAudio) {
            permissionHelperForAudio = false;
            permissionHelper = new PermissionHelper(YsWebPlayerActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        }
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionDenied() {

            }

            @Override
            public void onPermissionDeniedBySystem() {
                showToast(R.string.ys_permission_storage);
            }

            @Override
            public void onPermissionGranted() {
                // Both flags are true here, while showPictureCover passes false, false and
                // onRecordStopped passes false, true. Only this user-triggered path shows the
                // capture and saves it through showCapture.
                presenter.capturePicture(true, true);
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {

            }
        });
    }

    private void showTalkOperate() {
        // The landscape control bar is hidden first so that it does not overlap the talk overlay.
        hideOperateLayout();
        // The first call inflates the stub and wires listeners once. A ViewStub can be inflated
        // only a single time, so later calls reuse talkLayout.
        if (talkLayout == null) {
            talkLayout = vsFullTalkOperate.inflate();
            halfTalkCloseView = talkLayout.findViewById(R.id.half_talk_close_btn);
            halfTalkStatusView = talkLayout.findViewById(R.id.half_talk_status_btn);
            talkCaptureView = talkLayout.findViewById(R.id.talk_capture_btn);
            talkAnimButton = (ImageButton) talkLayout.findViewById(R.id.talk_anim_btn);
            talkHalfPressHint = talkLayout.findViewById(R.id.talk_half_press_hint);
            horizontalTalkBackView = talkLayout.findViewById(R.id.horizontal_talk_back_btn);
            talkRecordButton = (Button) talkLayout.findViewById(R.id.talk_record_btn);
            // Hold-to-talk: ACTION_DOWN shows the hint, starts the button animation and marks talk
            // pressed, while ACTION_UP or ACTION_CANCEL reverses all three. Cancel is needed
            // because a gesture that is taken away ends without an ACTION_UP. Returning true
            // consumes every event on this view.
            halfTalkStatusView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        talkHalfPressHint.setVisibility(View.VISIBLE);
                        ((AnimationDrawable) talkAnimButton.getBackground()).start();
                        presenter.setTalkPressed(true);
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() ==
                            MotionEvent.ACTION_CANCEL) {
                        talkHalfPressHint.setVisibility(View.GONE);
                        ((AnimationDrawable) talkAnimButton.getBackground()).stop();
                        presenter.setTalkPressed(false);
                    }
                    return true;
                }
            });
            YsWebPlayerActivity$18 talkClickListener = new YsWebPlayerActivity$18(this);
            halfTalkCloseView.setOnClickListener(talkClickListener);
            halfTalkStatusView.setOnClickListener(talkClickListener);
            horizontalTalkBackView.setOnClickListener(talkClickListener);
            talkCaptureView.setOnClickListener(talkClickListener);
            talkRecordButton.setOnClickListener(talkClickListener);
        }
        // Only selects the button. Clearing the selection is left to onRecordStopped, which resets
        // it when recording ends in landscape.
        if (presenter.isRecording()) {
            talkRecordButton.setSelected(true);
        }
        talkLayout.setVisibility(View.VISIBLE);
    }

    private EZDialog passwordDialog = null;

    /**
     * Returns early if the dialog is already up, so repeated lock errors never stack several
     * dialogs.
     */
    private void showPasswordDialog() {
        if (passwordDialog != null && passwordDialog.isShowing())
            return;

        int title = R.string.ys_realplay_encrypt_password_error_title;
        int message = R.string.ys_realplay_encrypt_password_error_message;

        View view = LayoutInflater.from(YsWebPlayerActivity.this).inflate(R.layout
                .ys_live_player_decrypt_layout, null);
        final SingleEditText passwordEdit = (SingleEditText) view.findViewById(R.id.new_password);

        //不允许输入空格和换行
        InputFilter noSpaceFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int
                    dstart, int dend) {
                if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        };

        // Caps the password at 16 characters. It runs ahead of the space filter in the array.
        InputFilter lengthfilter = new InputFilter.LengthFilter(16);

        passwordEdit.setFilters(new InputFilter[]{lengthfilter, noSpaceFilter});

        TextView textView = (TextView) view.findViewById(R.id.message1);
        TextView textView1 = (TextView) view.findViewById(R.id.message2);
        textView1.setVisibility(View.GONE);

        textView.setText(message);


        EZDialog.Builder builder = new EZDialog.Builder(YsWebPlayerActivity.this);
        if (title != 0) {
            builder.setTitle(title);
        }
        builder.setView(view);
        // Confirm hides the keyboard, hands the typed password to the presenter and restarts
        // playback through startPlayback.
        builder.setPositiveButton(R.string.ys_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
                presenter.setPassword(passwordEdit.getText().toString());
                startPlayback();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
            }
        });

        builder.setNegativeButton(R.string.ys_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
            }
        });
        passwordDialog = builder.show();

        // The confirm button starts disabled and greyed out, since the field is empty when the
        // dialog opens.
        passwordDialog.getPositiveButton().setEnabled(false);
        passwordDialog.getPositiveButton().setTextColor(getResources().getColor(R.color.ys_c4));

        passwordEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Despite its name, isEmpty is true when the field has text. Any non-empty input
                // enables confirm in ys_c1, and clearing the field disables it again in ys_c4.
                boolean isEmpty = s.length() > 0;

                passwordDialog.getPositiveButton().setEnabled(isEmpty);

                passwordDialog.getPositiveButton().setTextColor(
                        getResources().getColor(isEmpty ? R.color.ys_c1
                                : R.color.ys_c4));

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Mirror of the storage check: a new helper is built when none exists or the current one was
     * built for storage, and the audio flag is set.
     */
    private void prepareTalk() {
        if (permissionHelper == null || !permissionHelperForAudio) {
            permissionHelperForAudio = true;
            permissionHelper = new PermissionHelper(YsWebPlayerActivity.this,
                    new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_CODE);
        }
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionDenied() {

            }

            @Override
            public void onPermissionDeniedBySystem() {
                showToast(R.string.ys_permission_micro);
            }

            @Override
            public void onPermissionGranted() {
                // A grant leads straight into startTalk. A system-level denial only shows the
                // microphone hint.
                startTalk();
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {

            }
        });
    }

    @Override
    public void onTalkRequested() {
        // Shows the talk panel; showTalkPanel expects startTalk to have created talkFragment
        // first.
        showTalkPanel();
    }

    private void showTalkPanel() {
        // In landscape the overlay is shown as well as the fragment, so the talk controls are
        // there in both orientations.
        showFragment(R.id.flContainer, talkFragment);
        if (!presenter.isPortrait()) {
            showTalkOperate();
        }
        setTalkingStatusVisible(true);
        // Posted so the fragment has been added before it is told the recording state. Recording
        // is judged from tvRecordTimer, which onRecordStarted and onRecordStopped keep in step.
        titleBar.post(new Runnable() {
            @Override
            public void run() {
                //同步录制状态
                talkFragment.setRecordSelected(tvRecordTimer.getVisibility() == View.VISIBLE);
            }
        });
    }

    private void showHorizontalPtz() {
        // PTZ mode is set before hideOperateLayout, so showOperateLayout now refuses to bring the
        // control bar back while the circle is up.
        presenter.setPtzMode(true);
        hideOperateLayout();
        if (ptzLayout == null) {
            ptzLayout = vsFullPtzOperate.inflate();
            ptzCloseButton = (ImageButton) ptzLayout.findViewById(R.id.ptz_close);
            horizontalPtzBackView = ptzLayout.findViewById(R.id.horizontal_ptz_back_btn);
            ptzCaptureButton = (Button) ptzLayout.findViewById(R.id.ptz_capture_btn);
            ptzRecordButton = (Button) ptzLayout.findViewById(R.id.ptz_record_btn);
            ptzCollectButton = (Button) ptzLayout.findViewById(R.id.ptz_collect_btn);
            ptzControlCircle = (PtzControlCircle) ptzLayout.findViewById(R.id.ptz_control_circle);
            // One listener instance serves all five PTZ buttons and dispatches on view id. The
            // circle gets the shared direction listener.
            YsWebPlayerActivity$13 ptzButtonClickListener = new YsWebPlayerActivity$13(this);
            ptzCloseButton.setOnClickListener(ptzButtonClickListener);
            horizontalPtzBackView.setOnClickListener(ptzButtonClickListener);
            ptzCaptureButton.setOnClickListener(ptzButtonClickListener);
            ptzRecordButton.setOnClickListener(ptzButtonClickListener);
            ptzCollectButton.setOnClickListener(ptzButtonClickListener);
            ptzControlCircle.setDirectionListener(directionListener);
        }
        // Only ever selects the button here. onRecordStopped clears it.
        if (presenter.isRecording()) {
            ptzRecordButton.setSelected(true);
        }
        ptzLayout.setVisibility(View.VISIBLE);
    }

    final void showVerticalPtz() {
        presenter.setPtzMode(true);
        // The fragment is built once with the device serial, channel number (as a string) and
        // capacity from the presenter. Later calls reuse it with those first arguments.
        if (ptzFragment == null) {
            ptzFragment = new PtzFragment();
            Bundle args = new Bundle();
            args.putString("EX_DEVICE_SERIAL", presenter.getDeviceSerial());
            args.putString("EX_CAMERA_NO", String.valueOf(presenter.getChannelNo()));
            args.putSerializable("EX_DATA_HOLDER", presenter.getPlayerInfo().capacity);
            ptzFragment.setArguments(args);
            ptzFragment.setPtzListener(new PtzListener() {
                @Override
                public Bitmap onCapture(boolean sureClick, boolean showWaterMark) {
                    return presenter.capturePicture(sureClick, showWaterMark);
                }

                @Override
                public void onStopRecord() {
                    presenter.stopLocalRecord();
                }

                @Override
                public void onClose() {
                    hidePtz();
                }

                @Override
                public void onZoomIn() {
                    // Every zoom callback clears isPresetSupported on the shared player info
                    // before sending its command.
                    presenter.getPlayerInfo().isPresetSupported = false;
                    presenter.controlPtz(EZPTZCommand.EZPTZCommandZoomIn, EZPTZAction.EZPTZActionSTART);
                }

                @Override
                public void onZoomStop() {
                    presenter.getPlayerInfo().isPresetSupported = false;
                    // Stopping always sends ZoomOut with a STOP action, whichever zoom direction
                    // was running.
                    presenter.controlPtz(EZPTZCommand.EZPTZCommandZoomOut, EZPTZAction.EZPTZActionSTOP);
                }

                @Override
                public void onZoomOut() {
                    presenter.getPlayerInfo().isPresetSupported = false;
                    presenter.controlPtz(EZPTZCommand.EZPTZCommandZoomOut, EZPTZAction.EZPTZActionSTART);
                }

                @Override
                public void onStartRecord() {
                    // Recording from the fragment goes through the storage permission request, the
                    // same as the landscape record buttons.
                    requestStorageAndRecord();
                }
            });
        }

        showFragment(R.id.flContainer, ptzFragment);
        // Deferred to a later main-thread message so it runs after showFragment returns. The
        // direction listener is handed over at that point too, so the portrait control steers the
        // camera.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                //同步录制状态，并把方向监听交给ptzFragment
                ptzFragment.setRecordSelected(tvRecordTimer.getVisibility() == View.VISIBLE);
                ptzFragment.setDirectionListener(directionListener);
            }
        });
    }

    private void setTalkingStatusVisible(boolean visible) {
        tvTalkingStatus.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLandscapePtzVisible(boolean visible) {
        btnLandscapePtz.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLandscapeTalkVisible(boolean visible) {
        btnLandscapeTalk.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public SurfaceView getSurfaceView() {
        return svPlayer;
    }

    @Override
    public void setFullButtonEnabled(boolean isReady) {
        btnFull.setEnabled(isReady);
    }

    @Override
    public void resetPictureCover() {
        ivPictureCover.setImageBitmap(null);
        ivPictureCover.setVisibility(View.VISIBLE);
        resetPlayerView();
    }

    @Override
    public void resetPlayerView() {
        // Hides and empties the zoom label and resets any pinch zoom, when the touch listener
        // already exists.
        setScaleTextVisible(false);
        setScaleText("");
        if (touchListener != null) {
            touchListener.clearScale();
        }
    }

    @Override
    public void setLandscapeCaptureVisible(boolean visible) {
        btnLandscapeCapture.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHorizontalVideoVisible(boolean isSupportPlayBack) {
        horizontal_video_btn.setVisibility(isSupportPlayBack ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        // The presenter is not kept here. The field is filled through setPresenter.
        new WebPlayerPresenter(this);

        // Intent data is handled in a posted runnable, so the views bound in initView are laid out
        // before the presenter starts acting on the link. A missing intent or missing data skips
        // handling.
        titleBar.post(new Runnable() {
            @Override
            public void run() {
                if (getIntent() != null && null != getIntent().getData()) {
                    presenter.handleIntentData(getIntent().getData());
                }
            }
        });
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_web_player;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The orientation controller is created with sensor rotation off. Full screen is entered
        // and left only through enterFullScreen and exitFullScreen.
        orientationController = new ScreenOrientationController(this, 1);
        orientationController.disableSensorOrientation();

        // Posted because setScaleRect needs the surface's measured width and height, which are
        // only known after the first layout pass.
        svPlayer.post(new Runnable() {

            @Override
            public void run() {
                //手指手势放大缩小区域
                touchListener = new CustomTouchListener() {

                    @Override
                    public void onMove(View v, MotionEvent event) {

                    }

                    @Override
                    public void onSingleClick() {
                        // A single tap is turned into performClick, so the svPlayer branch of
                        // onViewClicked toggles the landscape control bar.
                        svPlayer.performClick();
                    }

                    @Override
                    public void onZoomChange(float scale, RectF old, RectF now) {
                        presenter.onZoomChange(scale, old, now);
                    }

                    @Override
                    public void onDrag(int count, float dx, float dy) {

                    }

                    @Override
                    public boolean canDrag(int count) {
                        return presenter.canDrag(count);
                    }

                    @Override
                    public boolean canZoom(float scale) {
                        // Pinch zoom is allowed only while the player status is STATUS_PLAYING.
                        return presenter.getPlayerInfo().playerStatus == EZPlayerStatus.STATUS_PLAYING;
                    }

                    @Override
                    public void onZoom(float scale) {

                    }

                    @Override
                    public void onDoubleClick(MotionEvent event) {

                    }

                    @Override
                    public void onEnd(int count) {

                    }

                    @Override
                    public void onDown(View v, MotionEvent event) {

                    }
                };
                svPlayer.setOnTouchListener(touchListener);
                touchListener.setScaleRect(4, 0, 0, svPlayer.getMeasuredWidth(),
                        svPlayer.getMeasuredHeight());
            }
        });
        // A transparent surface format lets the picture cover and other views layered with the
        // surface show through until video is drawn.
        svPlayer.getHolder().setFormat(PixelFormat.TRANSPARENT);
        viewLoading.setLoadingHint(getResources().getString(R.string.ys_player_hint));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Forwards lifecycle events after the superclass call, so the presenter sees the activity
        // already started or stopped.
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the presenter's resources once the activity is destroyed.
        presenter.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while talking in portrait asks for confirmation before finishing. Back in landscape
        // only leaves full screen. In every other case the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (presenter.isPortrait() && presenter.isTalking()) {
                new EZDialog.Builder(YsWebPlayerActivity.this).setMessage(R.string
                        .ys_isvoicetalking).setNegativeButton(getString(R.string.ys_cancle),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).setPositiveButton(getString(R.string.ys_address_quit), new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).create().show();
                return true;
            } else if (!presenter.isPortrait()) {
                exitFullScreen();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setPresenter(WebPlayerContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayerPlayEvent playEvent) {
        presenter.playDevice(playEvent.deviceSerial, playEvent.channelNo);
    }

    /**
     * Sets the percent now and sets it again 500 ms later, cancelling any earlier pending update.
     * For example, 30 and then 60 arriving within 500 ms cancels the 30 runnable, so only 60 is
     * applied again.
     */
    @Override
    public void onProgress(final int progress) {
        viewLoading.setPercent(progress);
        viewLoading.removeCallbacks(percentRunnable);
        percentRunnable = new Runnable() {
            @Override
            public void run() {
                // The delayed update returns early if the loading view is no longer bound.
                if (viewLoading == null) return;
                viewLoading.setPercent(progress);
            }
        };
        viewLoading.postDelayed(percentRunnable, 500);
    }

    @Override
    public void setPlayEnabled(boolean isReady) {
        btnPlay.setEnabled(isReady);
        ivPlay.setEnabled(isReady);
        // In landscape the play button is hidden entirely rather than disabled while play is not
        // ready.
        btnLandscapePlay.setVisibility(isReady ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadUrl(String url) {
        // A new web fragment is built on each call with the title hidden and the given URL, and it
        // replaces whatever is in flWebContainer.
        webFragment = new YsHybridFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("HIDE_TITLE", true);
        bundle.putString("URL", url);
        webFragment.setArguments(bundle);

        showFragment(R.id.flWebContainer, webFragment);
    }

    @Override
    public void showErrorDesc() {
        tvErrorDesc.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSoundEnabled(boolean isReady) {
        btnSound.setEnabled(isReady);
        btnLandscapeSound.setVisibility(isReady ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReady() {

    }

    @OnClick({R2.id.btnPlay, R2.id.btnSound, R2.id.btnQuality, R2.id.btnFull, R2.id.ivPlay,
            R2.id.horizontal_back_btn, R2.id.horizontal_quality_btn, R2.id.horizontal_talk_btn,
            R2.id.horizontal_photo_btn, R2.id.horizontal_video_btn, R2.id.horizontal_ptz_btn,
            R2.id.horizontal_play_btn, R2.id.horizontal_sound_btn, R2.id.svPlayer,
            R2.id.vertical_capture_layout})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The three play buttons toggle: a playing stream is stopped, and anything else shows
        // loading and starts play.
        if (id == R.id.btnPlay || id == R.id.horizontal_play_btn || id == R.id.ivPlay) {
            if (presenter.getPlayStatus() == EZPlayerStatus.STATUS_PLAYING) {
                presenter.stopPlay();
            } else {
                setPlayButtonVisible(false);
                setLoadingVisible(true);
                btnPlay.setBackgroundResource(R.drawable.ys_vertical_preview_play_selector);
                presenter.startPlay();
            }
        } else if (id == R.id.btnSound || id == R.id.horizontal_sound_btn) {
            presenter.toggleSound();
        } else if (id == R.id.btnQuality) {
            showQualityPopup(btnQuality);
        } else if (id == R.id.btnFull) {
            enterFullScreen();
        } else if (id == R.id.horizontal_back_btn) {
            exitFullScreen();
        } else if (id == R.id.horizontal_quality_btn) {
            showQualityPopup(horizontal_quality_btn);
        } else if (id == R.id.horizontal_talk_btn) {
            prepareTalk();
        } else if (id == R.id.horizontal_photo_btn) {
            capture();
        } else if (id == R.id.horizontal_video_btn) {
            // The selected state of the landscape record button follows onRecordStarted and
            // onRecordStopped, so it tells whether this press stops or starts recording.
            if (horizontal_video_btn.isSelected()) {
                presenter.stopLocalRecord();
            } else {
                requestStorageAndRecord();
            }
        } else if (id == R.id.horizontal_ptz_btn) {
            showHorizontalPtz();
        } else if (id == R.id.svPlayer) {
            // Taps on the video only toggle the control bar in landscape and are ignored in
            // portrait.
            if (!presenter.isPortrait()) {
                if (!isOperateLayoutVisible()) {
                    showOperateLayout();
                } else {
                    hideOperateLayout();
                }
            }
        } else if (id == R.id.vertical_capture_layout) {
            presenter.openCapturePreview();
        }
    }

    @Override
    public void onPlayStarted() {
        setLoadingVisible(false);
        setPlayButtonVisible(true);
        ivPlay.setImageResource(R.drawable.ys_leave_message_play_selector);
        setLockedFlag(false);
        btnPlay.setBackgroundResource(R.drawable.ys_vertical_preview_play_selector);
        btnLandscapePlay.setBackgroundResource(R.drawable.ys_play_full_play_selector);
    }

    @Override
    public void onPlayClicked() {
        // A non-null tag is the lock flag set by setLockedFlag after a password error, so the
        // click asks for the password instead of playing.
        if (ivPlay.getTag() != null) {
            showPasswordDialog();
        } else {
            setPlayButtonVisible(false);
            setLoadingVisible(true);
            btnPlay.setBackgroundResource(R.drawable.ys_vertical_preview_play_selector);
            presenter.startPlay();
        }
    }

    @Override
    public void hidePtz() {
        presenter.setPtzMode(false);
        hideFragment(ptzFragment);
    }

    @Override
    public void setTitle(String title) {
        titleBar.setTitle(title);
    }

    private boolean isOperateLayoutVisible() {
        return horizontal_operate_layout.getVisibility() == View.VISIBLE;
    }

    /**
     * Posted by showOperateLayout to hide the control bar automatically.
     */
    private final Runnable hideOperateRunnable = new Runnable() {
        @Override
        public void run() {
            hideOperateLayout();
        }
    };

    private void showOperateLayout() {
        // Does nothing while the talk overlay is showing, in PTZ mode, or when the bar is already
        // visible. The auto-hide timer is therefore only restarted when the bar actually appears.
        if (isTalkLayoutVisible()) return;
        if (presenter.isPtzMode()) return;
        if (isOperateLayoutVisible()) return;
        if (full_flow_ly.getBackground() != null && full_flow_ly.getBackground() instanceof
                AnimationDrawable) {
            ((AnimationDrawable) full_flow_ly.getBackground()).start();
        }
        horizontal_operate_layout.setVisibility(View.VISIBLE);
        //5秒后关闭
        horizontal_operate_layout.removeCallbacks(hideOperateRunnable);
        horizontal_operate_layout.postDelayed(hideOperateRunnable, 5000);
    }

    @Override
    public void onPlayError(ErrorInfo errorInfo) {
        // Errors that arrive while the activity is finishing or destroyed are ignored, so no views
        // are updated and no dialogs are opened. The check only runs on API 17 and above, where
        // isDestroyed exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && (isFinishing() ||
                isDestroyed())) {
            return;
        }
        setLoadingVisible(false);
        setPlayButtonVisible(true);
        btnPlay.setBackgroundResource(R.drawable.ys_vertical_preview_play_selector);
        btnLandscapePlay.setBackgroundResource(R.drawable.ys_play_full_play_selector);

        // Codes 400035 and 400036 take the lock path: lock icon, locked flag set and the password
        // dialog.
        if (errorInfo != null && (errorInfo.errorCode == 400035
                || errorInfo.errorCode == 400036)) {
            ivPlay.setImageResource(R.drawable.ys_lock_ico);
            setLockedFlag(true);
            showPasswordDialog();
        } else if (errorInfo != null && (395451 == errorInfo.errorCode ||
                TextUtils.equals(errorInfo.description, "streamclientsdk\u672a\u77e5\u9519\u8bef"))
                && presenter.getPlayerInfo().isMultiCamera) {
            setPlayButtonVisible(false);
            showErrorDesc();
            setLockedFlag(false);
        } else {
            ivPlay.setImageResource(R.drawable.ys_leave_message_play_selector);
            setLockedFlag(false);
            showToast(ErrorCodeUtil.getErrorMessage(errorInfo));
        }
    }

    @Override
    public void showPictureCover() {
        // The cover takes the current frame from the presenter, with both capture flags false, so
        // the last picture stays visible while the stream is not running.
        ivPictureCover.setImageBitmap(presenter.capturePicture(false, false));
        ivPictureCover.setVisibility(View.VISIBLE);
        resetPlayerView();
    }

    @Override
    public void hidePictureCover() {
        ivPictureCover.setVisibility(View.GONE);
    }

    @Override
    public void setActiveLimitText(String text) {
        tvActiveLimit.setVisibility(View.VISIBLE);
        tvActiveLimit.setText(text);
    }

    @Override
    public void setSoundOn() {
        btnSound.setBackgroundResource(R.drawable.ys_vertical_preview_sound_selector);
        btnLandscapeSound.setBackgroundResource(R.drawable.ys_play_full_soundon_btn_selector);
    }

    @Override
    public void setSoundOff() {
        btnSound.setBackgroundResource(R.drawable.ys_vertical_preview_unsound_selector);
        btnLandscapeSound.setBackgroundResource(R.drawable.ys_play_full_soundoff_btn_selector);
    }

    @Override
    public void hideTalkPanel(boolean callback) {
        // Passing true also ends the talk through stopTalk. Passing false only hides the landscape
        // overlay.
        if (callback) {
            stopTalk();
        }
        if (talkLayout != null) {
            talkLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideOperateLayout() {
        // Only acts while the bar is visible. It stops the flow animation, hides the bar and
        // closes an open quality popup, since that popup is anchored to the bar.
        if (horizontal_operate_layout.getVisibility() == View.VISIBLE) {
            if (full_flow_ly.getBackground() != null && full_flow_ly.getBackground() instanceof
                    AnimationDrawable) {
                ((AnimationDrawable) full_flow_ly.getBackground()).stop();
            }
            horizontal_operate_layout.setVisibility(View.GONE);
            if (qualityPopup != null) {
                qualityPopup.dismiss();
            }
        }
    }

    @Override
    public void onScreenTapped() {
        //全屏
        if (!presenter.isPortrait()) {
            if (!isOperateLayoutVisible()) {
                showOperateLayout();
            } else {
                hideOperateLayout();
            }
        }
    }

    @Override
    public void startPlayback() {
        // Used after the password dialog confirms. It shows loading and starts play without
        // touching the play button image.
        setLoadingVisible(true);
        presenter.startPlay();
    }

    @Override
    public void onPlayStopped() {
        hidePictureCover();
        setLoadingVisible(false);
        setPlayButtonVisible(false);
        btnPlay.setBackgroundResource(R.drawable.ys_vertical_preview_stop_selector);
        btnLandscapePlay.setBackgroundResource(R.drawable.ys_play_full_stop_selector);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayerStopEvent playEvent) {
        presenter.stopPlay();
    }

    @Override
    public void setScaleTextVisible(boolean visible) {
        // Shows or hides the zoom label, whose text comes from setScaleText.
        tvScaleText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayerTitleEvent playEvent) {
        titleBar.setTitle(playEvent.title);
    }

    @Override
    public void showVoiceTalkError(ErrorInfo errorInfo) {
        // Code 322016 shows the audio hint filled in with the app name. Any other error uses the
        // mapped message, or a general talk-failure text when the mapping is empty.
        if (null != errorInfo && errorInfo.errorCode == 322016) {
            showToast(String.format(getResources().getString(R.string
                    .ys_audio_tip), AndroidUtil.getAppName(getActivity())));
        } else {
            String message = ErrorCodeUtil.getErrorMessage(errorInfo);
            if (TextUtils.isEmpty(message)) {
                message = getResources().getString(R.string.ys_voicetalke_fail);
            }
            showToast(message);
        }
    }

    @Override
    public void setQualityText(String qualityText) {
        // Both the portrait and landscape quality buttons show the same label.
        btnQuality.setText(qualityText);
        horizontal_quality_btn.setText(qualityText);
    }

    @Override
    public void clearActiveLimit() {
        tvActiveLimit.setVisibility(View.GONE);
        // Hides the limit notice and empties its text; setActiveLimitText shows it again with new
        // text.
        tvActiveLimit.setText("");
    }

    @Override
    public void setLockedFlag(boolean locked) {
        // The tag is "1" when locked and null otherwise. onPlayClicked only tests it for null.
        ivPlay.setTag(locked ? "1" : null);
    }

    @Override
    public void exitPtzMode(boolean keepWebMode) {
        // keepWebMode true turns PTZ mode off, and false leaves it on while the landscape panel
        // hides. For example, the close button passes true, so the control bar can return, while
        // exitFullScreen passes false, so showOperateLayout returns early.
        presenter.setPtzMode(!keepWebMode);
        ptzLayout.setVisibility(View.GONE);
        showOperateLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayerCapacityEvent playEvent) {
        presenter.setCapacity(playEvent.capacity);
    }

    @Override
    public void setPlayButtonVisible(boolean visible) {
        ivPlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRightNavVisible(boolean visible) {
        if (visible) {
            // The right item is an icon string, and its click listener is created with this
            // activity. Hiding clears both the text and the listener.
            titleBar.setNavRight(R.string.ys_icon_sets);
            titleBar.setRightClickListener(new YsWebPlayerActivity$6(this));
        } else {
            titleBar.setNavRight("");
            titleBar.setRightClickListener(null);
        }
    }

    @Override
    public void setQualityEnabled(boolean isReady) {
        btnQuality.setEnabled(isReady);
        // Like play and sound, the landscape quality button is hidden rather than disabled when
        // quality cannot be changed.
        horizontal_quality_btn.setVisibility(isReady ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFlow(String rate, String value) {
        // Rate and traffic are shown only in landscape, with "k/s" and "MB" appended to the
        // presenter's values.
        if (!presenter.isPortrait()) {
            play_full_rate_tv.setText(rate + "k/s");
            play_full_flow_tv.setText(value + "MB");
        }
    }

    @Override
    public void showCapture(Bitmap bitmap, boolean isLocalSave) {
        // A null bitmap shows nothing. Otherwise the thumbnail fades in over 300 ms and is cleared
        // 4000 ms later.
        if (bitmap != null) {
            verticalCaptureLayout.setVisibility(View.VISIBLE);
            // The watermark view shows only when isLocalSave is false.
            ivRealPlayCaptureWatermark.setVisibility(
                    isLocalSave ? View.GONE : View.VISIBLE);
            ivRealPlayCapture.setImageBitmap(bitmap);
            AlphaAnimation animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(300);
            verticalCaptureLayout.startAnimation(animation);

            ivRealPlayCapture.postDelayed(new Runnable() {
                @Override
                public void run() {
                    verticalCaptureLayout.setVisibility(View.GONE);
                    ivRealPlayCaptureWatermark.setVisibility(View.GONE);
                    ivRealPlayCapture.setImageBitmap(null);
                }
            }, 4000);
            // Only a local save plays the shutter sound and writes the file, named from the
            // channel number and device serial.
            if (isLocalSave) {
                AudioPlayUtil.getInstance(getApplication()).playAudioFile(AudioPlayUtil
                        .CAPTURE_SOUND);
                FileUtil.saveCapturePicture(bitmap, presenter.getChannelNo() + "", presenter.getDeviceSerial());
            }
        }
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // Always hides the play icon and the error text, even when visible is false. Callers that
        // want the play icon back call setPlayButtonVisible afterwards, as onPlayError does.
        ivPlay.setVisibility(View.GONE);
        tvErrorDesc.setVisibility(View.GONE);
        viewLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRecordStarted() {
        horizontal_video_btn.setSelected(true);
        tvRecordTimer.setVisibility(View.VISIBLE);
        if (talkFragment != null && talkFragment.isVisible()) {
            talkFragment.setRecordSelected(true);
        }
        if (ptzFragment != null && ptzFragment.isVisible()) {
            ptzFragment.setRecordSelected(true);
        }

        if (!presenter.isPortrait() && presenter.isTalking() && talkRecordButton != null) {
            talkRecordButton.setSelected(true);
        }
        if (!presenter.isPortrait() && presenter.isPtzMode() && ptzRecordButton != null) {
            ptzRecordButton.setSelected(true);
        }
    }

    @Override
    public void onRecordStopped() {
        horizontal_video_btn.setSelected(false);
        tvRecordTimer.setVisibility(View.GONE);
        // A picture is captured with flags false, true when recording stops, in addition to
        // clearing the indicators below.
        presenter.capturePicture(false, true);

        if (talkFragment != null && talkFragment.isVisible()) {
            talkFragment.setRecordSelected(false);
        }
        if (ptzFragment != null && ptzFragment.isVisible()) {
            ptzFragment.setRecordSelected(false);
        }
        if (!presenter.isPortrait() && presenter.isTalking() && talkRecordButton != null) {
            talkRecordButton.setSelected(false);
        }
        if (!presenter.isPortrait() && presenter.isPtzMode() && ptzRecordButton != null) {
            ptzRecordButton.setSelected(false);
        }
    }

    @Override
    public void setRecordTimerText(String text) {
        //录制指示图标交替显示/隐藏，形成闪烁
        Drawable drawable = tvRecordTimer.getCompoundDrawables()[0];
        int alpha = 0x0;
        if (tvRecordTimer.getTag() == null) {
            tvRecordTimer.setTag(alpha);
        }
        int curStatus = (int) tvRecordTimer.getTag();
        if (curStatus == 0) {
            alpha = 0xff;
        }
        drawable.setAlpha(alpha);
        tvRecordTimer.setTag(alpha);
        tvRecordTimer.setText(text);
    }

    @Override
    public void setScaleText(String text) {
        tvScaleText.setText(text);
    }

    @Override
    public void onPtzAction(EZPTZCommand action, EZPTZAction command) {
        // START shows a blinking arrow placed at the matching edge of the video. Any other action
        // hides the arrow.
        if (command == EZPTZAction.EZPTZActionSTART) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup
                    .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            switch (action) {
                case EZPTZCommandUp:
                    ivPtzDirection.setBackgroundResource(R.drawable.ys_up_twinkle);
                    layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    ivPtzDirection.setLayoutParams(layoutParams);
                    ivPtzDirection.setVisibility(View.VISIBLE);
                    break;
                case EZPTZCommandDown:
                    ivPtzDirection.setBackgroundResource(R.drawable.ys_down_twinkle);
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    ivPtzDirection.setLayoutParams(layoutParams);
                    ivPtzDirection.setVisibility(View.VISIBLE);
                    break;
                case EZPTZCommandLeft:
                    ivPtzDirection.setBackgroundResource(R.drawable.ys_left_twinkle);
                    layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                    ivPtzDirection.setLayoutParams(layoutParams);
                    ivPtzDirection.setVisibility(View.VISIBLE);
                    break;
                case EZPTZCommandRight:
                    ivPtzDirection.setBackgroundResource(R.drawable.ys_right_twinkle);
                    layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                    ivPtzDirection.setLayoutParams(layoutParams);
                    ivPtzDirection.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            ivPtzDirection.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPtzCommand(EZPTZCommand ptzCommand) {
        // In portrait the command goes to the fragment when one exists. In landscape it sets the
        // circle's end state with the circle's own codes. In portrait without a fragment, nothing
        // happens.
        if (presenter.isPortrait() && ptzFragment != null) {
            //ptz在fragment里面时交给fragment处理
            ptzFragment.onPtzCommand(ptzCommand);
        } else if (!presenter.isPortrait()) {
            if (ptzCommand == EZPTZCommand.EZPTZCommandUp) {
                ptzControlCircle.setEndDirection(8);
            } else if (ptzCommand == EZPTZCommand.EZPTZCommandDown) {
                ptzControlCircle.setEndDirection(9);
            } else if (ptzCommand == EZPTZCommand.EZPTZCommandLeft) {
                ptzControlCircle.setEndDirection(6);
            } else if (ptzCommand == EZPTZCommand.EZPTZCommandRight) {
                ptzControlCircle.setEndDirection(7);
            }
        }
    }

    //画质选择弹窗
    private PopupWindow qualityPopup;

    /**
     * A new list view, adapter and popup are built on every call. Picking an item dismisses the
     * popup before passing the quality to the presenter.
     */
    private void showQualityPopup(View anchor) {
        View qualityView = LayoutInflater.from(this).inflate(R.layout.ys_live_player_quality_list,
                null);
        RecyclerView rvQuality = (RecyclerView) qualityView.findViewById(R.id.rvQuality);
        rvQuality.setLayoutManager(new LinearLayoutManager(this));
        QualityListAdapter adapter = new QualityListAdapter(this,
                presenter.getQualityList(), presenter.getCurrentQuality(),
                new QualityListAdapter.OnQualitySelectListener() {
            @Override
            public void onQualitySelect(EZVideoQualityInfo info) {
                qualityPopup.dismiss();
                presenter.setQuality(info);
            }
        });
        rvQuality.setAdapter(adapter);
        qualityPopup = new PopupWindow(qualityView);
        qualityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                qualityPopup = null;
            }
        });
        qualityPopup.setOutsideTouchable(true);
        // A background drawable is set, with an empty bitmap, alongside outside-touchable and
        // focusable, so a touch outside dismisses the popup.
        qualityPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        qualityPopup.setFocusable(true);
        // Measured with unspecified specs (0, 0), so the popup takes the natural size of its list.
        qualityView.measure(0, 0);
        int height = qualityView.getMeasuredHeight();
        int width = qualityView.getMeasuredWidth();
        qualityPopup.setWidth(width);
        qualityPopup.setHeight(height);
        int dip8 = Utils.dip2px(this, 8);
        // x centres the popup on the anchor, and y lifts it above the anchor with an 8 dp gap. For
        // example, a 100×40 anchor, a 80×200 popup and dip8 of 24 give x 10 and y −264, which puts
        // the popup's bottom 24 px above the anchor's top.
        qualityPopup.showAsDropDown(anchor, (anchor.getMeasuredWidth() - width) / 2,
                -(height + anchor.getMeasuredHeight() + dip8));
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
