/*
 * AspectJ around closure: run takes the listener, the clicked view and the join point from the
 * saved state array, in that order, and passes them to onClickBody.
 */
package com.ys7.enterprise.videoapp.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoMainActivity$2$AjcClosure1 extends AroundClosure {
    public VideoMainActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoMainActivity$2.onClickBody((VideoMainActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
