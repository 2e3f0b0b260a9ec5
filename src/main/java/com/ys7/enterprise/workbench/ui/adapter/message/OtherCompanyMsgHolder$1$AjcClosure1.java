/*
 * AspectJ around-closure for an OtherCompanyMsgHolder$1 click. Proceeding runs
 * openOtherMessageEntry with the stored arguments.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OtherCompanyMsgHolder$1$AjcClosure1 extends AroundClosure {
    public OtherCompanyMsgHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots are the listener, the clicked view and the join point, in that order.
        // run returns null.
        OtherCompanyMsgHolder$1.openOtherMessageEntry((OtherCompanyMsgHolder$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
