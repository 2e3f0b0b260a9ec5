/*
 * Connects a ShortCutHolder to its row layout. The constructor looks up five text views by id,
 * stores them in the holder, and puts a click listener on the root that calls onClick. unbind
 * reverses this and works only once for each binding.
 */
package com.ys7.enterprise.meeting.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.meeting.R;

public class ShortCutHolder_ViewBinding implements Unbinder {
  private ShortCutHolder target;

  /**
   * Kept so that unbind can remove the listener from the root view.
   */
  private View clRootView;

  @UiThread
  public ShortCutHolder_ViewBinding(final ShortCutHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvHost = Utils.findRequiredViewAsType(source, R.id.tvHost, "field 'tvHost'", TextView.class);
    clRootView = Utils.findRequiredView(source, R.id.clRoot, "method 'onClick'");
    // The debouncing listener drops repeated taps that land in the same frame, so a quick double
    // tap opens the detail screen once.
    clRootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortCutHolder target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvDay = null;
    target.tvTime = null;
    target.tvHost = null;

    // Removing the listener breaks the reference from the view back to the holder.
    clRootView.setOnClickListener(null);
    clRootView = null;
  }
}
