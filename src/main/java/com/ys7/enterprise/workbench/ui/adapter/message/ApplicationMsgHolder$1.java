/*
 * Handles clicks on an application message row. Each click builds an AspectJ join point and wraps
 * this listener, the view and that join point in ApplicationMsgHolder$1$AjcClosure1, which is then
 * handed to SingleClickAspect. When run, the closure calls openMessageList. openMessageList reads
 * the holder's fields at click time, so the list it opens is for whatever setData bound last.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ApplicationMsgHolder$1 implements View.OnClickListener {
   /**
    * Set once in the static initializer and shared by every instance; each click's join point is
    * built on it.
    */
   private static JoinPoint.StaticPart onClickStaticPart;
   final ApplicationMsgHolder holder;

   static {
      initStaticPart();
   }

   ApplicationMsgHolder$1(ApplicationMsgHolder holder) {
      this.holder = holder;
   }

   private static void initStaticPart() {
      Factory factory = new Factory("ApplicationMsgHolder.java", ApplicationMsgHolder$1.class);
      onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.workbench.ui.adapter.message.ApplicationMsgHolder$1", "android.view.View", "v", "", "void"), 49);
   }

   static final void openMessageList(ApplicationMsgHolder$1 listener, View view, JoinPoint joinPoint) {
      // Routes to the message list screen with the app id, name, info bean and free flag as
      // extras, all read from the holder at the moment of the click rather than when the listener
      // was created.
      ARouter.getInstance().build("/workbench/ApplicationMsgListActivity").withLong("EXTRA_APPID", listener.holder.appId).withString("EXTRA_APPNAME", listener.holder.appName).withParcelable("APP_DATA_BEAN", listener.holder.appInfo).withInt("EXTRA_ISFREE", listener.holder.isFree).navigation();
   }

   // The click is passed through SingleClickAspect, which decides whether openMessageList runs.
   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // This order is the order AjcClosure1.run reads back, so both must change together.
      Object[] state = new Object[]{this, view, joinPoint};
      aspect.singleClickHook((new ApplicationMsgHolder$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
   }
}
