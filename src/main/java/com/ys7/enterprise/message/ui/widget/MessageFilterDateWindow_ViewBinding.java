/*
 * Connects MessageFilterDateWindow to its inflated layout; ButterKnife.bind looks up this class by
 * the target's name and constructs it with the window and its content view. The constructor finds
 * each required view by ID and stores the eight row TextViews in the window's fields. It also
 * sends clicks on those rows and on the blank area to onViewClicked. unbind reverses this once,
 * clearing the window's fields and every click listener.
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

public class MessageFilterDateWindow_ViewBinding implements Unbinder {
  private MessageFilterDateWindow target;

  /**
   * Each view reference is kept only so that unbind can remove its click listener.
   */
  private View viewTvAll;

  private View viewTvToday;

  private View viewTvBefore1;

  private View viewTvBefore2;

  private View viewTvBefore3;

  private View viewTvBefore4;

  private View viewTvBefore5;

  private View viewTvBefore6;

  /**
   * The blank area has a listener but no field on the window, so only this class holds a reference
   * to it.
   */
  private View viewBlank;

  @UiThread
  public MessageFilterDateWindow_ViewBinding(MessageFilterDateWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the layout lacks the ID, so every row
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onViewClicked'");
    // castView checks that the view is a TextView before it is assigned to the window's field.
    target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    // The debouncing listener ignores clicks that arrive before the main thread has handled the
    // current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToday, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tvToday, "field 'tvToday'", TextView.class);
    viewTvToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBefore1, "field 'tvBefore1' and method 'onViewClicked'");
    target.tvBefore1 = Utils.castView(view, R.id.tvBefore1, "field 'tvBefore1'", TextView.class);
    viewTvBefore1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBefore2, "field 'tvBefore2' and method 'onViewClicked'");
    target.tvBefore2 = Utils.castView(view, R.id.tvBefore2, "field 'tvBefore2'", TextView.class);
    viewTvBefore2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBefore3, "field 'tvBefore3' and method 'onViewClicked'");
    target.tvBefore3 = Utils.castView(view, R.id.tvBefore3, "field 'tvBefore3'", TextView.class);
    viewTvBefore3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBefore4, "field 'tvBefore4' and method 'onViewClicked'");
    target.tvBefore4 = Utils.castView(view, R.id.tvBefore4, "field 'tvBefore4'", TextView.class);
    viewTvBefore4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBefore5, "field 'tvBefore5' and method 'onViewClicked'");
    target.tvBefore5 = Utils.castView(view, R.id.tvBefore5, "field 'tvBefore5'", TextView.class);
    viewTvBefore5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBefore6, "field 'tvBefore6' and method 'onViewClicked'");
    target.tvBefore6 = Utils.castView(view, R.id.tvBefore6, "field 'tvBefore6'", TextView.class);
    viewTvBefore6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a click handler is attached here; onViewClicked matches no row ID for this view and
    // just dismisses the window.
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
    MessageFilterDateWindow target = this.target;
    // A second unbind is rejected, and setting target to null first marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the window's references to the views.
    target.tvAll = null;
    target.tvToday = null;
    target.tvBefore1 = null;
    target.tvBefore2 = null;
    target.tvBefore3 = null;
    target.tvBefore4 = null;
    target.tvBefore5 = null;
    target.tvBefore6 = null;

    // Removing the listeners stops the views from keeping this binding and the window reachable.
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvToday.setOnClickListener(null);
    viewTvToday = null;
    viewTvBefore1.setOnClickListener(null);
    viewTvBefore1 = null;
    viewTvBefore2.setOnClickListener(null);
    viewTvBefore2 = null;
    viewTvBefore3.setOnClickListener(null);
    viewTvBefore3 = null;
    viewTvBefore4.setOnClickListener(null);
    viewTvBefore4 = null;
    viewTvBefore5.setOnClickListener(null);
    viewTvBefore5 = null;
    viewTvBefore6.setOnClickListener(null);
    viewTvBefore6 = null;
    viewBlank.setOnClickListener(null);
    viewBlank = null;
  }
}
