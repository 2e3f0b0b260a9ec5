/*
 * Connects a breadcrumb item holder to its inflated row. It looks up the name and arrow text views
 * by id, assigns them to the holder's fields, and routes debounced taps on the name to the
 * holder's onClick. unbind reverses this once, clearing the fields and the listener.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.org.R;

public class MtComPathAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MtComPathAdapter.ViewHolder target;

  private View viewTvName;

  @UiThread
  public MtComPathAdapter$ViewHolder_ViewBinding(final MtComPathAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    // Kept so unbind can remove the click listener after the holder fields are cleared.
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvArrow = Utils.findRequiredViewAsType(source, R.id.tvArrow, "field 'tvArrow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MtComPathAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvArrow = null;

    viewTvName.setOnClickListener(null);
    viewTvName = null;
  }
}
