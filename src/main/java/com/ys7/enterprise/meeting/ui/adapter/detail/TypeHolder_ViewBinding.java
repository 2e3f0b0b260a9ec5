/*
 * Connects TypeHolder to its layout. It finds the type label and the root, casts the root to
 * ConstraintLayout, and sends the root's clicks to onClick through a debouncing listener. unbind
 * nulls both fields and removes that listener, throwing if it already ran.
 */
package com.ys7.enterprise.meeting.ui.adapter.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.meeting.R;

public class TypeHolder_ViewBinding implements Unbinder {
  private TypeHolder target;

  /**
   * The root is kept as a plain View so unbind can remove its listener after the holder's fields
   * are cleared.
   */
  private View viewClRoot;

  @UiThread
  public TypeHolder_ViewBinding(final TypeHolder target, View source) {
    this.target = target;

    View view;
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clRoot, "field 'clRoot' and method 'onClick'");
    // castView throws if the view with this id is not a ConstraintLayout.
    target.clRoot = Utils.castView(view, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    viewClRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is dropped because onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeHolder target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.clRoot = null;

    viewClRoot.setOnClickListener(null);
    viewClRoot = null;
  }
}
