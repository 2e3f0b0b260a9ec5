/*
 * AspectJ around closure: run takes the listener, the clicked view and the join point from the
 * saved state array, in that order, and passes them to handleClick.
 */
package com.ys7.enterprise.video.ui.webplayer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class YsWebPlayerActivity$18$AjcClosure1 extends AroundClosure {
    public YsWebPlayerActivity$18$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YsWebPlayerActivity$18.handleClick((YsWebPlayerActivity$18) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
