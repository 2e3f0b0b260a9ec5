/*
 * AspectJ around-closure for a DeviceCategoryActivity$1 click. Proceeding runs onClickBody with
 * the stored arguments.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeviceCategoryActivity$1$AjcClosure1 extends AroundClosure {
    public DeviceCategoryActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots hold the listener, the view and the join point. run returns null because the
        // body is void.
        DeviceCategoryActivity$1.onClickBody((DeviceCategoryActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
