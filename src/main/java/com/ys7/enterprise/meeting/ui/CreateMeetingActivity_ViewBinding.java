/*
 * Connects CreateMeetingActivity's view fields to the inflated layout and routes btnOk clicks to
 * onViewClicked. The constructor looks up titleBar, recyclerView and btnOk by id and fails when
 * any of them is missing or has the wrong type. It keeps the button view so that unbind can detach
 * its listener and null out the fields.
 */
package com.ys7.enterprise.meeting.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.meeting.R;

public class CreateMeetingActivity_ViewBinding implements Unbinder {
  private CreateMeetingActivity target;

  private View clickView;

  @UiThread
  public CreateMeetingActivity_ViewBinding(CreateMeetingActivity target) {
    // Without an explicit root view, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateMeetingActivity_ViewBinding(final CreateMeetingActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", YsTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    clickView = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(clickView, R.id.btnOk, "field 'btnOk'", Button.class);
    // DebouncingOnClickListener drops rapid repeat taps, so a quick burst of clicks triggers a
    // single submit.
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
    CreateMeetingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.btnOk = null;

    // The click listener is detached so that the button no longer refers to the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
