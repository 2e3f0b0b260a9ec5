/*
 * Connects the type dialog's three buttons to its onClick through ButterKnife debouncing listeners
 * and keeps the views so unbind can detach them. The one-argument constructor searches the
 * dialog's window decor view, so the content view must already be set.
 */
package com.ys7.enterprise.meeting.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.meeting.R;

public class ChooseMeetingTypeDialog_ViewBinding implements Unbinder {
  private ChooseMeetingTypeDialog target;

  private View viewBtnTypeInstant;

  private View viewBtnTypeOrder;

  private View viewBtnCancel;

  @UiThread
  public ChooseMeetingTypeDialog_ViewBinding(ChooseMeetingTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseMeetingTypeDialog_ViewBinding(final ChooseMeetingTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the onClick method, if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btnTypeInstant, "method 'onClick'");
    viewBtnTypeInstant = view;
    // The debouncing listener ignores clicks that arrive right after one already accepted, so a
    // rapid double tap reaches onClick once and does not notify the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTypeOrder, "method 'onClick'");
    viewBtnTypeOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    viewBtnCancel = view;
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
    // A second unbind throws. The first clears the target and removes each click listener so the
    // buttons stop referencing the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnTypeInstant.setOnClickListener(null);
    viewBtnTypeInstant = null;
    viewBtnTypeOrder.setOnClickListener(null);
    viewBtnTypeOrder = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
