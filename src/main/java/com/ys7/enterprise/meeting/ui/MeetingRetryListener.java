/*
 * Handles the restart action on the detail screen's title bar by reloading the meeting detail.
 * onClick does not do the work itself. It packs the listener, view and a join point into a closure
 * and passes it to SingleClickAspect, and only the closure's run reaches handleClick. The static
 * pointcut is built once when the class loads and is used for every join point.
 */
package com.ys7.enterprise.meeting.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MeetingRetryListener implements View.OnClickListener {
    final MeetingDetailActivity activity;

    MeetingRetryListener(MeetingDetailActivity activity) {
        this.activity = activity;
    }

    // the click is routed through SingleClickAspect, which decides whether handleClick runs
    @Override
    public void onClick(View view) {
        // The join point records this listener as both this and target, with the clicked view as
        // its single argument.
        JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        aspectOf.singleClickHook(new MeetingRetryClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(MeetingRetryListener meetingRetryListener, View view,
                                  JoinPoint joinPoint) {
        // Goes through the activity's presenter field, so setPresenter must have been called
        // before a retry click.
        meetingRetryListener.activity.presenter.loadDetail();
    }

    private static JoinPoint.StaticPart pointcut;

    /**
     * Built in the static initializer so pointcut is ready before the first onClick uses it.
     */
    private static void initPointcut() {
        Factory factory = new Factory("MeetingDetailActivity.java", MeetingRetryListener.class);
        pointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "onClick", "com.ys7.enterprise.meeting.ui.MeetingDetailActivity$1",
                        "android.view.View", "v", "", "void"), 145);
    }

    static  {
        initPointcut();
    }
}
