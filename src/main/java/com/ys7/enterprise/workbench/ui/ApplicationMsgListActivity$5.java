/*
 * Handles the title bar's right-hand button for the message list. Each click goes through
 * SingleClickAspect as a closure and join point, and a permitted click opens the message-setting
 * screen via ARouter, passing the activity's appId, appName and isFree.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ApplicationMsgListActivity$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final ApplicationMsgListActivity activity;

    // Body of onClick, invoked through the single-click aspect closure
    static final void handleClick(ApplicationMsgListActivity$5 listener, View view, JoinPoint joinPoint) {
        // Reads the activity's fields at click time, so it forwards whatever values ARouter
        // injected, and appName may be null when the launch extra was missing.
        ARouter.getInstance().build("/workbench/ApplicationMsgSettingActivity").withLong("EXTRA_APPID", listener.activity.appId).withString("EXTRA_APPNAME", listener.activity.appName).withInt("EXTRA_ISFREE", listener.activity.isFree).navigation();
    }

    ApplicationMsgListActivity$5(ApplicationMsgListActivity applicationMsgListActivity) {
        this.activity = applicationMsgListActivity;
    }

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("ApplicationMsgListActivity.java", ApplicationMsgListActivity$5.class);
        // Describes onClick(View) for the join point; this runs in the static initializer so it is
        // set before any onClick call builds a join point from it.
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.workbench.ui.ApplicationMsgListActivity$5", "android.view.View", "v", "", "void"), 157);
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(clickStaticPart, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        ApplicationMsgListActivity$5$AjcClosure1 closure = new ApplicationMsgListActivity$5$AjcClosure1(new Object[]{this, view, makeJP});
        aspectOf.singleClickHook(closure.linkClosureAndJoinPoint(69648));
    }
}
