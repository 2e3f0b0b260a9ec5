/*
 * Drives a call screen for one device. A shaking answer button waits for a tap; an animation then
 * slides it onto the refuse button and turns it into a sound toggle, and two-way audio starts once
 * the app-level and RECORD_AUDIO permissions pass. The activity is the view side of
 * TalkbackContract. It hands play, talk, zoom, lens and permission work to the presenter and gets
 * results back through callbacks such as onPlayError, onProgress and onVoiceTalkError. Startup
 * runs ARouter injection, presenter construction, surface setup and bindDevice in that order, with
 * presenter.setDevice deferred to the surface's message queue. The talking and answering flags,
 * the ivPlay tag and the shared pulse animator tie the click handler, the animations and the error
 * paths together.
 */
package com.ys7.enterprise.video.ui.player;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZConstants;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.aop.permission.YsPermission;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.SingleEditText;
import com.ys7.enterprise.core.ui.widget.loading.RealPlayLoadingTextView;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.ErrorCodeUtil;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.video.R;
import com.ys7.enterprise.video.R2;
import com.ys7.enterprise.video.ui.VideoBaseActivity;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;
import com.ys7.enterprise.video.ui.player.tool.EZPlayerStatus;
import com.ys7.enterprise.video.util.CustomTouchListener;

import java.util.List;

/**
 * The route path is the key ARouter navigation uses to open this screen; the DEVICE_BEAN extra
 * sent with it becomes deviceBean.
 */
@Route(path = "/video/TalkActivity")
public class TalkActivity extends VideoBaseActivity implements TalkbackContract.View {
    @BindView(R2.id.ys_video_play_real_sv_player)
    SurfaceView svPlayer;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R2.id.ivPictureCover)
    ImageView ivPictureCover;
    @BindView(R2.id.viewLoading)
    RealPlayLoadingTextView viewLoading;
    @BindView(R2.id.ivPlay)
    ImageView ivPlay;
    @BindView(R2.id.ivTalk)
    ImageView ivTalk;
    @BindView(R2.id.tvTalk)
    TextView tvTalk;
    @BindView(R2.id.ivRefuse)
    ImageView ivRefuse;
    @BindView(R2.id.ivOpenDoor)
    ImageView ivOpenDoor;
    @BindView(R2.id.tvOpenDoor)
    TextView tvOpenDoor;
    /**
     * Filled from the DEVICE_BEAN intent extra when initData calls ARouter inject; bindDevice
     * reads it right after that and expects it non-null.
     */
    @Autowired(name = "DEVICE_BEAN") DeviceBean deviceBean;
    /**
     * Assigned only through setPresenter; initData constructs TalkbackPresenter with this view but
     * keeps no reference, so the lifecycle methods null-check it.
     */
    private TalkbackContract.Presenter presenter;
    /**
     * Created lazily by requestPermission and reused afterwards; onRequestPermissionsResult
     * forwards system results to it.
     */
    private PermissionHelper permissionHelper;
    private static final int REQUEST_CODE = 1;
    private String coverUrl;

    /**
     * Built inside a runnable posted to svPlayer, so it stays null until that runnable runs;
     * setCoverVisible checks for that.
     */
    private CustomTouchListener touchListener;
    /**
     * Endless shake on ivTalk started in initView; cancelled when the call is answered and again
     * in onDestroy.
     */
    ObjectAnimator pulseAnimator;
    /**
     * Becomes true at the end of the answer animation; from then on ivTalk taps toggle sound, and
     * showSoundOn/showSoundOff swap its icon.
     */
    boolean talking;
    private boolean paused = false;
    /**
     * Set on the first ivTalk tap so that further taps during the 1.5 s answer animation return
     * early; nothing in this class sets it back.
     */
    private boolean answering = false;
    /**
     * The last delayed percent update posted by onProgress, kept so it can be removed before a
     * newer one or on a cover reset.
     */
    private Runnable percentRunnable;
    /**
     * Held so showPasswordDialog can skip when a dialog is already showing, and so the text
     * watcher can toggle the dialog's confirm button.
     */
    private EZDialog passwordDialog = null;

    /**
     * Answer animation: over 1500 ms, ivTalk spins to 720 degrees (two turns) while sliding
     * horizontally by the screen-x gap between it and ivRefuse. Example: with ivRefuse at x=100
     * and ivTalk at x=500, translationX runs from 0 to -400, so ivTalk lands on the refuse spot.
     */
    private void startAnswerAnimation() {
        int[] coordinatesA = new int[2];
        ivRefuse.getLocationOnScreen(coordinatesA);
        final int[] coordinatesB = new int[2];
        ivTalk.getLocationOnScreen(coordinatesB);
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(ivTalk, "rotation", 720);
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(ivTalk, "translationX", 0,
                coordinatesA[0] - coordinatesB[0]);
        // Animates translationX from 0 to 0, which snaps ivTalk back to its laid-out position once
        // the slide has ended.
        final ObjectAnimator resetPositionAnimator = ObjectAnimator.ofFloat(ivTalk, "translationX", 0, 0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(rotateAnimator, moveAnimator);
        set.setDuration(1500);
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Switches to the in-call state: the icon becomes sound-on, the title and label
                // change, voice talk is requested, and the open-door button appears with a
                // scale-up.
                resetPositionAnimator.start();
                ivTalk.setImageResource(R.drawable.icn_sound_open);
                tvTitle.setText("通话中");
                prepareTalk();
                talking = true;
                tvTalk.setText("静音");
                ivOpenDoor.setVisibility(View.VISIBLE);
                tvOpenDoor.setVisibility(View.VISIBLE);
                playAppearAnimation(ivOpenDoor);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * The ivPlay tag is "1" when playback needs a password (see setPlayTag) and null otherwise;
     * onPlayClicked branches on it.
     */
    private Object getPlayTag() {
        return ivPlay.getTag();
    }

    private void stopVoiceTalk() {
        presenter.stopVoiceTalk();
    }

    private void onTalkModeChanged(boolean isOnline) {
    }

    private void onViewAttached(View view) {
    }

    /**
     * The touch listener is set up in a post so that svPlayer has measured dimensions for the
     * scale rect; the pixel format, loading hint and cover work below run immediately.
     */
    private void initSurface() {
        svPlayer.post(new Runnable() {
            @Override
            public void run() {
                touchListener = new CustomTouchListener() {
                    @Override
                    public boolean canZoom(float scale) {
                        PlayerDataHolder holder = presenter.getDataHolder();
                        // Zoom is allowed only while the presenter's data holder reports playing;
                        // any other status rejects the gesture.
                        if (holder.playerStatus == EZPlayerStatus.STATUS_PLAYING) {
                            return true;
                        } else {
                            return false;
                        }
                    }

                    @Override
                    public boolean canDrag(int direction) {
                        return presenter.canDrag(direction);
                    }

                    @Override
                    public void onZoom(float zoom) {

                    }

                    @Override
                    public void onZoomChange(float zoom, RectF rect0, RectF rectF1) {
                        presenter.onZoomChange(zoom, rect0, rectF1);
                    }

                    @Override
                    public void onDrag(int direction, float distance, float rate) {

                    }

                    @Override
                    public void onEnd(int action) {

                    }

                    @Override
                    public void onDown(View view, MotionEvent event) {

                    }

                    @Override
                    public void onMove(View view, MotionEvent event) {

                    }

                    @Override
                    public void onDoubleClick(MotionEvent event) {

                    }

                    @Override
                    public void onSingleClick() {
                        // A single tap is passed on as a click of the surface view.
                        svPlayer.performClick();
                    }
                };
                svPlayer.setOnTouchListener(touchListener);
                // Passes 4.0f with the surface's measured bounds, which are read only after layout
                // because of the post.
                touchListener.setScaleRect(4.0f, 0, 0, svPlayer.getMeasuredWidth(), svPlayer.getMeasuredHeight());
            }
        });

        svPlayer.getHolder().setFormat(PixelFormat.TRANSPARENT);
        viewLoading.setLoadingHint(getResources().getString(R.string.ys_player_hint));
        // The cover loads only when coverUrl is non-empty; the default cover placeholder shows
        // until Glide delivers the image.
        if (!TextUtils.isEmpty(coverUrl)) {
            ivPictureCover.setVisibility(View.VISIBLE);
            RequestOptions options = RequestOptions.placeholderOf(R.drawable.ys_default_cover_01);
            Glide.with(this).load(coverUrl).apply(options).into(ivPictureCover);
        }
    }

    /**
     * Reached only after RECORD_AUDIO is granted in prepareTalk; it shows a hint toast, then
     * prepares talk, starts it and turns sound on, in that order.
     */
    private void startVoiceTalk() {
        showToast(R.string.ys_talk_pre);
        presenter.prepareVoiceTalk();
        presenter.startVoiceTalk();
        presenter.setSoundEnabled(true);
    }

    private void startLocalRecord() {
        // Storage permission is requested first; local recording starts only in the granted
        // callback, and a system denial shows a storage toast.
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                presenter.startLocalRecord();
            }

            @Override
            public void onPermissionDenied() {
            }

            @Override
            public void onPermissionDeniedBySystem() {
                showToast(R.string.ys_permission_storage);
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {

            }
        });
    }

    private void showPasswordDialog() {
        // Only one password dialog at a time: a repeat call while one is showing does nothing.
        if (passwordDialog != null && passwordDialog.isShowing()) {
            return;
        }
        final int inputPasswordRes = R.string.ys_realplay_encrypt_password_error_title;
        final int message = R.string.ys_realplay_encrypt_password_error_message;
        View v = LayoutInflater.from(this).inflate(R.layout.ys_live_player_decrypt_layout, null);
        final SingleEditText passwordEdit = (SingleEditText) v.findViewById(R.id.new_password);
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects an inserted chunk that is exactly one space or one newline by returning
                // empty; returning null keeps any other input, so pasted text with spaces among
                // other characters still passes.
                if (source.toString().contentEquals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                } else
                    return null;
            }
        };
        // Input is capped at 16 characters and then passed through the space/newline filter.
        passwordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), inputFilter});
        TextView txView1 = (TextView) v.findViewById(R.id.message1);
        TextView txView2 = (TextView) v.findViewById(R.id.message2);
        txView2.setVisibility(View.GONE);
        txView1.setText(message);
        // 显示对话框
        EZDialog.Builder builder = new EZDialog.Builder(this);
        if (inputPasswordRes != 0) {
            builder.setTitle(inputPasswordRes);
        }
        builder.setView(v);
        builder.setPositiveButton(R.string.ys_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);

                // The typed code is handed to the presenter before playback restarts, so
                // startRealPlay can use it.
                String verifyCode = passwordEdit.getText().toString();
                presenter.setVerifyCode(verifyCode);
                presenter.startRealPlay();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
            }
        });
        builder.setNegativeButton(R.string.ys_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
            }
        });
        passwordDialog = builder.show();
        // Confirm starts disabled and greyed because the field is empty; the watcher below enables
        // it once there is text.
        passwordDialog.getPositiveButton().setEnabled(false);
        passwordDialog.getPositiveButton().setTextColor(getResources().getColor(R.color.ys_c4));

        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables confirm with the active colour; clearing the field
                // disables it again.
                if (s.length() > 0) {
                    passwordDialog.getPositiveButton().setEnabled(true);
                    passwordDialog.getPositiveButton().setTextColor(getResources().getColor(R.color.ys_c1));
                } else {
                    passwordDialog.getPositiveButton().setEnabled(false);
                    passwordDialog.getPositiveButton().setTextColor(getResources().getColor(R.color.ys_c4));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * App-level permission 15 is checked only after storage permission is granted; without it,
     * nothing is captured.
     */
    @YsPermission(15)
    private void capture() {
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                if (!PermissionManager.getInstance().granted(15)) {
                    return;
                }
                presenter.capturePicture(true, true);
            }

            @Override
            public void onPermissionDenied() {
            }

            @Override
            public void onPermissionDeniedBySystem() {
                showToast(R.string.ys_permission_storage);
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {
            }
        });
    }

    /**
     * Stops recording only outside fullscreen, then reports talk mode as online.
     */
    private void ensureTalkStarted() {
        if (!presenter.isFullscreen()) {
            stopRecording();
        }
        onTalkModeChanged(true);
    }

    private void showToastText(String str) {
    }

    private void setTalkEnabled(boolean enabled) {
    }

    private void stopRecording() {
    }

    private void onFullscreenChanged(boolean isFullScreen) {
    }

    /**
     * Stores "1" to mark that playback needs a password, or clears the tag.
     */
    private void setPlayTag(boolean tag) {
        ivPlay.setTag(tag ? "1" : null);
    }

    /**
     * Cancels the shake on ivTalk; this relies on pulseAnimator having been created by startPulse
     * in initView.
     */
    private void stopLoadingAnimation() {
        pulseAnimator.cancel();
    }

    /**
     * Checks app permission 10 before asking the system for RECORD_AUDIO; talk starts only when
     * both pass, and a system-level denial shows a microphone toast.
     */
    @YsPermission(10)
    private void prepareTalk() {
        if (!PermissionManager.getInstance().granted(10)) {
            return;
        }
        requestPermission(Manifest.permission.RECORD_AUDIO, new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                startVoiceTalk();
            }

            @Override
            public void onPermissionDenied() {
            }

            @Override
            public void onPermissionDeniedBySystem() {
                showToast(R.string.ys_permission_micro);
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {

            }
        });
    }

    private void setPlayImage(int resId) {
        ivPlay.setImageResource(resId);
    }

    private void resetState() {
    }

    private void setControlsEnabled(boolean enabled) {
    }

    /**
     * Gated on app permission 11; when it is held, sound is turned on and onVerticalPtz is called.
     */
    @YsPermission(11)
    private void showHorizontalPtz() {
        if (!PermissionManager.getInstance().granted(11)) {
            return;
        }

        presenter.setSoundEnabled(true);
        onVerticalPtz();
    }

    @YsPermission(11)
    private void showVerticalPtz() {
        if (!PermissionManager.getInstance().granted(11)) {
            return;
        }

        presenter.setSoundEnabled(true);
    }

    /**
     * Showing the cover also resets the playback UI: recording off, warning cleared, zoom cleared
     * if the listener exists, loading hidden, any pending percent update dropped and the percent
     * set to 0. Hiding only hides the image.
     */
    private void setCoverVisible(boolean visible) {
        ivPictureCover.setVisibility(visible?View.VISIBLE:View.GONE);
        if (visible) {
            onRecordStateChanged(false);
            showWarning("");
            if (touchListener != null) {
                touchListener.clearScale();
            }
            setLoadingVisible(false);
            viewLoading.removeCallbacks(percentRunnable);
            viewLoading.setPercent(0);
        }
    }

    @Override
    public void showSoundOff() {
        // The icon changes only after the call is answered, so sound callbacks that come earlier
        // leave the answer icon alone.
        if (talking) {
            ivTalk.setImageResource(R.drawable.icn_sound_off);
        }
    }

    @Override
    public void showActivationFailed() {
        new EZDialog.Builder(this)
                .setTitle(R.string.ys_video_player_active_failed_title)
                .setMessage(R.string.ys_video_player_active_failed_tip)
                .setPositiveButton(R.string.ys_known, null)
                .show();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_talk;
    }

    /**
     * Order matters: injection fills deviceBean, then the presenter is constructed (the presenter
     * field must be set by the time bindDevice uses it), then the surface is set up, then the
     * device is bound.
     */
    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        new TalkbackPresenter(this);
        initSurface();
        bindDevice(deviceBean);
    }

    @Override
    protected void initView() {
        // Views are bound before the pulse starts on ivTalk.
        ButterKnife.bind(this);
        startPulse(ivTalk);
    }

    @Override
    public void onPtzReset() {
    }

    @Override
    public void setTitle(String title) {
        tvDeviceName.setText(title);
    }

    @Override
    public void showDeviceName(String name) {
    }

    /**
     * Loading shows first; cloud videos load only when the device's serviceStatus is non-zero; the
     * surface is handed over before real play starts.
     */
    @Override
    public void onPlayStarted() {
        setLoadingVisible(true);
        if (presenter.getDataHolder().deviceBean.serviceStatus != 0) {
            presenter.loadCloudVideos();
        }
        presenter.setSurfaceView(svPlayer);
        presenter.startRealPlay();
    }

    @Override
    public void onPlayStopped() {
        hideCover();
        setLoadingVisible(false);
        setPlayVisible(false);
    }

    @Override
    public void onPlayError(ErrorInfo error) {
        // isDestroyed exists only from API 17, so older devices skip this early return.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
        }
        // setLoadingVisible also hides ivPlay, so setPlayVisible must come after it to show the
        // play button again.
        setLoadingVisible(false);
        setPlayVisible(true);
        // Codes 400035 and 400036 switch the play button to a lock, tag it so the next tap reopens
        // the dialog, and ask for the password right away.
        if (error != null && (error.errorCode == 400035
                || error.errorCode == 400036)) {
            setPlayImage(R.drawable.ys_lock_ico);
            setPlayTag(true);
            showPasswordDialog();
        } else {
            // For a multi-camera holder, code 395451 or the matching description hides the play
            // button and clears the tag without a toast. Any other error restores the play image
            // and toasts the mapped message.
            if (error != null && (395451 == error.errorCode
                    || TextUtils.equals(error.description, "streamclientsdk未知错误"))
                    && presenter.getDataHolder().isMultiCamera) {
                setPlayVisible(false);
                resetState();
                setPlayTag(false);
            } else {
                setPlayImage(R.drawable.ys_leave_message_play_selector);
                setPlayTag(false);
                UIUtil.toast(ErrorCodeUtil.getErrorMessage(error));
            }
        }
    }

    @Override
    public void onVoiceTalkError(ErrorInfo errorInfo) {
        // Code 322016 gets a message formatted with the app name; other errors use the mapped
        // message, or a generic failure text when that is empty.
        if (errorInfo != null && errorInfo.errorCode == 322016) {
            showToast(String.format(getResources().getString(R.string.ys_audio_tip), AndroidUtil.getAppName(getActivity())));
        } else {
            String msg = ErrorCodeUtil.getErrorMessage(errorInfo);
            if (TextUtils.isEmpty(msg)) {
                showToast(getResources().getString(R.string.ys_voicetalke_fail));
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void onVoiceTalkReady() {
        ensureTalkStarted();
    }

    @Override
    public void startLoadingAnimation() {
    }

    @Override
    protected void onStart() {
        // Lifecycle events reach the presenter only once one has been set.
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter, stops the endless pulse on ivTalk, and clears the static device
        // data in DeviceDataHolder.
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }

        DeviceDataHolder.setData(null);
    }

    @Override
    public void onPlayClicked() {
        // A tagged play button means a password is needed; otherwise the button gives way to
        // loading and real play restarts.
        if (getPlayTag() != null) { //表示需要输入验证码
            showPasswordDialog();
        } else {
            setPlayVisible(false);
            setLoadingVisible(true);
            presenter.startRealPlay();
        }
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void setPlayVisible(boolean visible) {
        ivPlay.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // ivPlay is hidden in both cases; callers that want the play button back call
        // setPlayVisible afterwards, as onPlayError does.
        ivPlay.setVisibility(View.GONE);
        viewLoading.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    @Override
    public void setMicMuted(boolean muted) {
        // The flag is inverted: muted true turns sound off.
        presenter.setSoundEnabled(!muted);
    }

    @Override
    public void onProgress(final int progress) {
        viewLoading.setPercent(progress);
        // Applies the same percent again 500 ms later, unless a newer percent or a reset comes
        // first. The null check covers the view field being gone by then.
        viewLoading.removeCallbacks(percentRunnable);
        percentRunnable = new Runnable() {
            @Override
            public void run() {
                if (viewLoading == null) {
                    return;
                }
                viewLoading.setPercent(progress);
            }
        };
        viewLoading.postDelayed(percentRunnable,500);
    }

    @Override
    public void onRecordStateChanged(boolean isRecording) {

    }

    @Override
    public void showCloudVideos(List<CloudVideoBean> beans) {
    }

    /**
     * Alpha goes 1 to 0 to 1 over 3 s: a single fade-out and back.
     */
    private void playFadeBlink(final View targetView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "alpha", 1.0f, 0.0f, 1.0f);
        animator.setDuration(3000);
        animator.start();
    }

    @Override
    public void showSnapshot(Bitmap bitmap, boolean playBackMode) {
    }

    @Override
    public void onCaptureSaved(String savePath, String fileName) {

    }

    @Override
    public void showCoverBitmap() {
        // Shows the bitmap returned by capturePicture(false, false) as the cover and makes the
        // cover visible.
        ivPictureCover.setImageBitmap(presenter.capturePicture(false, false));
        ivPictureCover.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCover() {
        ivPictureCover.setVisibility(View.GONE);
    }

    @Override
    public void showWarning(String warning) {
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public void handleTalkToggle(boolean fromUser) {
        // Only user-initiated toggles stop voice talk; other calls do nothing here.
        if (fromUser) {
            stopVoiceTalk();
        }
    }

    @Override
    public void muteAudio() {
        presenter.setSoundEnabled(false);
    }

    @Override
    public void showDeviceList(List<? extends DeviceBean> deviceList) {

    }

    @Override
    public void onPlayerDataChanged(PlayerDataHolder holder) {

    }

    @Override
    public ViewPager getPagerView() {
        return null;
    }

    @Override
    public void showActivationSucceeded(String deviceName) {
        new EZDialog.Builder(this)
                .setTitle(R.string.ys_video_player_active_succeed_title)
                .setMessage(String.format(getString(R.string.ys_video_player_active_succeed_format), deviceName))
                .setPositiveButton(R.string.ys_known, null)
                .show();
    }

    @Override
    public void onPreviewReady(String deviceSerial) {

    }

    @Override
    public void confirmActivation(final int verifyCode) {
        // verifyCode is shown in the sub-message and passed to activateDevice only if the user
        // confirms; cancel just closes the dialog.
        new EZDialog.Builder(this)
                .setTitle(R.string.ys_video_player_active_title)
                .setMessage(R.string.ys_video_player_active_confirm_txt)
                .setSubMessage(String.format(getString(R.string.ys_video_player_active_confirm_format), "" + verifyCode))
                .setNegativeButton(R.string.ys_cancel, null)
                .setPositiveButton(R.string.ys_video_player_active_txt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.activateDevice(verifyCode);
                    }
                })
                .show();
    }

    @Override
    public void showTitleText(String title) {

    }

    @Override
    public void showStatusText(String startingToSpeak) {
        showToastText(startingToSpeak);
    }

    @Override
    public void onCaptureStarted() {

    }

    public void requestPermission(String permission, PermissionHelper.PermissionCallback callback) {
        // The helper is created on the first call and reused by later calls; each call starts a
        // request, and the results reach the helper through onRequestPermissionsResult.
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(this, new String[]{permission}, REQUEST_CODE);
        }
        permissionHelper.request(callback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onLensStateChanged(boolean isOpen) {

    }

    @Override
    public void toggleCameraLens() {
        // The dialog text follows the current lens state (closing if open, opening if closed); the
        // callback dismisses it and applies the result with matrixChanged set to true.
        showWaitingDialog(presenter.isLensOpen() ? getResources().getString(R.string.ys_camera_lens_closing) :
                getResources().getString(R.string.ys_camera_lens_opening));
        presenter.switchLens(new YsCallback<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                dismissWaitingDialog();
                applyPlayState(aBoolean, true);
            }
        });
    }

    @Override
    public void onHorizontalPtz(boolean lock) {

    }

    @Override
    public void onSoundToggled(boolean isSoundOpen) {

    }

    @Override
    public void showSoundOn() {
        if (talking) {
            ivTalk.setImageResource(R.drawable.icn_sound_open);
        }
    }

    @Override
    public void onVerticalPtz() {
    }

    @Override
    public void onSpeakerOn() {

    }

    @Override
    public void onSpeakerOff() {

    }

    @Override
    public void onSessionStart() {

    }

    @Override
    public void onPtzCommand(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action) {
        // Only START actions compute a gravity: up and down pin to the top or bottom edge centred
        // horizontally, left and right pin to that side centred vertically.
        if (action == EZConstants.EZPTZAction.EZPTZActionSTART) {
            FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            switch (command) {
                case EZPTZCommandUp:
                    lps.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    break;
                case EZPTZCommandDown:
                    lps.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    break;
                case EZPTZCommandLeft:
                    lps.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                    break;
                case EZPTZCommandRight:
                    lps.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            }
        }
    }

    @Override
    public void onPtzStop(EZConstants.EZPTZCommand command) {

    }

    @Override
    public void onSwitchStream() {

    }

    @Override
    public void onSessionEnd() {

    }

    @Override
    public void onSessionPaused() {

    }

    @Override
    public void onQualityChanged(int quality) {

    }

    @Override
    public void onResolutionChanged(int width, int height) {

    }

    @Override
    public void setPresenter(TalkbackContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Expects a non-null device. The name label changes only for a non-empty channelName. The
     * cover reset runs, the device list is set at once, and setDevice is posted to svPlayer, so it
     * runs after the touch-listener runnable that initSurface posted earlier.
     */
    public void bindDevice(DeviceBean device) {
        if(!TextUtils.isEmpty(device.channelName)){
            tvDeviceName.setText(device.channelName);
        }
        setCoverVisible(true);
        presenter.setDeviceList(device);
        svPlayer.post(new Runnable() {
            @Override
            public void run() {
                presenter.setDevice(device);
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * startPlay true starts real play only when the status is stopped, so a running stream is not
     * restarted; false hides loading and stops play. When matrixChanged is set, startPlay is then
     * passed on to onHorizontalPtz.
     */
    private void applyPlayState(boolean startPlay, boolean matrixChanged) {
        if (startPlay) {
            if (presenter.getPlayStatus() == EZPlayerStatus.STATUS_STOPED) {
                presenter.startRealPlay();
            }
            setControlsEnabled(false);
        } else {
            setLoadingVisible(false);
            presenter.stopRealPlay();
            setControlsEnabled(true);
        }
        if (matrixChanged) {
            onHorizontalPtz(startPlay);
        }
    }

    /**
     * ivTalk has two roles: before answering, a tap runs the answer sequence once; after
     * answering, it bounces and toggles sound. Refuse closes the screen; play and open-door bounce
     * first.
     */
    @OnClick({R2.id.ivTalk, R2.id.ivRefuse, R2.id.ivPlay, R2.id.ivOpenDoor})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ivTalk) {
            if (!talking) {
                if (answering) {
                    return;
                }
                answering = true;
                // The shake is cancelled before the icon swap and slide, since both it and the
                // answer animation drive ivTalk's rotation.
                stopLoadingAnimation();
                ivTalk.setImageResource(R.drawable.icn_refuse);
                startAnswerAnimation();
                playFadeBlink(ivRefuse);
            } else {
                playClickBounce(ivTalk);
                presenter.toggleSound();
            }
        } else if (i == R.id.ivRefuse) {
            playClickBounce(ivRefuse);
            finish();
        } else if (i == R.id.ivPlay) {
            playClickBounce(ivPlay);
            onPlayClicked();
        } else if (i == R.id.ivOpenDoor) {
            playClickBounce(ivOpenDoor);
            showToast("正在开门...");
        }
    }

    /**
     * The default amplitude of 2 gives rotation swings of ±6 degrees.
     */
    public static ObjectAnimator createShakeAnimator(View target) {
        return createShakeAnimatorWithAmplitude(target, 2f);
    }

    /**
     * One 1000 ms cycle: scale dips to 0.9 for the first fifth, holds 1.1 from 30% to 90%, then
     * returns to 1; rotation alternates between -3 and +3 times amplitude degrees, starting and
     * ending at 0. Example: amplitude 2 gives ±6 degrees.
     */
    public static ObjectAnimator createShakeAnimatorWithAmplitude(View target, float amplitude) {
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.2f, 0.9f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1.0f, 1f)
        );

        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.2f, 0.9f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1.0f, 1f)
        );

        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -3f * amplitude),
                Keyframe.ofFloat(0.2f, -3f * amplitude),
                Keyframe.ofFloat(0.3f, 3f * amplitude),
                Keyframe.ofFloat(0.4f, -3f * amplitude),
                Keyframe.ofFloat(0.5f, 3f * amplitude),
                Keyframe.ofFloat(0.6f, -3f * amplitude),
                Keyframe.ofFloat(0.7f, 3f * amplitude),
                Keyframe.ofFloat(0.8f, -3f * amplitude),
                Keyframe.ofFloat(0.9f, 3f * amplitude),
                Keyframe.ofFloat(1.0f, 0f)
        );

        return ObjectAnimator.ofPropertyValuesHolder(target, pvhScaleX, pvhScaleY, pvhRotation).setDuration(1000);
    }

    private void startPulse(final View target) {
        // Repeats without end; only cancel stops it, which happens on answer and in onDestroy.
        pulseAnimator = createShakeAnimator(target);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.start();
    }

    /**
     * 200 ms press feedback: scale goes 1 to 0.8 to 1.2 and back to 1 on both axes.
     */
    private void playClickBounce(final View targetView) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(targetView, "ScaleX", 1, 0.8f, 1.2f, 1);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(targetView, "ScaleY", 1, 0.8f, 1.2f, 1);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorX, animatorY);
        set.setDuration(200);
        set.start();
    }

    /**
     * Grows the view from zero size, overshooting to 1.2 before settling at 1, over one second.
     */
    private void playAppearAnimation(final View targetView) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(targetView, "ScaleX", 0, 1.2f, 1);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(targetView, "ScaleY", 0, 1.2f, 1);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorX, animatorY);
        set.setDuration(1000);
        set.start();
    }
}
