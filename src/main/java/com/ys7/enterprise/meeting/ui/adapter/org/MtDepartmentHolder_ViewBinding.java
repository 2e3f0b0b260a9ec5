/*
 * Binds the department row's name text view to its holder field by id and clears it on unbind. A
 * second unbind throws because target is already null.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.org.R;

public class MtDepartmentHolder_ViewBinding implements Unbinder {
  private MtDepartmentHolder target;

  @UiThread
  public MtDepartmentHolder_ViewBinding(MtDepartmentHolder target, View source) {
    this.target = target;

    // Fails with the quoted description if the layout lacks this view or the view is not a
    // TextView.
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MtDepartmentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrgName = null;
  }
}
