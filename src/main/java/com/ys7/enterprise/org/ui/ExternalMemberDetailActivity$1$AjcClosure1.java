/*
 * An AspectJ around closure: it unpacks its saved state and runs the wrapped click body.
 */
package com.ys7.enterprise.org.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the click body of ExternalMemberDetailActivity$1 when SingleClickAspect lets the click through.
 */
public class ExternalMemberDetailActivity$1$AjcClosure1 extends AroundClosure {
    public ExternalMemberDetailActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state holds three things, in order: the listener, the clicked view and the join
        // point.
        ExternalMemberDetailActivity$1.handleClick_aroundBody0((ExternalMemberDetailActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
