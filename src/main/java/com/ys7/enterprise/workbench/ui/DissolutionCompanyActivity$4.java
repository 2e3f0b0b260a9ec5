/*
 * Click listener for the cancel button of the dissolution tip dialog, attached for both tip kinds.
 * The activity hands in the created EZDialog, and onClick passes the click to
 * SingleClickAspect.singleClickHook as a closure over the listener, view and a join point built
 * from the static part prepared in the static initializer. dismissTipDialog closes the captured
 * dialog.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.core.ui.widget.EZDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DissolutionCompanyActivity$4 implements View.OnClickListener {
    final/* synthetic */DissolutionCompanyActivity this$0;
    /**
     * The dialog that owns this cancel button; read by dismissTipDialog when the click is handled.
     */
    final/* synthetic */EZDialog val$dialog;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    DissolutionCompanyActivity$4(final DissolutionCompanyActivity dissolutionCompanyActivity, final EZDialog val$dialog) {
        this.this$0 = dissolutionCompanyActivity;
        this.val$dialog = val$dialog;
    }

    private static void ajc$preClinit() {
        final Factory factory = new Factory("DissolutionCompanyActivity.java", DissolutionCompanyActivity$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.workbench.ui.DissolutionCompanyActivity$4", "android.view.View", "v", "", "void"), 176);
    }


    @Override
    public void onClick(final View view) {
        final JoinPoint joinPoint = Factory.makeJP(DissolutionCompanyActivity$4.ajc$tjp_0, this, this, view);
        final SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        final Object[] array;
        array = new Object[]{this, view, joinPoint};
        aspectOf.singleClickHook(new DissolutionCompanyActivity$4$AjcClosure1(array).linkClosureAndJoinPoint(69648));
    }

    static final void dismissTipDialog(DissolutionCompanyActivity$4 listener, View view, JoinPoint point) {
        // A null dialog makes the click do nothing instead of throwing.
        if (listener.val$dialog != null) {
            listener.val$dialog.dismiss();
        }
    }
}
