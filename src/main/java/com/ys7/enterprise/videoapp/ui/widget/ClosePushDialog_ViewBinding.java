/*
 * Connects ClosePushDialog's confirm and cancel views to its onClick. The constructor finds each
 * view by id, attaches a debounced click listener, and keeps the view so that unbind can later
 * detach it.
 */
package com.ys7.enterprise.videoapp.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.videoapp.R;

public class ClosePushDialog_ViewBinding implements Unbinder {
  private ClosePushDialog target;

  private View tvConfirmView;

  private View tvCancelView;

  @UiThread
  public ClosePushDialog_ViewBinding(ClosePushDialog target) {
    // Uses the window's decor view as the lookup root, so the dialog's content view must already
    // be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClosePushDialog_ViewBinding(final ClosePushDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string only
    // names the binding in that error.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
    tvConfirmView = view;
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
    ClosePushDialog target = this.target;
    // A second unbind throws because target was cleared by the first; the target is nulled before
    // the listeners are detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
