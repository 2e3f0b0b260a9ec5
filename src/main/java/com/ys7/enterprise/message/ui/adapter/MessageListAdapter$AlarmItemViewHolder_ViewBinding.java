/*
 * Binds an alarm row's views into the AlarmItemViewHolder fields and routes taps on the checkbox
 * and the row root to the holder's onClick. The constructor looks up each view by id and fails on
 * any missing or mistyped view. unbind clears the fields and detaches both listeners, and it may
 * run only once.
 */
package com.ys7.enterprise.message.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.message.R;

public class MessageListAdapter$AlarmItemViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.AlarmItemViewHolder target;

  /**
   * Kept so unbind can remove this view's listener after the holder's field has been cleared.
   */
  private View viewIvMessageCheckBox;

  private View viewRoot;

  @UiThread
  public MessageListAdapter$AlarmItemViewHolder_ViewBinding(MessageListAdapter.AlarmItemViewHolder target, View source) {
    this.target = target;
    // findRequiredView throws if the layout lacks the id, and castView then checks that the view
    // is a YsTextView.
    View view = Utils.findRequiredView(source, R.id.ivMessageCheckBox, "field 'ivMessageCheckBox' and method 'onClick'");
    target.ivMessageCheckBox = Utils.castView(view, R.id.ivMessageCheckBox, "field 'ivMessageCheckBox'", YsTextView.class);
    this.viewIvMessageCheckBox = view;
    view.setOnClickListener( new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onClick(v);
          }
        });
    target.ivMessageCover = Utils.findRequiredViewAsType(source, R.id.ivMessageCover, "field 'ivMessageCover'", ImageView.class);
    target.ivDot = Utils.findRequiredViewAsType(source, R.id.ivDot, "field 'ivDot'", ImageView.class);
    target.tvMessageType = Utils.findRequiredViewAsType(source, R.id.tvMessageType, "field 'tvMessageType'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", TextView.class);
    target.tvMessageFrom = Utils.findRequiredViewAsType(source, R.id.tvMessageFrom, "field 'tvMessageFrom'", TextView.class);
    // The llRoot layout id is stored in the holder field named root. That field is also the view
    // on which the holder registers its context-menu listener.
    View rootView = Utils.findRequiredView(source, R.id.llRoot, "field 'root' and method 'onClick'");
    target.root = rootView;
    this.viewRoot = rootView;
    // Both listeners call the same onClick, which branches on the view id.
    rootView.setOnClickListener( new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onClick(v);
          }
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListAdapter.AlarmItemViewHolder target = this.target;
    // A null target means the bindings were already cleared, so the exception below fires on a
    // second call.
    if (target != null) {
      this.target = null;
      target.ivMessageCheckBox = null;
      target.ivMessageCover = null;
      target.ivDot = null;
      target.tvMessageType = null;
      target.tvMessageTime = null;
      target.tvMessageFrom = null;
      target.root = null;
      // The listeners capture the holder, so they are detached to release it along with the
      // fields.
      this.viewIvMessageCheckBox.setOnClickListener(null);
      this.viewIvMessageCheckBox = null;
      this.viewRoot.setOnClickListener(null);
      this.viewRoot = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
