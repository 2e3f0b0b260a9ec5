/*
 * Binds the message detail screen's views into the activity's fields and sends taps on the menu
 * button, the video button and the back view to the activity's single onViewClicked method. The
 * constructors look up every view by id from a source view. Each click goes through a debouncing
 * listener. unbind clears the activity fields and detaches the three listeners, and only one call
 * is allowed.
 */
package com.ys7.enterprise.message.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.message.R;

public class YsMessageDetailActivity_ViewBinding implements Unbinder {
  private YsMessageDetailActivity target;

  /**
   * Kept here only so unbind can detach the click listener; the activity holds the same view as
   * ibMenu.
   */
  private View viewIbMenu;

  private View viewBtnVideo;

  /**
   * The back view has no activity field, so this is the only reference through which its listener
   * can be removed.
   */
  private View viewIbBack;

  @UiThread
  public YsMessageDetailActivity_ViewBinding(YsMessageDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be somewhere in the
    // activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    YsMessageDetailActivity target = this.target;
    // A null target means unbind already ran, and a second call falls through to the exception
    // below.
    if (target != null) {
      this.target = null;
      target.ibMenu = null;
      target.flBack = null;
      target.tvMessageType = null;
      target.tvMessageTime = null;
      target.tvMessageFrom = null;
      target.btnVideo = null;
      target.llControl = null;
      target.viewPager = null;
      // The anonymous listeners capture target, so detaching them stops the views from keeping the
      // activity reachable after unbind.
      this.viewIbMenu.setOnClickListener(null);
      this.viewIbMenu = null;
      this.viewBtnVideo.setOnClickListener(null);
      this.viewBtnVideo = null;
      this.viewIbBack.setOnClickListener(null);
      this.viewIbBack = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }

  @UiThread
  public YsMessageDetailActivity_ViewBinding(YsMessageDetailActivity target, View source) {
    this.target = target;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error.
    View view = Utils.findRequiredView(source, R.id.ibMenu, "field 'ibMenu' and method 'onViewClicked'");
    target.ibMenu = view;
    this.viewIbMenu = view;
    view.setOnClickListener( new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
        });
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvMessageType = Utils.findRequiredViewAsType(source, R.id.tvMessageType, "field 'tvMessageType'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", TextView.class);
    target.tvMessageFrom = Utils.findRequiredViewAsType(source, R.id.tvMessageFrom, "field 'tvMessageFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnVideo, "field 'btnVideo' and method 'onViewClicked'");
    // castView checks that the found view really is a Button before it is stored.
    target.btnVideo = Utils.castView(view, R.id.btnVideo, "field 'btnVideo'", Button.class);
    this.viewBtnVideo = view;
    view.setOnClickListener( new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
        });
    target.llControl = Utils.findRequiredViewAsType(source, R.id.llControl, "field 'llControl'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The back view is bound for its click only and is never assigned to a field of the activity.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onViewClicked'");
    this.viewIbBack = view;
    view.setOnClickListener( new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
        });
  }
}
