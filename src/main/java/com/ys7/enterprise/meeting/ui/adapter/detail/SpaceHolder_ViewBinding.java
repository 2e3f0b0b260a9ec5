/*
 * Looks up the Space view for SpaceHolder on construction and nulls it on unbind, which throws if
 * called a second time.
 */
package com.ys7.enterprise.meeting.ui.adapter.detail;

import android.view.View;
import android.widget.Space;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.meeting.R;

public class SpaceHolder_ViewBinding implements Unbinder {
  private SpaceHolder target;

  @UiThread
  public SpaceHolder_ViewBinding(SpaceHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks a Space with this id.
    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.space = null;
  }
}
