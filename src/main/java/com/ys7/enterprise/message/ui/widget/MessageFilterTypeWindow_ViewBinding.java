/*
 * Connects MessageFilterTypeWindow to its layout when ButterKnife.bind constructs this class with
 * the window and its content view. It assigns the two row TextViews to the window and routes their
 * clicks, plus the blank area's click, to onViewClicked through debouncing listeners. unbind
 * undoes both steps, and only once.
 */
package com.ys7.enterprise.message.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.message.R;

public class MessageFilterTypeWindow_ViewBinding implements Unbinder {
  private MessageFilterTypeWindow target;

  private View viewTvAll;

  private View viewTvDetection;

  private View viewBlank;

  @UiThread
  public MessageFilterTypeWindow_ViewBinding(MessageFilterTypeWindow target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its description if the ID is absent, so the layout must hold all
    // three views.
    view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDetection, "field 'tvDetection' and method 'onViewClicked'");
    target.tvDetection = Utils.castView(view, R.id.tvDetection, "field 'tvDetection'", TextView.class);
    viewTvDetection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The blank area gets no window field, only the click handler that leads to dismissal.
    view = Utils.findRequiredView(source, R.id.viewBlank, "method 'onViewClicked'");
    viewBlank = view;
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
    MessageFilterTypeWindow target = this.target;
    // Bindings can be cleared only once; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.tvDetection = null;

    // The listeners are removed so the views no longer keep the window reachable.
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvDetection.setOnClickListener(null);
    viewTvDetection = null;
    viewBlank.setOnClickListener(null);
    viewBlank = null;
  }
}
