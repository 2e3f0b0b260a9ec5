/*
 * Click listener for the title-bar right button of the platform screen. Each click is wrapped with
 * its join point into a closure and handed to SingleClickAspect.singleClickHook. When the closure
 * runs, showAddDialog opens an AddPlatformAddressDialog on the owning activity, with a
 * SwitchPlatformToolActivity$1$1 callback bound to this listener.
 */
package com.ys7.enterprise.account.ui;

import android.view.View;

import com.ys7.enterprise.account.ui.widget.AddPlatformAddressDialog;
import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SwitchPlatformToolActivity$1 implements View.OnClickListener {
  /**
   * Describes the onClick execution; it is built once in the static initializer and reused for
   * every click's join point.
   */
  private static JoinPoint.StaticPart onClickStaticPart = null;

  final SwitchPlatformToolActivity activity;

  static {
    initStaticPart();
  }

  SwitchPlatformToolActivity$1(SwitchPlatformToolActivity activity) {
    this.activity = activity;
  }

  private static void initStaticPart() {
    Factory factory = new Factory("SwitchPlatformToolActivity.java", SwitchPlatformToolActivity$1.class);
    onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.account.ui.SwitchPlatformToolActivity$1", "android.view.View", "v", "", "void"), 63);
  }

  // Click body, run through the closure once SingleClickAspect lets the click pass
  static final void showAddDialog(SwitchPlatformToolActivity$1 controlAspect, View v, JoinPoint joinPoint) {
    new AddPlatformAddressDialog(controlAspect.activity, new SwitchPlatformToolActivity$1$1(controlAspect)).show();
  }

  @Override
  public void onClick(View v) {
    JoinPoint linkClosureAndJoinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
    SingleClickAspect controlAspect = SingleClickAspect.aspectOf();
    // The closure's array holds this listener, the view and the join point, which is how
    // showAddDialog receives them.
    controlAspect.singleClickHook(new SwitchPlatformToolActivity$1$AjcClosure1(new Object[]{this, v, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
  }
}
