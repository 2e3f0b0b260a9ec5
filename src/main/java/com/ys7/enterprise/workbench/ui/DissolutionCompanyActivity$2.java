/*
 * Click listener for the confirm button of the tip dialog that DissolutionCompanyActivity shows
 * for response code 50048. onClick does not navigate itself: it builds a join point from the
 * static part prepared once in the static initializer, packs the listener, view and join point
 * into an array, and passes a closure over that array to SingleClickAspect.singleClickHook.
 * navigateToOrgTab routes to the main tab screen with the tab index "orgIndex".
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DissolutionCompanyActivity$2 implements View.OnClickListener {
    final/* synthetic */DissolutionCompanyActivity this$0;
    /**
     * Set by the static initializer when the class loads, so it is ready before any onClick reads
     * it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    DissolutionCompanyActivity$2(final DissolutionCompanyActivity dissolutionCompanyActivity) {
        this.this$0 = dissolutionCompanyActivity;
    }

    private static void ajc$preClinit() {
        final Factory factory = new Factory("DissolutionCompanyActivity.java", DissolutionCompanyActivity$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.workbench.ui.DissolutionCompanyActivity$2", "android.view.View", "v", "", "void"), 156);
    }


    @Override
    public void onClick(final View view) {
        final JoinPoint joinPoint = Factory.makeJP(DissolutionCompanyActivity$2.ajc$tjp_0, this, this, view);
        final SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        final Object[] array;
        array = new Object[]{this, view, joinPoint};
        aspectOf.singleClickHook(new DissolutionCompanyActivity$2$AjcClosure1(array).linkClosureAndJoinPoint(69648));
    }

    /**
     * Uses none of its parameters; it only builds the main tab route with the "orgIndex" tab extra
     * and navigates.
     */
    static final void navigateToOrgTab(DissolutionCompanyActivity$2 listener, View view, JoinPoint point) {
        ARouter.getInstance().build("/mclient/MainTabActivity")
                .withString("EXTRA_TAB_INDEX", "orgIndex")
                .navigation();
    }
}
