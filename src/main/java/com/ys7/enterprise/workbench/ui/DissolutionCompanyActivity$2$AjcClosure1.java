/*
 * AspectJ around-closure for a DissolutionCompanyActivity$2 click. Proceeding runs
 * navigateToOrgTab with the stored arguments.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DissolutionCompanyActivity$2$AjcClosure1 extends AroundClosure {
    public DissolutionCompanyActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots are the listener, the clicked view and the join point, in that order.
        // run returns null.
        DissolutionCompanyActivity$2.navigateToOrgTab((DissolutionCompanyActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
