/*
 * Listener for the title bar's right button in ExternalMemberDetailActivity. A click does not run
 * its body directly: onClick builds an AspectJ join point and wraps the activity reference, view
 * and join point in a closure. It then hands that closure to SingleClickAspect.singleClickHook,
 * and the closure's body is handleClick_aroundBody0. The static initializer builds the onClick
 * static part once, before any click can build a join point from it.
 */
package com.ys7.enterprise.org.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ExternalMemberDetailActivity$1 implements View.OnClickListener {
  private static JoinPoint.StaticPart onClickStaticPart = null;
  final ExternalMemberDetailActivity activity;

  ExternalMemberDetailActivity$1(ExternalMemberDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * Click body reached through the closure; its first argument is this listener, whose activity
   * field leads to openMemberDetail.
   */
  static final void handleClick_aroundBody0(ExternalMemberDetailActivity$1 activity, View v, JoinPoint joinPoint) {
    activity.activity.openMemberDetail();
  }

  private static void initStaticParts() {
    Factory factory = new Factory("ExternalMemberDetailActivity.java", ExternalMemberDetailActivity$1.class);
    onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.org.ui.ExternalMemberDetailActivity$1", "android.view.View", "v", "", "void"), 117);
  }

  static {
    initStaticParts();
  }

  // 点击交由 SingleClickAspect 处理
  @Override
  public void onClick(View v) {
    JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
    SingleClickAspect aspect = SingleClickAspect.aspectOf();
    Object[] args = {this, v, joinPoint};
    aspect.singleClickHook(new ExternalMemberDetailActivity$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
  }
}
