/*
 * Binds ReceiveSmsCodeFragment's three views from a root view and routes clicks on tvSendCode to
 * onViewClicked; unbind reverses this. The constructor must run before unbind, and unbind may run
 * only once.
 */
package com.ys7.enterprise.account.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.ys7.enterprise.account.R;

public class ReceiveSmsCodeFragment_ViewBinding implements Unbinder {
  private ReceiveSmsCodeFragment target;

  /**
   * Kept separately so unbind can remove the click listener after the target's fields are nulled.
   */
  private View sendCodeView;

  @UiThread
  public ReceiveSmsCodeFragment_ViewBinding(ReceiveSmsCodeFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout, naming the field in the message.
    target.tvTargetTip = Utils.findRequiredViewAsType(source, R.id.tvTargetTip, "field 'tvTargetTip'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSendCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tvSendCode, "field 'tvSendCode'", TextView.class);
    sendCodeView = view;
    // The debouncing listener ignores rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.etSmsCode, "field 'etSmsCode'", VerificationCodeEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveSmsCodeFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTargetTip = null;
    target.tvSendCode = null;
    target.etSmsCode = null;

    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
