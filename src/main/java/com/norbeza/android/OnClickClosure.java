/*
 * Around-closure for onClick that lets SingleClickAspect proceed with the click body.
 */
package com.norbeza.android;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] i_args) {
        super(i_args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored; the stored state holds the view, the clicked View and the
        // join point, in the order onClick packed them.
        GLCameraView.onClickAroundBody((GLCameraView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
