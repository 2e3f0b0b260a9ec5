/*
 * Retry-click listener that the fragment installs on its status view. Each click builds a join
 * point and hands a closure holding this listener and the view to
 * SingleClickAspect.singleClickHook. The click's body, reloadWebView_aroundBody0, reloads the
 * enclosing fragment's webView.
 */
package com.ys7.enterprise.hybird.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class YsHybridFragment$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStatic = null;
    final /* synthetic */ YsHybridFragment this$0;

    YsHybridFragment$3(YsHybridFragment ysHybridFragment) {
        this.this$0 = ysHybridFragment;
    }

    @Override
    public void onClick(View view) {
        // The join point records this listener as both this and target, with the clicked view as
        // its only argument.
        JoinPoint makeJP = Factory.makeJP(joinPointStatic, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        YsHybridFragment$3$AjcClosure1 ysHybridFragment$3$AjcClosure1 = new YsHybridFragment$3$AjcClosure1(new Object[]{this, view, makeJP});
        aspectOf.singleClickHook(ysHybridFragment$3$AjcClosure1.linkClosureAndJoinPoint(69648));
    }

    static final void reloadWebView_aroundBody0(YsHybridFragment$3 ysHybridFragment$3, View view, JoinPoint joinPoint) {
        ysHybridFragment$3.this$0.webView.reload();
    }

    /**
     * Builds the static join-point description once, at class load, so onClick never sees
     * joinPointStatic as null.
     */
    private static /* synthetic */ void initJoinPoint() {
        Factory factory = new Factory("YsHybridFragment.java", YsHybridFragment$3.class);
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.hybird.ui.YsHybridFragment$3", "android.view.View", "v", "", "void"), 356);
    }

    static {
        initJoinPoint();
    }
}
