/*
 * Connects PlatformMineFragment to its layout. The constructor finds each required view in source,
 * assigns four of them to the fragment's fields, and gives eight views a click listener that
 * forwards to onViewClicked. The eight clickable views are kept in fields so that unbind can later
 * remove their listeners. unbind clears the target, the fragment's four fields and every stored
 * view, so afterwards the fragment must not touch those widgets; a second call throws.
 */
package com.ys7.enterprise.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.R;
import com.ys7.enterprise.core.ui.widget.TextCircleImageView;
import com.ys7.enterprise.core.ui.widget.YsTextView;

public class PlatformMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private PlatformMineFragment target;
  /**
   * Kept only so that unbind can detach the listener; the four layout entries further down have no
   * fragment field at all.
   */
  private View ivUserHeadView;
  private View tvUserNameView;
  private View tvTipView;
  private View llPhotoView;
  private View llAccountSecurityView;
  private View llUserFeedbackView;
  private View tvLogoutView;
  private View llEquipmentView;
  @UiThread
  public PlatformMineFragment_ViewBinding(PlatformMineFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws when the id is absent from the layout; the message string names the
    // field and method that need the view, for that error.
    view = Utils.findRequiredView(source, R.id.ivUserHead, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.ivUserHead, "field 'ivUserHead'", TextCircleImageView.class);
    ivUserHeadView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap triggers a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUserName, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip' and method 'onViewClicked'");
    target.tvTip = Utils.castView(view, R.id.tvTip, "field 'tvTip'", TextView.class);
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The gender view is only looked up and cast; it has no click handler, so no reference to it
    // is kept here.
    target.ysGender = Utils.findRequiredViewAsType(source, R.id.ysGender, "field 'ysGender'", YsTextView.class);
    // The layout entries are bound only for clicks; nothing is assigned on the fragment for them.
    view = Utils.findRequiredView(source, R.id.llPhoto, "method 'onViewClicked'");
    llPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAccountSecurity, "method 'onViewClicked'");
    llAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUserFeedback, "method 'onViewClicked'");
    llUserFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogout, "method 'onViewClicked'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEquipment, "method 'onViewClicked'");
    llEquipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformMineFragment target = this.target;
    // Guards against unbinding twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulls the fragment's widget fields so it no longer holds on to the old view hierarchy.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvTip = null;
    target.ysGender = null;
    // Listeners are removed before the references are dropped, so the views stop forwarding clicks
    // to the fragment.
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
    llPhotoView.setOnClickListener(null);
    llPhotoView = null;
    llAccountSecurityView.setOnClickListener(null);
    llAccountSecurityView = null;
    llUserFeedbackView.setOnClickListener(null);
    llUserFeedbackView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    llEquipmentView.setOnClickListener(null);
    llEquipmentView = null;
  }
}
