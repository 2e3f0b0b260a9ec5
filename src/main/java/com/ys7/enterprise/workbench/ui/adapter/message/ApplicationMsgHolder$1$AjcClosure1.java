/*
 * Holds the listener, view and join point that ApplicationMsgHolder$1.onClick packed, so the click
 * aspect can invoke the real row handler later.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationMsgHolder$1$AjcClosure1 extends AroundClosure {
   public ApplicationMsgHolder$1$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The indexes must match the array order built in onClick (listener, view, join point); any
      // other order fails here with a ClassCastException.
      ApplicationMsgHolder$1.openMessageList((ApplicationMsgHolder$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
