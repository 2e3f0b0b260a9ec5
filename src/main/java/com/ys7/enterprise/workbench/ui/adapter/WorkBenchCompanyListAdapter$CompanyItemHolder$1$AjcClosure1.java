/*
 * AspectJ around-closure for a company row click in WorkBenchCompanyListAdapter's
 * CompanyItemHolder. Proceeding runs onClick_aroundBody0.
 */
package com.ys7.enterprise.workbench.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkBenchCompanyListAdapter$CompanyItemHolder$1$AjcClosure1 extends AroundClosure {
    public WorkBenchCompanyListAdapter$CompanyItemHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots hold the listener, the clicked view and the join point, in that order.
        // The body is void, so run returns null.
        WorkBenchCompanyListAdapter$CompanyItemHolder$1.onClick_aroundBody0((WorkBenchCompanyListAdapter$CompanyItemHolder$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
