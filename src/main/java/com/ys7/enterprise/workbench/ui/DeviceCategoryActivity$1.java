/*
 * Click listener for the device-category screen's error-retry action. Its static initializer
 * builds one AspectJ join-point descriptor for onClick. Each click wraps the listener, view and
 * join point in a closure and hands it to SingleClickAspect.singleClickHook. onClickBody holds the
 * work itself, which reloads the device types of the owning activity.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeviceCategoryActivity$1 implements View.OnClickListener {
   /**
    * Built once in the static initializer and shared by every click's join point.
    */
   private static JoinPoint.StaticPart staticPart = null;
   final DeviceCategoryActivity outerActivity;

   static {
      preClinit();
   }

   DeviceCategoryActivity$1(DeviceCategoryActivity activity) {
      this.outerActivity = activity;
   }

   private static void preClinit() {
      // Describes onClick's signature for the join point; the trailing 82 is passed as given.
      Factory factory = new Factory("DeviceCategoryActivity.java", DeviceCategoryActivity$1.class);
      staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.workbench.ui.DeviceCategoryActivity$1", "android.view.View", "v", "", "void"), 82);
   }

   // body of onClick, run through the single-click aspect
   static final void onClickBody(DeviceCategoryActivity$1 listener, View view, JoinPoint joinPoint) {
      // Reaches the activity through the stored reference, which is why loadDeviceTypes is not
      // private.
      listener.outerActivity.loadDeviceTypes();
   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      Object[] args = new Object[]{this, view, joinPoint};
      // The argument array's order (listener, view, join point) matches onClickBody's parameters.
      aspect.singleClickHook((new DeviceCategoryActivity$1$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
   }
}
