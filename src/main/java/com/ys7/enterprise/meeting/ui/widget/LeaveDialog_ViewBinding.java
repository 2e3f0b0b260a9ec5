/*
 * Wires the leave dialog's end, leave and cancel buttons to its onClick through ButterKnife
 * debouncing listeners. It holds each view until unbind removes the listeners. The one-argument
 * constructor searches the dialog window's decor view, so the dialog's layout must already be set.
 */
package com.ys7.enterprise.meeting.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.meeting.R;

public class LeaveDialog_ViewBinding implements Unbinder {
  private LeaveDialog target;

  private View viewBtnEndMeeting;

  private View viewBtnLeaveMeeting;

  private View viewBtnCancel;

  @UiThread
  public LeaveDialog_ViewBinding(LeaveDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveDialog_ViewBinding(final LeaveDialog target, View source) {
    this.target = target;

    View view;
    // Throws, naming the onClick method, if the layout lacks this id, so a renamed button fails at
    // bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.btnEndMeeting, "method 'onClick'");
    viewBtnEndMeeting = view;
    // A debouncing listener drops a tap that follows an accepted one too quickly, so end or leave
    // is not reported twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeaveMeeting, "method 'onClick'");
    viewBtnLeaveMeeting = view;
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
    // unbind may run only once; it nulls the target and detaches every listener so the views no
    // longer hold the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnEndMeeting.setOnClickListener(null);
    viewBtnEndMeeting = null;
    viewBtnLeaveMeeting.setOnClickListener(null);
    viewBtnLeaveMeeting = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
