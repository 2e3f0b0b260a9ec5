/*
 * Carries one click's listener, view and join point for the single-click aspect. When the aspect
 * decides to proceed, run hands them to MeetingRetryListener.handleClick.
 */
package com.ys7.enterprise.meeting.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//aroundClosure: 环绕通知中对原方法的访问信息载体
public class MeetingRetryClickClosure extends AroundClosure {
    public MeetingRetryClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array is the one passed to the constructor, in the order listener, view, join
        // point, so the casts rely on that order.
        Object[] state = this.state;
        MeetingRetryListener.handleClick((MeetingRetryListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
