/*
 * Connects EnterMeetingActivity's etId and btnEnter to the layout and routes button clicks to
 * onViewClicked. unbind reverses all of this.
 */
package com.ys7.enterprise.meeting.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.meeting.R;

public class EnterMeetingActivity_ViewBinding implements Unbinder {
  private EnterMeetingActivity target;

  private View clickView;

  @UiThread
  public EnterMeetingActivity_ViewBinding(EnterMeetingActivity target) {
    // When no root view is given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterMeetingActivity_ViewBinding(final EnterMeetingActivity target, View source) {
    this.target = target;

    target.etId = Utils.findRequiredViewAsType(source, R.id.etId, "field 'etId'", EditText.class);
    clickView = Utils.findRequiredView(source, R.id.btnEnter, "field 'btnEnter' and method 'onViewClicked'");
    target.btnEnter = Utils.castView(clickView, R.id.btnEnter, "field 'btnEnter'", Button.class);
    // The debouncing listener ignores rapid repeated taps, so a quick double tap makes only one
    // enter call.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterMeetingActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call. That first call then
    // nulls the fields and detaches the click listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etId = null;
    target.btnEnter = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
