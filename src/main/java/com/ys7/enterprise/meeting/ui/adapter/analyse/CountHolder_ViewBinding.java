/*
 * Looks up CountHolder's single TextView by id at bind time, nulls it on unbind, and refuses a
 * second unbind.
 */
package com.ys7.enterprise.meeting.ui.adapter.analyse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.meeting.R;

public class CountHolder_ViewBinding implements Unbinder {
  private CountHolder target;

  @UiThread
  public CountHolder_ViewBinding(CountHolder target, View source) {
    this.target = target;

    // Throws with a message naming tvCount if the view has no such id or it is not a TextView.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.tvCount = null;
  }
}
