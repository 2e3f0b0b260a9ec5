/*
 * Wires the search header row's two click targets, the group-mode icon and the search bar, to the
 * holder's single onClick, and keeps each view so unbind can detach its listener. The constructor
 * must run before unbind, and unbind may run only once.
 */
package com.ys7.enterprise.videoapp.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.videoapp.R;

public class DeviceListLargerAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  private DeviceListLargerAdapter.SearchViewHolder target;

  private View groupModeView;

  private View searchView;

  @UiThread
  public DeviceListLargerAdapter$SearchViewHolder_ViewBinding(
      final DeviceListLargerAdapter.SearchViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the text names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.ivGroupMode, "method 'onClick'");
    groupModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'onClick'");
    searchView = view;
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
    // A second unbind fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    groupModeView.setOnClickListener(null);
    groupModeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
