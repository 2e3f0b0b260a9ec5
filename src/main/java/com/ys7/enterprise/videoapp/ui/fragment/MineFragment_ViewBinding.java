/*
 * Connects a MineFragment to the views under a root view and disconnects it again. The constructor
 * looks up each required view, assigns the three field views, and gives five clickable views a
 * debouncing listener that calls onViewClicked. It keeps its own references to those five views so
 * that unbind can remove their listeners. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.ys7.enterprise.videoapp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.videoapp.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the "already unbound" marker.
   */
  private MineFragment target;

  /**
   * The five view references exist only so that unbind can detach the click listeners.
   */
  private View flNavBackView;

  private View llPhotoView;

  private View llSoftwareView;

  private View llEquipmentView;

  private View llSettingView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the view is missing or has
    // the wrong type.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.ivUserHead, "field 'ivUserHead'", ImageViewCircle.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    // flNavBack is both a field and a click target, so it is looked up once, cast for the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.flNavBack, "field 'flNavBack' and method 'onViewClicked'");
    target.flNavBack = Utils.castView(view, R.id.flNavBack, "field 'flNavBack'", FrameLayout.class);
    flNavBackView = view;
    // The debouncing base class drops clicks that arrive in quick succession, so a double tap does
    // not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llPhoto, llSoftware, llEquipment and llSetting have no fields in the fragment and are bound
    // for clicks only.
    view = Utils.findRequiredView(source, R.id.llPhoto, "method 'onViewClicked'");
    llPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSoftware, "method 'onViewClicked'");
    llSoftwareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEquipment, "method 'onViewClicked'");
    llEquipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSetting, "method 'onViewClicked'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Clearing target below makes any later call end here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.tvUserName = null;
    target.flNavBack = null;

    // Each listener captures the fragment, so removing the listeners stops the views from keeping
    // the fragment reachable.
    flNavBackView.setOnClickListener(null);
    flNavBackView = null;
    llPhotoView.setOnClickListener(null);
    llPhotoView = null;
    llSoftwareView.setOnClickListener(null);
    llSoftwareView = null;
    llEquipmentView.setOnClickListener(null);
    llEquipmentView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
  }
}
