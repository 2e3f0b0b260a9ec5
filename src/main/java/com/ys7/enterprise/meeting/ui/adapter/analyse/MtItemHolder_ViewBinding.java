/*
 * Binds MtItemHolder's four TextViews by id and puts a click listener on the cvRoot card that
 * calls onClick. unbind nulls the fields, removes the listener and refuses to run twice.
 */
package com.ys7.enterprise.meeting.ui.adapter.analyse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.meeting.R;

public class MtItemHolder_ViewBinding implements Unbinder {
  private MtItemHolder target;

  private View rootView;

  @UiThread
  public MtItemHolder_ViewBinding(final MtItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and names the field
    // in the message.
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tvBeginTime, "field 'tvBeginTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tvManager, "field 'tvManager'", TextView.class);
    // The card is kept in a field so that unbind can take its listener off again.
    rootView = Utils.findRequiredView(source, R.id.cvRoot, "method 'onClick'");
    // The debounced listener drops rapid repeat taps, so the detail screen is not opened twice by
    // one double tap.
    rootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MtItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.tvTitle = null;
    target.tvManager = null;

    // Removing the listener drops the anonymous class's reference to target.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
