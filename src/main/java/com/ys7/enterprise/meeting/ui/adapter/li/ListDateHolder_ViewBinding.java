/*
 * Finds the header row's date text view by id and assigns it to the holder. unbind clears that
 * field and throws if it is called a second time.
 */
package com.ys7.enterprise.meeting.ui.adapter.li;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.meeting.R;

public class ListDateHolder_ViewBinding implements Unbinder {
  private ListDateHolder target;

  @UiThread
  public ListDateHolder_ViewBinding(ListDateHolder target, View source) {
    this.target = target;

    // No listener is attached, so unbind has only this one field to clear.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListDateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
  }
}
