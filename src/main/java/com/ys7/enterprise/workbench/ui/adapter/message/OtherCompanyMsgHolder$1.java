/*
 * Handles clicks on the other-company message row. Each click creates an AspectJ join point and
 * wraps this listener, the view and that join point in OtherCompanyMsgHolder$1$AjcClosure1 for
 * SingleClickAspect. The handler navigates without extras, so none of the holder's data is read.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OtherCompanyMsgHolder$1 implements View.OnClickListener {
   /**
    * Created once when the class loads and shared by every click.
    */
   private static JoinPoint.StaticPart onClickStaticPart;
   final OtherCompanyMsgHolder holder;

   static {
      initStaticPart();
   }

   OtherCompanyMsgHolder$1(OtherCompanyMsgHolder holder) {
      this.holder = holder;
   }

   private static void initStaticPart() {
      Factory factory = new Factory("OtherCompanyMsgHolder.java", OtherCompanyMsgHolder$1.class);
      onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.workbench.ui.adapter.message.OtherCompanyMsgHolder$1", "android.view.View", "v", "", "void"), 43);
   }

   static final void openOtherMessageEntry(OtherCompanyMsgHolder$1 listener, View view, JoinPoint joinPoint) {
      // Opens the entry screen with no extras, so nothing from the holder or the click is passed
      // on.
      ARouter.getInstance().build("/workbench/OtherMessageEntryActivity").navigation();
   }

   // The click is passed through SingleClickAspect, which decides whether openOtherMessageEntry runs.
   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // Uses the same state layout as ApplicationMsgHolder$1: listener, view, join point.
      Object[] state = new Object[]{this, view, joinPoint};
      aspect.singleClickHook((new OtherCompanyMsgHolder$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
   }
}
