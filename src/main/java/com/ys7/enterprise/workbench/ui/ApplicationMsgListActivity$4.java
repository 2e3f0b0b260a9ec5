/*
 * Handles the retry button on the message list's error view. Each click goes to SingleClickAspect
 * as a closure plus join point, and when the aspect lets it run, handleClick reloads page 1 of the
 * messages on the owning activity.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ApplicationMsgListActivity$4 implements android.view.View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every instance; onClick needs it set
     * before it makes a join point.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    final ApplicationMsgListActivity activity;

    ApplicationMsgListActivity$4(ApplicationMsgListActivity applicationMsgListActivity) {
        this.activity = applicationMsgListActivity;
    }

    static {
        initStaticPart();
    }

    // Body of onClick, invoked through the single-click aspect closure
    static final void handleClick(ApplicationMsgListActivity$4 listener, View view, JoinPoint joinPoint) {
        // Passing true replaces the list rather than appending, so a retry starts again from page
        // 1.
        listener.activity.loadMessages(true);
    }

    private static void initStaticPart() {
        Factory factory = new Factory("ApplicationMsgListActivity.java", ApplicationMsgListActivity$4.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.workbench.ui.ApplicationMsgListActivity$4", "android.view.View", "v", "", "void"), 148);
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(clickStaticPart, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        ApplicationMsgListActivity$4$AjcClosure1 closure = new ApplicationMsgListActivity$4$AjcClosure1(new Object[]{this, view, makeJP});
        aspectOf.singleClickHook(closure.linkClosureAndJoinPoint(69648));
    }
}
