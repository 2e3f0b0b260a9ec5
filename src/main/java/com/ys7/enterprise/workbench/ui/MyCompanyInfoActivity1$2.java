/*
 * Empty-retry click listener for the company list screen, used when the user has no companies.
 * Like the error-retry listener, onClick packs itself, the view and a join point built from the
 * class-load static part into a closure and passes it to SingleClickAspect.singleClickHook rather
 * than acting directly. handleClick holds the action, which opens the company-creation route
 * through ARouter.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyCompanyInfoActivity1$2 implements View.OnClickListener {
    private static org.aspectj.lang.JoinPoint.StaticPart staticPart = null;


    static {
        initPointcut();
    }

    static final void handleClick(MyCompanyInfoActivity1$2 $this, View v, org.aspectj.lang.JoinPoint jp) {
        // Navigates by route path only, with no extras and no use of the owning activity, so the
        // create screen receives nothing from this one.
        ARouter.getInstance().build("/workbench/CreateCompanyActivity").navigation();
    }


    private static void initPointcut() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MyCompanyInfoActivity1.java",
                MyCompanyInfoActivity1$2.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.workbench.ui.MyCompanyInfoActivity1$2",
                "android.view.View",
                "v", "", "void"), 80);

    }

    final MyCompanyInfoActivity1 activity;

    MyCompanyInfoActivity1$2(MyCompanyInfoActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint my = Factory.makeJP(staticPart, this, this, v);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        Object[] args = {this, v, my};
        org.aspectj.lang.ProceedingJoinPoint linkClosureAndJoinPoint = new MyCompanyInfoActivity1$2$AjcClosure1(args).linkClosureAndJoinPoint(69648);
        aspectOf.singleClickHook(linkClosureAndJoinPoint);
    }
}
