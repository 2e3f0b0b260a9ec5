/*
 * Wires MessageOperationWindow's play and download items to its onClick method when
 * ButterKnife.bind builds this class with the window and its content view; unbind clears those
 * handlers once.
 */
package com.ys7.enterprise.message.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.message.R;

public class MessageOperationWindow_ViewBinding implements Unbinder {
  private MessageOperationWindow target;

  /**
   * No window fields are assigned, so these references exist only to let unbind detach the
   * listeners.
   */
  private View viewTvMenuPlay;

  private View viewTvMenuDownload;

  @UiThread
  public MessageOperationWindow_ViewBinding(MessageOperationWindow target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the given description if the layout lacks this item.
    view = Utils.findRequiredView(source, R.id.tvMenuPlay, "method 'onClick'");
    viewTvMenuPlay = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMenuDownload, "method 'onClick'");
    viewTvMenuDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageOperationWindow target = this.target;
    // A second unbind throws instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvMenuPlay.setOnClickListener(null);
    viewTvMenuPlay = null;
    viewTvMenuDownload.setOnClickListener(null);
    viewTvMenuDownload = null;
  }
}
