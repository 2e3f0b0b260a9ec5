/*
 * Binds the storage settings screen's views into the activity's fields and connects its clickable
 * rows to the activity. The constructor looks up each view by id under a root view and casts it to
 * the field's type. It attaches debounced click listeners to the disk row, the all-day video
 * button and the cancel-connect text, and each listener forwards to the single onViewClicked
 * handler. unbind reverses this once: it nulls every field and detaches the three listeners, and a
 * second call throws.
 */
package com.ys7.enterprise.setting.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.setting.R;

public class DeviceStorageSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fields. It is set to null on the first unbind, which is how
   * a repeated call is detected.
   */
  private DeviceStorageSettingActivity activity;

  /**
   * The three clickable views are kept apart from the activity fields, so their listeners can
   * still be removed in unbind after those fields are nulled.
   */
  private View diskView;

  private View allDayVideoView;

  private View cancelConnectView;

  @UiThread
  public DeviceStorageSettingActivity_ViewBinding(DeviceStorageSettingActivity activity) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DeviceStorageSettingActivity_ViewBinding(final DeviceStorageSettingActivity activity,
      View source) {
    this.activity = activity;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    activity.tvCloud = Utils.findRequiredViewAsType(source, R.id.tvCloud, "field 'tvCloud'", TextView.class);
    activity.tvCloudState = Utils.findRequiredViewAsType(source, R.id.tvCloudState, "field 'tvCloudState'", TextView.class);
    activity.llCould = Utils.findRequiredViewAsType(source, R.id.llCould, "field 'llCould'", LinearLayout.class);
    activity.ivDisk = Utils.findRequiredViewAsType(source, R.id.ivDisk, "field 'ivDisk'", ImageView.class);
    activity.tvDisk = Utils.findRequiredViewAsType(source, R.id.tvDisk, "field 'tvDisk'", TextView.class);
    activity.tvDiskState = Utils.findRequiredViewAsType(source, R.id.tvDiskState, "field 'tvDiskState'", TextView.class);
    // Clickable views are found first as a plain View and then cast. This lets the same reference
    // get a listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.llDisk, "field 'llDisk' and method 'onViewClicked'");
    activity.llDisk = Utils.castView(view, R.id.llDisk, "field 'llDisk'", LinearLayout.class);
    diskView = view;
    // All three listeners call the same onViewClicked with the clicked view, so the activity must
    // tell them apart by the view's id. The debouncing listener ignores a second tap that arrives
    // before the first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAllDayVideo, "field 'btnAllDayVideo' and method 'onViewClicked'");
    activity.btnAllDayVideo = Utils.castView(view, R.id.btnAllDayVideo, "field 'btnAllDayVideo'", Button.class);
    allDayVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.llAllDayVideo = Utils.findRequiredViewAsType(source, R.id.llAllDayVideo, "field 'llAllDayVideo'", LinearLayout.class);
    activity.llNvr = Utils.findRequiredViewAsType(source, R.id.llNvr, "field 'llNvr'", LinearLayout.class);
    activity.tvNvrStatus = Utils.findRequiredViewAsType(source, R.id.tvNvrStatus, "field 'tvNvrStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancelConnect, "field 'tvCancelConnect' and method 'onViewClicked'");
    activity.tvCancelConnect = Utils.castView(view, R.id.tvCancelConnect, "field 'tvCancelConnect'", TextView.class);
    cancelConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.disk_arrow = Utils.findRequiredViewAsType(source, R.id.disk_arrow, "field 'disk_arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceStorageSettingActivity activity = this.activity;
    // Stops the bindings from being cleared twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.tvCloud = null;
    activity.tvCloudState = null;
    activity.llCould = null;
    activity.ivDisk = null;
    activity.tvDisk = null;
    activity.tvDiskState = null;
    activity.llDisk = null;
    activity.btnAllDayVideo = null;
    activity.llAllDayVideo = null;
    activity.llNvr = null;
    activity.tvNvrStatus = null;
    activity.tvCancelConnect = null;
    activity.disk_arrow = null;

    // Clearing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    diskView.setOnClickListener(null);
    diskView = null;
    allDayVideoView.setOnClickListener(null);
    allDayVideoView = null;
    cancelConnectView.setOnClickListener(null);
    cancelConnectView = null;
  }
}
