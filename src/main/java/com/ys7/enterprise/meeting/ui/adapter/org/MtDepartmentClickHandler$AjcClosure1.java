/*
 * Carries the arguments of a department row click so that the single-click aspect can run the real
 * click body.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MtDepartmentClickHandler$AjcClosure1 extends AroundClosure {
    public MtDepartmentClickHandler$AjcClosure1(Object[] args) {
        super(args);
    }
    
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indexes match the args array built in MtDepartmentClickHandler.onClick: handler,
        // view, then join point.
        MtDepartmentClickHandler.onClickBody((MtDepartmentClickHandler)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
