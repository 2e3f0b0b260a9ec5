/*
 * Wires MemberAddActivity's four option views to its onViewClicked through ButterKnife's
 * DebouncingOnClickListener, keeping each view so unbind can detach it. The one-argument
 * constructor searches the window's decor view. The two-argument form accepts any root that
 * contains all four ids.
 */
package com.ys7.enterprise.org.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.org.R;

public class MemberAddActivity_ViewBinding implements Unbinder {
  private MemberAddActivity target;

  private View llManualView;

  private View llContactView;

  private View llWeixinView;

  private View llQrcodeView;

  @UiThread
  public MemberAddActivity_ViewBinding(MemberAddActivity target) {
    // The decor view contains the whole content layout, so all four ids can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberAddActivity_ViewBinding(final MemberAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source. The string names the bound method in
    // that failure message.
    view = Utils.findRequiredView(source, R.id.llManual, "method 'onViewClicked'");
    llManualView = view;
    // Each of the four views forwards its click to onViewClicked, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llContact, "method 'onViewClicked'");
    llContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeixin, "method 'onViewClicked'");
    llWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llQrcode, "method 'onViewClicked'");
    llQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAddActivity target = this.target;
    // target is cleared first, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops its reference to the activity; the view fields are then nulled
    // too.
    llManualView.setOnClickListener(null);
    llManualView = null;
    llContactView.setOnClickListener(null);
    llContactView = null;
    llWeixinView.setOnClickListener(null);
    llWeixinView = null;
    llQrcodeView.setOnClickListener(null);
    llQrcodeView = null;
  }
}
