/*
 * Feeds a ViewPager with one live-player page per device and relays presenter callbacks to the
 * page that is playing now. instantiateItem inflates each page, wraps it in a ViewHolder and tags
 * the view with both its position and its holder, so setPager and onPageSelected can find pages
 * with findViewWithTag. setPager, run after layout, stores the current item's holder as
 * currentHolder and starts playback on its surface. Every show or hide callback then acts on that
 * holder only, and does nothing while it is null. Zoom and single taps go through one touch
 * listener that all pages share.
 */
package com.ys7.enterprise.video.ui.player.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.videogo.openapi.EZConstants;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.ui.widget.loading.RealPlayLoadingTextView;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.video.R;
import com.ys7.enterprise.video.R2;
import com.ys7.enterprise.video.ui.player.DeviceDataHolder;
import com.ys7.enterprise.video.ui.player.LivePlayerContract;
import com.ys7.enterprise.video.ui.player.tool.EZPlayerStatus;
import com.ys7.enterprise.video.util.AudioPlayUtil;
import com.ys7.enterprise.video.util.CustomTouchListener;

import java.util.List;

public class PlayerViewPagerAdapter extends PagerAdapter implements LivePlayerContract.PlayerView {
    /**
     * 播放器上下文
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * One listener shared by every page. It is created lazily by the first holder whose posted
     * runnable runs, so its scale rectangle is sized from that holder's SurfaceView.
     */
    private CustomTouchListener touchListener;
    private LivePlayerContract.Presenter presenter;
    private LivePlayerContract.View playerView;
    /**
     * Holder of the page playing now. It is assigned only in setPager's posted runnable and stays
     * null until then, so earlier callbacks are no-ops. onPageSelected does not change it.
     */
    private ViewHolder currentHolder;
    /**
     * Null before showDevices runs, in which case getCount reports zero pages.
     */
    private List<? extends DeviceBean> deviceList;

    /**
     * context must be an Activity, because the back-button click and the capture sound both cast
     * it to Activity.
     */
    public PlayerViewPagerAdapter(Context context, LivePlayerContract.Presenter presenter,
                                  LivePlayerContract.View playerView) {
        this.context = context;
        this.presenter = presenter;
        this.playerView = playerView;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // instantiateItem returns the page view itself, so the object passed here is that view and
        // can be removed from the container directly.
        container.removeView((View) object);
    }

    @Override
    public void showPresetState(boolean visibility) {
        if (null != currentHolder) {
            currentHolder.setRecordTimerVisible(visibility);
        }
    }

    @Override
    public int getCount() {
        return deviceList == null ? 0 : deviceList.size();
    }

    @Override
    public void showFullscreenState(boolean visibility) {
        if (null != currentHolder) {
            currentHolder.setTalkingStatusVisible(visibility);
        }
    }

    @Override
    public void showPrivacyState(boolean visibility) {
        if (null != currentHolder) {
            currentHolder.setVerticalBackVisible(visibility);
        }
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent and then added explicitly below, because the pager expects
        // instantiateItem to place the page into container itself.
        View view = inflater.inflate(R.layout.ys_live_player_item, null, false);
        ViewHolder holder = new ViewHolder(view, position);
        // The plain tag holds the boxed Integer position, which findViewWithTag matches with
        // equals; for example, findViewWithTag(3) finds the page created for position 3. The keyed
        // tag carries the holder so callers can reach it from the view.
        view.setTag(position);
        view.setTag(R.id.ys_player_tag_holder, holder);
        container.addView(view);
        return view;
    }

    @Override
    public void showSceneState(boolean visibility) {
        if (null != currentHolder) {
            currentHolder.setSceneStatusVisible(visibility);
        }
    }

    @Override
    public void showNoNetwork() {
        if (null != currentHolder) {
            currentHolder.showErrorDesc();
        }
    }

    @Override
    public Object getCurrentPage() {
        if (currentHolder != null) {
            // Returns the play button's tag, which setPlayTagFlag sets to "1" or null. The result
            // is also null when no page is current yet.
            return currentHolder.getPlayTag();
        }
        return null;
    }

    /**
     * Shows the cover on both neighbours of the newly selected page. For example, selecting page 2
     * of 4 covers pages 1 and 3, while selecting page 0 covers only page 1. Neighbours that have
     * not been instantiated are not found and are skipped. The selected page itself is left as it
     * is.
     */
    @Override
    public void onPageSelected(int position) {
        int lastPosition = position - 1;
        if (lastPosition >= 0) {
            View lastView = playerView.getPager().findViewWithTag(lastPosition);
            if (lastView != null) {
                ViewHolder lastHolder = (ViewHolder) lastView.getTag(R.id.ys_player_tag_holder);
                if (lastHolder != null) {
                    lastHolder.setCoverVisible(true);
                }
            }
        }
        int nextPosition = position + 1;
        // Bounded by getCount, so the last page has no next neighbour to cover.
        if (nextPosition < getCount()) {
            View nextView = playerView.getPager().findViewWithTag(nextPosition);
            if (nextView != null) {
                ViewHolder nextHolder = (ViewHolder) nextView.getTag(R.id.ys_player_tag_holder);
                if (nextHolder != null) {
                    nextHolder.setCoverVisible(true);
                }
            }
        }
    }

    @Override
    public void onProgress(int percent) {
        if (null != currentHolder) {
            currentHolder.setLoadingPercent(percent);
        }
    }

    @Override
    public void showRetry() {
        if (null != currentHolder) {
            currentHolder.resetCover();
        }
    }

    @Override
    public void showSoundState(boolean visibility) {
        if (null != currentHolder) {
            currentHolder.showLoading(visibility);
        }
    }

    @Override
    public void hideLoading() {
        if (null != currentHolder) {
            // reset freezes the current frame as the cover and clears any zoom on the page.
            currentHolder.reset();
        }
    }

    @Override
    public void showLoading() {
        if (null != currentHolder) {
            // Hides the cover image so the live surface shows through.
            currentHolder.hideCover();
        }
    }

    @Override
    public void showEmpty() {
        if (null != currentHolder) {
            currentHolder.clearActiveLimit();
        }
    }

    @Override
    public void showPtzState(boolean visibility) {
        if (null != currentHolder) {
            // Stores a flag on the play button's tag, which getCurrentPage later returns.
            currentHolder.setPlayTagFlag(visibility);
        }
    }

    @Override
    public void showPage(int resId) {
        if (null != currentHolder) {
            currentHolder.setPlayImageResource(resId);
        }
    }

    @Override
    public void showSubtitle(String desc) {
        if (null != currentHolder) {
            currentHolder.setScaleText(desc);
        }
    }

    @Override
    public void showTalkState(boolean visibility) {
        if (null != currentHolder) {
            currentHolder.setPlayVisible(visibility);
        }
    }

    @Override
    public void showRecordState(boolean visibility) {
        if (null != currentHolder) {
            currentHolder.setScaleTextVisible(visibility);
        }
    }

    @Override
    public void showDeviceName(String deviceName) {
        if (null != currentHolder) {
            currentHolder.setRecordTimerText(deviceName);
        }
    }

    @Override
    public void showDevices(List<? extends DeviceBean> deviceList) {
        // Replaces the list and calls notifyDataSetChanged so the pager queries getCount again.
        // Pages that were already built keep the cover they loaded.
        this.deviceList = deviceList;
        this.notifyDataSetChanged();
    }

    @Override
    public void showError(String text) {
        if (null != currentHolder) {
            currentHolder.setActiveLimitText(text);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Identity check, which works because instantiateItem returns the page view itself as the
        // key object.
        return view == o;
    }

    @Override
    public void showCapture(Bitmap bitmap, boolean isLocal) {
        if (null != currentHolder) {
            currentHolder.showCapture(bitmap, isLocal);
        }
    }

    @Override
    public void showPtzAction(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action) {
        if (null != currentHolder) {
            currentHolder.updatePtzDirection(command, action);
        }
    }

    @Override
    public void setPager(ViewPager pager) {
        // Posted so it runs after the pager has laid out and instantiated its current item. Run
        // any earlier, findViewWithTag would find nothing, currentHolder would stay null and
        // playback would not start.
        pager.post(new Runnable() {
            @Override
            public void run() {
                // getCurrentItem's int is boxed and matched against the Integer position tag set
                // in instantiateItem.
                View view = pager.findViewWithTag(pager.getCurrentItem());
                if (view == null) {
                    return;
                }
                currentHolder = (ViewHolder) view.getTag(R.id.ys_player_tag_holder);
                if (null != currentHolder) {
                    // The loading view is shown first, and then the presenter is given this page's
                    // surface.
                    currentHolder.showLoading(true);
                    currentHolder.startPlayback();
                }
            }
        });
    }

    /**
     * Per-page holder. As an inner class it uses the adapter's context, presenter, playerView,
     * deviceList and shared touch listener.
     */
    class ViewHolder {
        @BindView(R2.id.svPlayer)
        SurfaceView svPlayer;
        @BindView(R2.id.ivPictureCover)
        ImageView ivPictureCover;
        @BindView(R2.id.viewLoading)
        RealPlayLoadingTextView viewLoading;
        @BindView(R2.id.scale_text)
        TextView tvScaleText;
        @BindView(R2.id.ivVerticalBack)
        ImageView ivVerticalBack;
        @BindView(R2.id.llSceneStatus)
        LinearLayout llSceneStatus;
        @BindView(R2.id.ivPlay)
        ImageView ivPlay;
        @BindView(R2.id.tvTalkingStatus)
        TextView tvTalkingStatus;
        @BindView(R2.id.tvRecordTimer)
        TextView tvRecordTimer;
        @BindView(R2.id.realplay_capture_iv)
        ImageView ivRealPlayCapture;
        @BindView(R2.id.realplay_capture_watermark_iv)
        ImageView ivRealPlayCaptureWatermark;
        @BindView(R2.id.vertical_capture_layout)
        FrameLayout verticalCaptureLayout;
        @BindView(R2.id.ivPtzDirection)
        ImageView ivPtzDirection;
        @BindView(R2.id.tvErrorDesc)
        TextView tvErrorDesc;
        @BindView(R2.id.tvActiveLimit)
        TextView tvActiveLimit;
        /**
         * Index used to read this page's device entry when loading the cover.
         */
        int position;
        View itemView;
        /**
         * The pending re-apply of the last loading percent, kept so that a newer percent or
         * setCoverVisible(true) can cancel it.
         */
        private Runnable percentRunnable;

        ViewHolder(View itemView, int position) {
            this.position = position;
            this.itemView = itemView;
            // Binding must come before initView, because initView reads the bound views.
            ButterKnife.bind(this, itemView);
            initView();
        }

        @OnClick({R2.id.svPlayer, R2.id.ivVerticalBack, R2.id.vertical_capture_layout,
                R2.id.llSceneStatus, R2.id.ivPlay})
        void onClick(View view) {
            int id = view.getId();
            if (id == R.id.svPlayer) {
                playerView.showNoNetwork();
            } else if (id == R.id.ivVerticalBack) {
                ((Activity) context).onBackPressed();
            } else if (id == R.id.vertical_capture_layout) {
                presenter.closeStream();
            } else if (id == R.id.llSceneStatus) {
                playerView.hidePresetPanel();
            } else if (id == R.id.ivPlay) {
                playerView.showRecordButton();
            }
        }

        private void startPlayback() {
            // The order is kept: any running preview is stopped first, then this page's surface is
            // handed over, then isPtzSupported is queried.
            presenter.stopPreview();
            presenter.setSurfaceView(svPlayer);
            presenter.isPtzSupported();
        }

        private void showLoading(boolean visibility) {
            // The play button and error text are hidden whatever the flag is; only the loading
            // view follows it.
            ivPlay.setVisibility(View.GONE);
            tvErrorDesc.setVisibility(View.GONE);

            if (visibility) {
                viewLoading.setVisibility(View.VISIBLE);
            } else {
                viewLoading.setVisibility(View.GONE);
            }
        }

        private void initView() {
            // Posted so that svPlayer has been measured by the time the scale rectangle is sized
            // from its width and height.
            svPlayer.post(new Runnable() {
                @Override
                public void run() {
                    // Only the first holder to run creates the listener. Later holders reuse it
                    // through getAdapter, so all pages share one zoom state.
                    if (touchListener == null) {
                        touchListener = new CustomTouchListener() {
                            @Override
                            public void onMove(View view, MotionEvent motionEvent) {

                            }

                            @Override
                            public void onZoom(float v) {

                            }

                            @Override
                            public void onDown(View view, MotionEvent motionEvent) {

                            }

                            @Override
                            public void onDrag(int i, float v, float v1) {

                            }

                            @Override
                            public boolean canDrag(int i) {
                                // Drag permission comes from presenter.isChannelSupported, called
                                // with the index the listener supplies.
                                return presenter.isChannelSupported(i);
                            }

                            @Override
                            public void onDoubleClick(MotionEvent motionEvent) {

                            }

                            @Override
                            public void onEnd(int i) {

                            }

                            @Override
                            public void onSingleClick() {
                                // Relays the tap to the current page's surface rather than this
                                // holder's, so onClick runs for the page that is playing.
                                if (currentHolder != null) {
                                    currentHolder.svPlayer.performClick();
                                }
                            }

                            @Override
                            public boolean canZoom(float v) {
                                // 仅在播放中允许缩放
                                return presenter.getDataHolder().playerStatus == EZPlayerStatus.STATUS_PLAYING;
                            }

                            @Override
                            public void onZoomChange(float oldScale, RectF oldRectF, RectF rectF) {
                                // The old scale and both rectangles are passed unchanged to
                                // presenter.applyZoom.
                                presenter.applyZoom(oldScale, oldRectF, rectF);
                            }
                        };
                        // The rectangle runs from (0, 0) to the surface's measured size, taken
                        // once when the shared listener is created.
                        touchListener.setScaleRect(4.0f, 0, 0, svPlayer.getMeasuredWidth(), svPlayer.getMeasuredHeight());
                    }
                    svPlayer.setOnTouchListener(getAdapter().touchListener);
                }
            });
            svPlayer.getHolder().setFormat(PixelFormat.TRANSPARENT);

            viewLoading.setLoadingHint(context.getResources().getString(R.string.ys_player_hint));

            // The cover is shown only when this position's coverUrl is non-empty. The check reads
            // DeviceDataHolder's data and the load reads deviceList, so both must have an entry at
            // position. Glide shows the default placeholder until the image arrives.
            if (!TextUtils.isEmpty(((DeviceBean) DeviceDataHolder.getData().get(position)).coverUrl)) {
                ivPictureCover.setVisibility(View.VISIBLE);
                Glide.with(context).load(deviceList.get(position).coverUrl)
                        .apply(RequestOptions.placeholderOf(R.drawable.ys_default_cover_01))
                        .into(ivPictureCover);
            }
        }

        private void resetCover() {
            // Shows an empty cover, which hides whatever frame the surface last drew.
            ivPictureCover.setImageBitmap(null);
            ivPictureCover.setVisibility(View.VISIBLE);
        }

        private void showErrorDesc() {
            tvErrorDesc.setVisibility(View.VISIBLE);
        }

        private void reset() {
            // Grabs the current frame with presenter.capture(false, false) and shows it as the
            // cover. A null bitmap leaves the cover visible but empty.
            Bitmap bitmap = presenter.capture(false, false);
            ivPictureCover.setImageBitmap(bitmap);
            ivPictureCover.setVisibility(View.VISIBLE);
            // 恢复播放时尺寸为默认值
            setScaleTextVisible(false);
            setScaleText("");
            if (null != touchListener) {
                touchListener.clearScale();
            }
        }

        private void hideCover() {
            ivPictureCover.setVisibility(View.GONE);
        }

        private void setSceneStatusVisible(boolean visible) {
            llSceneStatus.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        private void setPlayImageResource(int resId) {
            ivPlay.setImageResource(resId);
        }

        private void setPlayVisible(boolean visible) {
            ivPlay.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        private void setScaleTextVisible(boolean visible) {
            tvScaleText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        private void setVerticalBackVisible(boolean visible) {
            ivVerticalBack.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        private void setPlayTagFlag(boolean visibility) {
            // The tag is "1" when the flag is true and null otherwise, and getPlayTag reads it
            // back.
            ivPlay.setTag(visibility ? "1" : null);
        }

        private void setRecordTimerText(String text) {
            // Index 0 of getCompoundDrawables is the left drawable. It must be set in the layout,
            // or the setAlpha call below throws NullPointerException.
            Drawable drawable = tvRecordTimer.getCompoundDrawables()[0];
            // The view tag stores the alpha applied last, so each call flips it. The first call
            // finds null, treats it as 0 and applies 255. The next finds 255 and applies 0, then
            // 255 again, so repeated calls make the drawable blink while the text updates.
            Object alphaTag = tvRecordTimer.getTag();
            if (null == alphaTag) {
                alphaTag = 0;
                tvRecordTimer.setTag(alphaTag);
            }
            int alphaValue = (int) alphaTag == 0 ? 255 : 0;
            drawable.setAlpha(alphaValue);
            tvRecordTimer.setTag(alphaValue);
            tvRecordTimer.setText(text);
        }

        /**
         * Showing the cover also returns the page to its idle state: the zoom label is cleared,
         * zoom is reset, loading is hidden, any pending percent update is cancelled and progress
         * is set to 0. Hiding the cover only changes its visibility.
         */
        private void setCoverVisible(boolean visibility) {
            ivPictureCover.setVisibility(visibility ? View.VISIBLE : View.GONE);
            // 恢复播放时尺寸为默认值
            if (visibility) {
                setScaleTextVisible(false);
                setScaleText("");
                if (null != touchListener) {
                    touchListener.clearScale();
                }
                showLoading(false);
                viewLoading.removeCallbacks(percentRunnable);
                viewLoading.setPercent(0);
            }
        }

        private void setActiveLimitText(String text) {
            tvActiveLimit.setVisibility(View.VISIBLE);
            tvActiveLimit.setText(text);
        }

        private void clearActiveLimit() {
            tvActiveLimit.setVisibility(View.GONE);
            tvActiveLimit.setText("");
        }

        private void setRecordTimerVisible(boolean visibility) {
            tvRecordTimer.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }

        private void setTalkingStatusVisible(boolean visibility) {
            tvTalkingStatus.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }

        private void setLoadingPercent(final int percent) {
            viewLoading.setPercent(percent);
            // The same percent is applied again 500 ms later, unless a newer percent or a reset
            // comes first. This is skipped if viewLoading has been cleared.
            viewLoading.removeCallbacks(percentRunnable);
            percentRunnable = new Runnable() {
                @Override
                public void run() {
                    if (viewLoading == null) {
                        return;
                    }
                    viewLoading.setPercent(percent);
                }
            };
            viewLoading.postDelayed(percentRunnable, 500);
        }

        private void setScaleText(String text) {
            tvScaleText.setText(text);
        }

        private Object getPlayTag() {
            return ivPlay.getTag();
        }

        /**
         * A null bitmap does nothing. Otherwise the capture overlay fades in over 300 ms and is
         * hidden and cleared 4000 ms later. When shouldWatermark is true, the watermark image is
         * hidden, the capture sound plays and the bitmap is saved under the presenter's channel
         * number and device serial.
         */
        private void showCapture(Bitmap bitmap, boolean shouldWatermark) {
            if (bitmap != null) {
                verticalCaptureLayout.setVisibility(View.VISIBLE);

                if (shouldWatermark) {
                    ivRealPlayCaptureWatermark.setVisibility(View.GONE);
                } else {
                    ivRealPlayCaptureWatermark.setVisibility(View.VISIBLE);
                }
                ivRealPlayCapture.setImageBitmap(bitmap);

                AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
                alphaAnimation.setDuration(300);
                verticalCaptureLayout.startAnimation(alphaAnimation);

                ivRealPlayCapture.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        verticalCaptureLayout.setVisibility(View.GONE);
                        ivRealPlayCaptureWatermark.setVisibility(View.GONE);
                        ivRealPlayCapture.setImageBitmap(null);
                    }
                }, 4000);

                if (shouldWatermark) {
                    // 播放截屏声音
                    AudioPlayUtil.getInstance(((Activity) context).getApplication())
                            .playAudioFile(AudioPlayUtil.CAPTURE_SOUND);
                    // 保存截屏
                    FileUtil.saveCapturePicture(bitmap, presenter.getChannelNo() + "", presenter.getDeviceSerial());
                }
            }
        }

        /**
         * On a START action, shows the drawable for the command's direction against the matching
         * edge with fresh LayoutParams; for example, Left uses LEFT | CENTER_VERTICAL. Commands
         * other than the four directions leave the indicator as it was, and any other action hides
         * it.
         */
        private void updatePtzDirection(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action) {
            if (action == EZConstants.EZPTZAction.EZPTZActionSTART) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                switch (command) {
                    case EZPTZCommandUp:
                        ivPtzDirection.setBackgroundResource(R.drawable.ys_up_twinkle);
                        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                        ivPtzDirection.setLayoutParams(params);
                        ivPtzDirection.setVisibility(View.VISIBLE);
                        break;
                    case EZPTZCommandDown:
                        ivPtzDirection.setBackgroundResource(R.drawable.ys_down_twinkle);
                        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        ivPtzDirection.setLayoutParams(params);
                        ivPtzDirection.setVisibility(View.VISIBLE);
                        break;
                    case EZPTZCommandLeft:
                        ivPtzDirection.setBackgroundResource(R.drawable.ys_left_twinkle);
                        params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                        ivPtzDirection.setLayoutParams(params);
                        ivPtzDirection.setVisibility(View.VISIBLE);
                        break;
                    case EZPTZCommandRight:
                        ivPtzDirection.setBackgroundResource(R.drawable.ys_right_twinkle);
                        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                        ivPtzDirection.setLayoutParams(params);
                        ivPtzDirection.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                ivPtzDirection.setVisibility(View.GONE);
            }
        }

        /**
         * Exposes the enclosing adapter so the posted runnable in initView can read the shared
         * touchListener.
         */
        final PlayerViewPagerAdapter getAdapter() {
            return PlayerViewPagerAdapter.this;
        }
    }
}
