/*
 * Hosts a playback SurfaceView with pinch-zoom and landscape control panels. The constructor
 * inflates the player layout into this frame, binds its views, computes fixed sizes from the
 * screen width, and posts creation of a touch listener until the surface has been measured.
 * Gestures route through that listener: pinch changes reach applyZoom, which forwards them to the
 * PlaybackPlayerManager and updates the zoom label, and single taps slide the landscape panels in
 * or out. Zoom and tap handling do nothing until setPlaybackPlayerManager has been called, and
 * onMeasure forces the first child to a portrait 16:9 or a landscape size.
 */
package com.ys7.enterprise.video.ui.playback.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ys7.enterprise.video.R;
import com.ys7.enterprise.video.R2;
import com.ys7.enterprise.video.ui.playback.listener.PlaybackPlayerManager;
import com.ys7.enterprise.video.util.CustomTouchListener;

import java.text.DecimalFormat;

public class PlaybackSurfaceView extends FrameLayout {
    @BindView(R2.id.svPlayer)
    SurfaceView svPlayer;
    @BindView(R2.id.scale_text)
    TextView tvScale;
    @BindView(R2.id.playback_cloud_land_left_layout)
    View playback_cloud_land_left_layout;
    @BindView(R2.id.playback_cloud_land_right_layout)
    View playback_cloud_land_right_layout;
    @BindView(R2.id.cloud_bar_layout_landscape)
    View cloud_bar_layout_landscape;
    @BindView(R2.id.zoom_button_landscape)
    View zoom_button_landscape;
    /**
     * Stays null until setPlaybackPlayerManager is called; every touch callback and applyZoom
     * check it first and do nothing while it is null.
     */
    private PlaybackPlayerManager playerManager;

    private Context context;
    private int screenWidth;
    private int portraitHeight;
    private int landscapeHeight;
    int ratioWidth = 16;
    int ratioHeight = 9;
    /**
     * Zoom factor last passed to the manager; 1.0 means unzoomed, and canDrag allows dragging only
     * while it differs from 1.0.
     */
    private float scale = 1.0f;
    /**
     * Static, so shared by all instances; formats the zoom label with one decimal, e.g. 2f becomes
     * "2.0" and 1.5f stays "1.5".
     */
    private static DecimalFormat scaleFormat = new DecimalFormat("##0.0");
    /**
     * Created only inside the posted runnable, so it is null until the surface has been laid out.
     */
    private CustomTouchListener touchListener;

    public PlaybackSurfaceView(@NonNull Context context) {
        this(context, null);
    }

    public PlaybackSurfaceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaybackSurfaceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // inflate with attachToRoot true adds the layout as this frame's child and returns this
        // frame, so ButterKnife finds the bound views among the inflated children; onMeasure
        // relies on that layout root being child 0.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.ys_playback_player, this, true));
        initSize();
        setupTouchListener();
    }

    private void initSize() {
        // Sizes are read once at construction and not updated on rotation. For a 1080-pixel-wide
        // screen the portrait height is 1080 * 9 / 16 = 607 after integer division.
        screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // portrait player keeps a 16:9 ratio
        portraitHeight = screenWidth * 9 / 16;
        // Landscape height is the width read at construction, which is the short side of the
        // screen only when the view was created in portrait.
        landscapeHeight = screenWidth;
    }


    private void setupTouchListener() {
        // Posting defers setup until after the first layout pass, so the measured width and height
        // of the surface passed to setScaleRect are no longer zero.
        svPlayer.post(new Runnable() {
            @Override
            public void run() {
                touchListener = new CustomTouchListener() {

                    @Override
                    public boolean canZoom(float zoom) {
                        // Pinch zoom is allowed only while a manager is set and reports that it is
                        // playing.
                        return playerManager != null && playerManager.isPlaying();
                    }

                    @Override
                    public boolean canDrag(int direction) {
                        return scale != 1.0f;
                    }

                    @Override
                    public void onSingleClick() {
                        // Taps are ignored while the manager reports a lock. The left panel's
                        // visibility stands for all panels: GONE means they are hidden, so the tap
                        // shows them, otherwise it hides them. The else pairs with the inner if.
                        if (playerManager != null && !playerManager.isLocked())
                            if (playback_cloud_land_left_layout.getVisibility() == View.GONE) {
                                showLandscapeControls();
                            } else {
                                hideLandscapeControls();
                            }
                    }

                    @Override
                    public void onDoubleClick(MotionEvent e) {

                    }

                    @Override
                    public void onZoom(float v) {

                    }

                    @Override
                    public void onMove(View v, MotionEvent event) {

                    }

                    @Override
                    public void onZoomChange(float zoom, RectF startRect, RectF endRect) {
                        if (playerManager != null && playerManager.isPlaying()) {
                            // Factors strictly between 1.0 and 1.1 are raised to 1.1, so e.g. 1.04
                            // becomes 1.1 and the label reads "1.1X"; exactly 1.0 passes through
                            // and resets to unzoomed.
                            if (zoom > 1.0f && zoom < 1.1f) {
                                zoom = 1.1f;
                            }
                            applyZoom(zoom, startRect, endRect);
                        }
                    }

                    @Override
                    public void onDown(View v, MotionEvent event) {

                    }

                    @Override
                    public void onEnd(int touchLocation) {

                    }

                    @Override
                    public void onDrag(int touchLocation, float dx, float dy) {

                    }
                };
                svPlayer.setOnTouchListener(touchListener);
                touchListener.setScaleRect(4, 0, 0,
                        svPlayer.getMeasuredWidth(), svPlayer.getMeasuredHeight());
            }
        });
    }

    public SurfaceView getSvPlayer() {
        return svPlayer;
    }

    public void setPlaybackPlayerManager(PlaybackPlayerManager playerManager) {
        this.playerManager = playerManager;
    }

    /**
     * A repeated factor above 1.0 still forwards the new rectangles so the manager can pan the
     * zoomed view, but skips the label update; a repeated 1.0 is dropped. A changed factor is
     * forwarded, stored in scale and shown as e.g. "2.0X", with the label hidden again once the
     * factor is 1.0 or below.
     */
    private void applyZoom(float zoom, RectF startRect, RectF endRect) {
        if (playerManager == null) {
            return;
        }
        if (this.scale == zoom) {
            if (zoom > 1.0f)
                playerManager.applyZoom(zoom, startRect, endRect);
            return;
        }
        playerManager.applyZoom(zoom, startRect, endRect);
        this.scale = zoom;
        if (zoom > 1.0f) {
            tvScale.setVisibility(View.VISIBLE);
        } else {
            tvScale.setVisibility(View.GONE);
        }
        tvScale.setText(scaleFormat.format(zoom) + "X");
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored: portrait always uses the screen width and 16:9 height from
        // initSize, landscape takes the parent's offered width but the fixed landscapeHeight.
        // super.onMeasure is not called, so only child 0 is measured, with EXACTLY specs of the
        // chosen size.
        int templateW = 0;
        int templateH = 0;
        final View template = getChildAt(0);
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            templateW = screenWidth;
            templateH = portraitHeight;
        } else {
            templateW = MeasureSpec.getSize(widthMeasureSpec);
            templateH = landscapeHeight;
        }
        template.measure(MeasureSpec.makeMeasureSpec(templateW, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(templateH, MeasureSpec.EXACTLY));
        setMeasuredDimension(templateW, templateH);
    }

    public void showLandscapeControls() {
        // Slides the left and right panels and the bottom bar back to zero translation together
        // over 500 ms. Visibility is set at animation start so the panels are seen while they
        // slide in; the zoom button appears at once without animating.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator leftAnimator =
                ObjectAnimator.ofFloat(playback_cloud_land_left_layout, "translationX", 0F);
        ObjectAnimator rightAnimator = ObjectAnimator.ofFloat(playback_cloud_land_right_layout, "translationX", 0F);
        ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(cloud_bar_layout_landscape, "translationY", 0F);
        animatorSet.play(leftAnimator).with(rightAnimator).with(bottomAnimator);
        animatorSet.setDuration(500);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                setLandscapeViews(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    public void hideLandscapeControls() {
        // Slides the left panel left by its own width, the right panel right by its width and the
        // bottom bar down by its height over 500 ms, marking them GONE only when the animation
        // ends so the slide is seen. The offsets remain afterwards, and showLandscapeControls
        // animates them back to 0.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator leftAnimator =
                ObjectAnimator.ofFloat(playback_cloud_land_left_layout, "translationX", -playback_cloud_land_left_layout.getMeasuredWidth());
        ObjectAnimator rightAnimator = ObjectAnimator.ofFloat(playback_cloud_land_right_layout, "translationX", playback_cloud_land_right_layout.getMeasuredWidth());
        ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(cloud_bar_layout_landscape, "translationY", cloud_bar_layout_landscape.getMeasuredHeight());
        animatorSet.play(leftAnimator).with(rightAnimator).with(bottomAnimator);
        animatorSet.setDuration(500);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setLandscapeViews(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Sets all four landscape views, including the zoom button, to VISIBLE or GONE together;
     * onSingleClick reads the left panel's visibility to decide which way to toggle.
     */
    public void setLandscapeViews(boolean showLandscape) {
        if (showLandscape) {
            playback_cloud_land_left_layout.setVisibility(View.VISIBLE);
            playback_cloud_land_right_layout.setVisibility(View.VISIBLE);
            cloud_bar_layout_landscape.setVisibility(View.VISIBLE);
            zoom_button_landscape.setVisibility(View.VISIBLE);
        } else {
            playback_cloud_land_left_layout.setVisibility(View.GONE);
            playback_cloud_land_right_layout.setVisibility(View.GONE);
            cloud_bar_layout_landscape.setVisibility(View.GONE);
            zoom_button_landscape.setVisibility(View.GONE);
        }
    }
}
