/*
 * Closure for an AspectJ around-advice on a click. When the advice proceeds, run takes the
 * listener, the clicked View and the JoinPoint from state, in that order, and calls
 * SwitchPlatformToolActivity$1.showAddDialog.
 */
package com.ys7.enterprise.account.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SwitchPlatformToolActivity$1$AjcClosure1 extends AroundClosure {
    public SwitchPlatformToolActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SwitchPlatformToolActivity$1.showAddDialog((SwitchPlatformToolActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
