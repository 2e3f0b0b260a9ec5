/*
 * Lets SingleClickAspect run a back click from the title bar. TerminalAddSmsActivity$2.onClick
 * packs the listener, the view and the JoinPoint into state. run is reached only when the aspect
 * proceeds, and it passes them to onClick_aroundBody0.
 */
package com.ys7.enterprise.account.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TerminalAddSmsActivity$2$AjcClosure1 extends AroundClosure {
    public TerminalAddSmsActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TerminalAddSmsActivity$2.onClick_aroundBody0((TerminalAddSmsActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
