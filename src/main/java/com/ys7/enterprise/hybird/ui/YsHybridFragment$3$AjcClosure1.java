/*
 * AspectJ around-closure: when its advice proceeds, it calls reloadWebView_aroundBody0 with the
 * target, View and JoinPoint held in its state array, and returns null.
 */
package com.ys7.enterprise.hybird.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class YsHybridFragment$3$AjcClosure1 extends AroundClosure {
    public YsHybridFragment$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YsHybridFragment$3.reloadWebView_aroundBody0((YsHybridFragment$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
