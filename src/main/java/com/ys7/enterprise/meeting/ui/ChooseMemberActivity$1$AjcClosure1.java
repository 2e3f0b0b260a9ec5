/*
 * Carries one intercepted click so that SingleClickAspect can later run the listener's body
 * through run.
 */
package com.ys7.enterprise.meeting.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChooseMemberActivity$1$AjcClosure1 extends AroundClosure {
  public ChooseMemberActivity$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // state holds the listener, the view and the join point, in the order onClick stores them.
    Object[] state = this.state;
    ChooseMemberActivity$1.onClickAdvice((ChooseMemberActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
