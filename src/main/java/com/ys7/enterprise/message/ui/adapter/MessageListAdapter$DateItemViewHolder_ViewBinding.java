/*
 * Binds the two text views of a date-header row into DateItemViewHolder. The row has no click
 * handling, and unbind nulls both fields. A second unbind throws because target has already been
 * cleared.
 */
package com.ys7.enterprise.message.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.message.R;

public class MessageListAdapter$DateItemViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.DateItemViewHolder target;

  @UiThread
  public MessageListAdapter$DateItemViewHolder_ViewBinding(MessageListAdapter.DateItemViewHolder target, View source) {
    this.target = target;
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", TextView.class);
    target.tvMessageTimeWeekday = Utils.findRequiredViewAsType(source, R.id.tvMessageTimeWeekday, "field 'tvMessageTimeWeekday'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListAdapter.DateItemViewHolder target = this.target;
    // target is nulled on the first call, which is how the repeated call is detected.
    if (target != null) {
      this.target = null;
      target.tvMessageTime = null;
      target.tvMessageTimeWeekday = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
