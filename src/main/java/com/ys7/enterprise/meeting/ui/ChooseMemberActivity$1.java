/*
 * Click listener for the title bar's right-hand button in ChooseMemberActivity. onClick does not
 * do the work itself. It packs the listener, the view and a join point into a closure and hands
 * that closure to SingleClickAspect. Only when the aspect proceeds does onClickAdvice run and ask
 * the presenter to load the tree.
 */
package com.ys7.enterprise.meeting.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChooseMemberActivity$1 implements View.OnClickListener {
  /**
   * Built once in the static initializer and shared by every click.
   */
  private static JoinPoint.StaticPart onClickStaticPart = null;
  final ChooseMemberActivity activity;

  static {
    initStaticPart();
  }

  ChooseMemberActivity$1(ChooseMemberActivity activity) {
    this.activity = activity;
  }

  private static void initStaticPart() {
    Factory factory;
    onClickStaticPart = (factory = new Factory("ChooseMemberActivity.java", ChooseMemberActivity$1.class))
        .makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.meeting.ui.ChooseMemberActivity$1",
                "android.view.View", "v", "", "void"), 87);
  }

  @Override
  public void onClick(View v) {
    JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
    SingleClickAspect aspect = SingleClickAspect.aspectOf();
    Object[] state = {this, v, joinPoint};
    // the click is routed through the single-click aspect, which runs onClickAdvice
    aspect.singleClickHook(new ChooseMemberActivity$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
  }

  static final void onClickAdvice(ChooseMemberActivity$1 listener, View v, JoinPoint joinPoint) {
    // Reaches the presenter through the activity's package-private field.
    listener.activity.presenter.loadTree();
  }
}
