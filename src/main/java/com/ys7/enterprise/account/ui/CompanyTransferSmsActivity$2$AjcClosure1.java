/*
 * Closure for an AspectJ around-advice on a click. When the advice proceeds, run takes the
 * listener, the clicked View and the JoinPoint from state, in that order, and calls
 * CompanyTransferSmsActivity$2.onClick_aroundBody0.
 */
package com.ys7.enterprise.account.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CompanyTransferSmsActivity$2$AjcClosure1 extends AroundClosure {
    public CompanyTransferSmsActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CompanyTransferSmsActivity$2.onClick_aroundBody0((CompanyTransferSmsActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
