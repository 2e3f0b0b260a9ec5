/*
 * Butter Knife view binder for ModifyChannelNameActivity. The constructor finds the title bar,
 * name field and delete button in the root view, stores them in the activity's fields and sends
 * delete clicks to onViewClicked. unbind reverses all of this.
 */
package com.ys7.enterprise.setting.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.setting.R;

public class ModifyChannelNameActivity_ViewBinding implements Unbinder {
  private ModifyChannelNameActivity target;

  private View viewIbDelete;

  @UiThread
  public ModifyChannelNameActivity_ViewBinding(ModifyChannelNameActivity target) {
    // With no explicit root, the window's decor view is searched, so binding must happen after the
    // content view is set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyChannelNameActivity_ViewBinding(final ModifyChannelNameActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", YsTitleBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ibDelete, "field 'ibDelete' and method 'onViewClicked'");
    target.ibDelete = Utils.castView(view, R.id.ibDelete, "field 'ibDelete'", ImageButton.class);
    // The clicked view is kept here so unbind can still remove its listener after the activity's
    // field has been cleared.
    viewIbDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyChannelNameActivity target = this.target;
    // A second unbind call throws here, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etName = null;
    target.ibDelete = null;

    viewIbDelete.setOnClickListener(null);
    viewIbDelete = null;
  }
}
