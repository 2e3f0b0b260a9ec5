/*
 * Click handler for the error-state retry button that asks the fragment's presenter for a full
 * reload. Like the empty-state handler, onClick builds a join point from the static part prepared
 * at class load. It passes a closure with the listener, view and join point to SingleClickAspect's
 * hook rather than calling onClickBody directly.
 */
package com.ys7.enterprise.org.ui.fragment;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrgIndexFragment$5 implements View.OnClickListener {

        private static JoinPoint.StaticPart onClickJoinPoint;

        /**
         * Owning fragment; onClickBody reaches the presenter through it.
         */
        final OrgIndexFragment fragment;

        static {
            initJoinPoint();
        }

        OrgIndexFragment$5(OrgIndexFragment fragment) {
            this.fragment = fragment;
        }

        private static void initJoinPoint() {
            Factory factory = new Factory("OrgIndexFragment.java", OrgIndexFragment$5.class);
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.org.ui.fragment.OrgIndexFragment$5", "android.view.View", "v", "", "void"),
                    126);
        }

        static final void onClickBody(OrgIndexFragment$5 listener, View view, JoinPoint joinPoint) {
            // Reads the fragment's package-private presenter field. It must already be set, which
            // initData does before the status view can be shown. Passing true matches the
            // fragment's own initial and resume loads.
            listener.fragment.presenter.loadOrgIndex(true);
        }


        @Override  // android.view.View$OnClickListener
        public void onClick(View v) {
            // Built per click from the shared static part, this listener and the clicked view.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] objArr = {this, v, joinPoint};
            aspect.singleClickHook(new OrgIndexFragment$5$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        }
    }
