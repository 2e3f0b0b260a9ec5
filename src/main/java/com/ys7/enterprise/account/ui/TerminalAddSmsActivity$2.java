/*
 * Back-button listener of TerminalAddSmsActivity: each click passes through SingleClickAspect,
 * which runs onClick_aroundBody0 (onBackPressed) only if the same view was not let through within
 * its interval. The join point's static part is built once when the class loads.
 */
package com.ys7.enterprise.account.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TerminalAddSmsActivity$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart = null;
    final TerminalAddSmsActivity activity;

    static {
        initStaticPart();
    }

    TerminalAddSmsActivity$2(TerminalAddSmsActivity activity) {
        this.activity = activity;
    }

    /**
     * The real click body, reached only when the aspect calls proceed on the closure.
     */
    static final void onClick_aroundBody0(TerminalAddSmsActivity$2 terminalAddSmsActivity$2, View view, JoinPoint joinPoint) {
        terminalAddSmsActivity$2.activity.onBackPressed();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("TerminalAddSmsActivity.java", TerminalAddSmsActivity$2.class);
        // The aspect reads this onClick signature to look up a SingleClick interval, else
        // DEFAULT_INTERVAL.
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.account.ui.TerminalAddSmsActivity$2", "android.view.View", "v", "", "void"), 112);
    }

    // The click is handed to SingleClickAspect through the woven closure
    @Override
    public void onClick(View view) {
        // The view argument is what the aspect searches for to tell repeated clicks apart.
        JoinPoint makeJP = Factory.makeJP(staticPart, this, this, view);
        SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
        Object[] objArr = new Object[]{this, view, makeJP};
        singleClickAspect.singleClickHook(new TerminalAddSmsActivity$2$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }
}
