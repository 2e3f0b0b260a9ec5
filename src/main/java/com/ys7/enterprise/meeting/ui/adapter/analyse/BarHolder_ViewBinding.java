/*
 * Connects BarHolder's three view fields to views found by id in the item view, and nulls them
 * again on unbind.
 */
package com.ys7.enterprise.meeting.ui.adapter.analyse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.meeting.R;

public class BarHolder_ViewBinding implements Unbinder {
  private BarHolder target;

  @UiThread
  public BarHolder_ViewBinding(BarHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and names
    // the field in the message.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // viewBar is a plain View, so it is looked up without a type check.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BarHolder target = this.target;
    // A second unbind fails at once; the target reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvDate = null;
    target.viewBar = null;
  }
}
