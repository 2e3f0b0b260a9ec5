/*
 * Connects a ViewHolder to the views of one inflated pager item. The constructor looks up each
 * required child by id and casts it into the matching holder field. For five clickable views it
 * also installs a listener that forwards taps to the holder's onClick. It keeps its own references
 * to those five views so unbind can detach their listeners later. The constructor must run before
 * any holder field is read, and unbind may run only once, because a second call throws.
 */
package com.ys7.enterprise.video.ui.player.adapter;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.loading.RealPlayLoadingTextView;
import com.ys7.enterprise.video.R;

public class PlayerViewPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PlayerViewPagerAdapter.ViewHolder target;

  /**
   * References to the views that get click listeners, kept apart from the holder's fields so
   * unbind can still reach them after those fields are nulled.
   */
  private View viewSvPlayer;

  private View viewIvVerticalBack;

  private View viewLlSceneStatus;

  private View viewIvPlay;

  private View viewVerticalCaptureLayout;

  /**
   * Each lookup uses Butter Knife's required-view helpers, which throw if the id is absent from
   * source or the view is not of the expected class. The quoted string only names the field in
   * that error message.
   */
  @UiThread
  public PlayerViewPagerAdapter$ViewHolder_ViewBinding(final PlayerViewPagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.svPlayer, "field 'svPlayer' and method 'onClick'");
    target.svPlayer = Utils.castView(view, R.id.svPlayer, "field 'svPlayer'", SurfaceView.class);
    viewSvPlayer = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // target.onClick once. The same pattern is repeated for the other four clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPictureCover = Utils.findRequiredViewAsType(source, R.id.ivPictureCover, "field 'ivPictureCover'", ImageView.class);
    target.viewLoading = Utils.findRequiredViewAsType(source, R.id.viewLoading, "field 'viewLoading'", RealPlayLoadingTextView.class);
    target.tvScaleText = Utils.findRequiredViewAsType(source, R.id.scale_text, "field 'tvScaleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivVerticalBack, "field 'ivVerticalBack' and method 'onClick'");
    target.ivVerticalBack = Utils.castView(view, R.id.ivVerticalBack, "field 'ivVerticalBack'", ImageView.class);
    viewIvVerticalBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSceneStatus, "field 'llSceneStatus' and method 'onClick'");
    target.llSceneStatus = Utils.castView(view, R.id.llSceneStatus, "field 'llSceneStatus'", LinearLayout.class);
    viewLlSceneStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    viewIvPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTalkingStatus = Utils.findRequiredViewAsType(source, R.id.tvTalkingStatus, "field 'tvTalkingStatus'", TextView.class);
    target.tvRecordTimer = Utils.findRequiredViewAsType(source, R.id.tvRecordTimer, "field 'tvRecordTimer'", TextView.class);
    target.ivRealPlayCapture = Utils.findRequiredViewAsType(source, R.id.realplay_capture_iv, "field 'ivRealPlayCapture'", ImageView.class);
    target.ivRealPlayCaptureWatermark = Utils.findRequiredViewAsType(source, R.id.realplay_capture_watermark_iv, "field 'ivRealPlayCaptureWatermark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.vertical_capture_layout, "field 'verticalCaptureLayout' and method 'onClick'");
    target.verticalCaptureLayout = Utils.castView(view, R.id.vertical_capture_layout, "field 'verticalCaptureLayout'", FrameLayout.class);
    viewVerticalCaptureLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPtzDirection = Utils.findRequiredViewAsType(source, R.id.ivPtzDirection, "field 'ivPtzDirection'", ImageView.class);
    target.tvErrorDesc = Utils.findRequiredViewAsType(source, R.id.tvErrorDesc, "field 'tvErrorDesc'", TextView.class);
    target.tvActiveLimit = Utils.findRequiredViewAsType(source, R.id.tvActiveLimit, "field 'tvActiveLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerViewPagerAdapter.ViewHolder target = this.target;
    // Guards against a second unbind. Because target is cleared right below, a repeat call finds
    // null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's view fields lets the item's views be released even while the holder
    // object is still referenced.
    target.svPlayer = null;
    target.ivPictureCover = null;
    target.viewLoading = null;
    target.tvScaleText = null;
    target.ivVerticalBack = null;
    target.llSceneStatus = null;
    target.ivPlay = null;
    target.tvTalkingStatus = null;
    target.tvRecordTimer = null;
    target.ivRealPlayCapture = null;
    target.ivRealPlayCaptureWatermark = null;
    target.verticalCaptureLayout = null;
    target.ivPtzDirection = null;
    target.tvErrorDesc = null;
    target.tvActiveLimit = null;

    // Listeners are detached before the references are dropped. Each anonymous listener captures
    // target, so leaving it on a view would keep the holder reachable from that view.
    viewSvPlayer.setOnClickListener(null);
    viewSvPlayer = null;
    viewIvVerticalBack.setOnClickListener(null);
    viewIvVerticalBack = null;
    viewLlSceneStatus.setOnClickListener(null);
    viewLlSceneStatus = null;
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
    viewVerticalCaptureLayout.setOnClickListener(null);
    viewVerticalCaptureLayout = null;
  }
}
