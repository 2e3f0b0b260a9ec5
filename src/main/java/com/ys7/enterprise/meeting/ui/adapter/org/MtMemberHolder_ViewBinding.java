/*
 * Looks up the member row's five views by id, assigns them to the holder's fields, and routes
 * debounced taps on the content container to the holder's onClick. unbind runs once: it sets
 * target to null, clears each field and detaches the container listener.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.org.R;

public class MtMemberHolder_ViewBinding implements Unbinder {
  private MtMemberHolder target;

  /**
   * The content container has no holder field, so it is kept here only to remove its listener in
   * unbind.
   */
  private View viewLlContent;

  @UiThread
  public MtMemberHolder_ViewBinding(final MtMemberHolder target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageViewCircle.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tvRole, "field 'tvRole'", TextView.class);
    // viewLine is taken as a plain View, so no type check is made.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.ivSelector = Utils.findRequiredViewAsType(source, R.id.ivSelector, "field 'ivSelector'", YsTextView.class);
    // This lookup's description names only the method, because llContent is not bound to a field.
    view = Utils.findRequiredView(source, R.id.llContent, "method 'onClick'");
    viewLlContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MtMemberHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvMemberName = null;
    target.tvRole = null;
    target.viewLine = null;
    target.ivSelector = null;

    viewLlContent.setOnClickListener(null);
    viewLlContent = null;
  }
}
