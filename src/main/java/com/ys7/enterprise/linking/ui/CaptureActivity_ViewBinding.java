/*
 * Connects CaptureActivity's fields to the views in its layout by id. It also gives the flash,
 * album and serial-input layouts debounced click listeners, all of which call onViewClicked.
 * Utils.findRequiredView fails when an id is missing from the layout. unbind clears the fields and
 * listeners set by the constructor.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.scan.main.ViewfinderView;

public class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  private View flashLightView;

  private View photoAlbumView;

  private View inputDeviceSerialView;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole content of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    View view;
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinder_view, "field 'viewfinderView'", ViewfinderView.class);
    view = Utils.findRequiredView(source, R.id.llFlashLight, "field 'llFlashLight' and method 'onViewClicked'");
    target.llFlashLight = Utils.castView(view, R.id.llFlashLight, "field 'llFlashLight'", LinearLayout.class);
    // Each clickable view is kept so that unbind can remove its listener later.
    flashLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ysTvFlashLight = Utils.findRequiredViewAsType(source, R.id.ysTvFlashLight, "field 'ysTvFlashLight'", YsTextView.class);
    view = Utils.findRequiredView(source, R.id.llPhotoAlbum, "method 'onViewClicked'");
    photoAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInputDeviceSerial, "method 'onViewClicked'");
    inputDeviceSerialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptureActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewfinderView = null;
    target.llFlashLight = null;
    target.ysTvFlashLight = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it.
    flashLightView.setOnClickListener(null);
    flashLightView = null;
    photoAlbumView.setOnClickListener(null);
    photoAlbumView = null;
    inputDeviceSerialView.setOnClickListener(null);
    inputDeviceSerialView = null;
  }
}
