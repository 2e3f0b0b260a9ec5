/*
 * Binds DeviceFilterDialog's fields and clicks. It assigns the two mode markers and the radio
 * button into the dialog and routes the radio button, both mode rows and cancel to the dialog's
 * onClick through debounced listeners. The clickable views are kept so unbind can detach them and
 * null the dialog's fields.
 */
package com.ys7.enterprise.videoapp.ui.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.videoapp.R;

public class DeviceFilterDialog_ViewBinding implements Unbinder {
  private DeviceFilterDialog target;

  private View ivRadioBtnView;

  private View llModeLargeView;

  private View llModeSmallView;

  private View tvCancelView;

  @UiThread
  public DeviceFilterDialog_ViewBinding(DeviceFilterDialog target) {
    // The decor view is searched, so this requires the dialog's content view to be set already, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceFilterDialog_ViewBinding(final DeviceFilterDialog target, View source) {
    this.target = target;

    View view;
    // The markers only get their fields assigned and no listener, because only their visibility is
    // changed.
    target.ivModeLarge = Utils.findRequiredView(source, R.id.ivModeLarge, "field 'ivModeLarge'");
    target.ivModeSmall = Utils.findRequiredView(source, R.id.ivModeSmall, "field 'ivModeSmall'");
    // One lookup serves both the field and the click: castView throws if the view is not an
    // ImageView, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.ivRadioBtn, "field 'ivRadioBtn' and method 'onClick'");
    target.ivRadioBtn = Utils.castView(view, R.id.ivRadioBtn, "field 'ivRadioBtn'", ImageView.class);
    ivRadioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The mode rows and cancel are click-only, kept just so that unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.llModeLarge, "method 'onClick'");
    llModeLargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llModeSmall, "method 'onClick'");
    llModeSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceFilterDialog target = this.target;
    // A repeated unbind throws; otherwise the target reference is dropped before the cleanup
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's bound fields are nulled first, so any later use of the update methods on this
    // dialog would hit null views.
    target.ivModeLarge = null;
    target.ivModeSmall = null;
    target.ivRadioBtn = null;

    ivRadioBtnView.setOnClickListener(null);
    ivRadioBtnView = null;
    llModeLargeView.setOnClickListener(null);
    llModeLargeView = null;
    llModeSmallView.setOnClickListener(null);
    llModeSmallView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
