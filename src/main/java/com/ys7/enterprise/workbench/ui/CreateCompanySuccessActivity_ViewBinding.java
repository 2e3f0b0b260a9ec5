/*
 * Attaches debouncing click listeners to the confirm and cancel views of
 * CreateCompanySuccessActivity, and both forward to onViewClicked; no activity fields are
 * assigned. The one-argument constructor searches the window's decor view. unbind removes both
 * listeners and throws if called a second time.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.workbench.R;

public class CreateCompanySuccessActivity_ViewBinding implements Unbinder {
  private CreateCompanySuccessActivity target;

  private View ysConfirmView;

  private View ysCancelView;

  @UiThread
  public CreateCompanySuccessActivity_ViewBinding(CreateCompanySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCompanySuccessActivity_ViewBinding(final CreateCompanySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Each id is required, so a layout without it fails here with an exception rather than leaving
    // a button without its handler.
    view = Utils.findRequiredView(source, R.id.ysConfirm, "method 'onViewClicked'");
    ysConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ysCancel, "method 'onViewClicked'");
    ysCancelView = view;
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
    CreateCompanySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ysConfirmView.setOnClickListener(null);
    ysConfirmView = null;
    ysCancelView.setOnClickListener(null);
    ysCancelView = null;
  }
}
