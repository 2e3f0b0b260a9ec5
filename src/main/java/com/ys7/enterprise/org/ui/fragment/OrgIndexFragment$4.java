/*
 * Click handler for the empty-state retry button that opens the company-creation route through
 * ARouter. onClick does not run the action itself. It builds a join point from the static part
 * prepared in the static initializer, then hands SingleClickAspect's hook a closure holding the
 * listener, the view and that join point. onClickBody holds the navigation.
 */
package com.ys7.enterprise.org.ui.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrgIndexFragment$4 implements View.OnClickListener {

        private static JoinPoint.StaticPart onClickJoinPoint;

        final OrgIndexFragment fragment;

        static {
            // Runs once when the class loads, so onClickJoinPoint is set before the first click.
            initJoinPoint();
        }

        OrgIndexFragment$4(OrgIndexFragment fragment) {
            this.fragment = fragment;
        }


        private static void initJoinPoint() {
            Factory factory = new Factory("OrgIndexFragment.java", OrgIndexFragment$4.class);
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.org.ui.fragment.OrgIndexFragment$4", "android.view.View", "v", "", "void"),
                    132);
        }

        /**
         * Ignores its arguments; it only builds the create-company route and navigates to it.
         */
        static final void onClickBody(OrgIndexFragment$4 listener, View v, JoinPoint joinPoint) {
            ARouter.getInstance()
                    .build("/workbench/CreateCompanyActivity")
                    .navigation();
        }


        @Override  // android.view.View$OnClickListener
        public void onClick(View v) {
            // A fresh join point per click pairs this listener and the clicked view with the
            // shared static part.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] objArr = {this, v, joinPoint};
            // The closure carries {listener, view, joinPoint} in the order onClickBody's
            // parameters expect.
            aspect.singleClickHook(new OrgIndexFragment$4$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        }
    }
