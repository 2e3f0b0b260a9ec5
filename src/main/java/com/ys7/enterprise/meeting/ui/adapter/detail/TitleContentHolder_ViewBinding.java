/*
 * Assigns the title field, description field and counter of TitleContentHolder from its layout by
 * id, and nulls them in unbind. There are no click bindings, so nothing else needs detaching.
 */
package com.ys7.enterprise.meeting.ui.adapter.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.meeting.R;

public class TitleContentHolder_ViewBinding implements Unbinder {
  private TitleContentHolder target;

  @UiThread
  public TitleContentHolder_ViewBinding(TitleContentHolder target, View source) {
    this.target = target;

    // Each lookup throws when the view is missing or has another type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tvContentCount, "field 'tvContentCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleContentHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etContent = null;
    target.tvContentCount = null;
  }
}
