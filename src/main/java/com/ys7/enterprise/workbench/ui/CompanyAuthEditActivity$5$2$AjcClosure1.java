/*
 * AspectJ around-closure for the company type picker's confirm click. When around-advice proceeds,
 * run hands the stored arguments to the click body.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CompanyAuthEditActivity$5$2$AjcClosure1 extends AroundClosure {
    public CompanyAuthEditActivity$5$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots hold the listener, the clicked view and the join point, in that order.
        // The body returns nothing, so run returns null.
        CompanyAuthEditActivity$5$2.onClick_aroundBody0((CompanyAuthEditActivity$5$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
