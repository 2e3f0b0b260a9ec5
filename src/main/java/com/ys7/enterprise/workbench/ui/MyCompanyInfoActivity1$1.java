/*
 * Error-retry click listener for the company list screen. onClick does not refresh directly: it
 * builds a join point from the static part created once at class load, packs itself, the view and
 * that join point into a closure, and hands the closure to SingleClickAspect.singleClickHook.
 * doRefresh holds the refresh action and takes those three values in the same order.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyCompanyInfoActivity1$1 implements View.OnClickListener {
    final MyCompanyInfoActivity1 activity;
    private static org.aspectj.lang.JoinPoint.StaticPart staticPart = null;


    static {
        initPointcut();
    }

    static final void doRefresh(MyCompanyInfoActivity1$1 $this, View v, org.aspectj.lang.JoinPoint jp) {
        // Reaches the presenter through the owning activity; that field stays null until
        // setPresenter has run.
        $this.activity.presenter.refresh(true);
    }


    private static void initPointcut() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MyCompanyInfoActivity1.java",
                MyCompanyInfoActivity1$1.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.workbench.ui.MyCompanyInfoActivity1$1",
                "android.view.View",
                "v", "", "void"), 86);
    }


    MyCompanyInfoActivity1$1(MyCompanyInfoActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint my = Factory.makeJP(staticPart, this, this, v);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        Object[] args = {this, v, my};
        org.aspectj.lang.ProceedingJoinPoint linkClosureAndJoinPoint = new MyCompanyInfoActivity1$1$AjcClosure1(args).linkClosureAndJoinPoint(69648);
        aspectOf.singleClickHook(linkClosureAndJoinPoint);
    }
}
