/*
 * Handles clicks on the torch checkbox. onClick wraps itself, the view and a fresh join point in
 * CaptureActivity$7$AjcClosure1 and passes the closure to SingleClickAspect's singleClickHook
 * instead of running the body itself. The body, toggleLight, sets the camera torch to match the
 * checkbox and records when the user has switched the light off.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CaptureActivity$7 implements View.OnClickListener {
    final CaptureActivity captureActivity;
    private static JoinPoint.StaticPart staticPart;

    CaptureActivity$7(CaptureActivity captureActivity) {
        this.captureActivity = captureActivity;
    }

    /**
     * Called from the static initializer so staticPart exists before the first click.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("CaptureActivity.java", CaptureActivity$7.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.workbench.ui.CaptureActivity$7", "android.view.View", "v", "", "void"), 428);
    }

    @Override
    public void onClick(View v) {
        JoinPoint join = Factory.makeJP(staticPart, this, this, v);
        SingleClickAspect.aspectOf().singleClickHook(new CaptureActivity$7$AjcClosure1(new Object[]{this, v, join}).linkClosureAndJoinPoint(69648));
    }

    static final void toggleLight(CaptureActivity$7 listener, View v, JoinPoint joinPoint) {
        // The checkbox has already flipped when the click arrives, so unchecked means the user
        // just turned the light off; setting lightToggledByUser keeps the light sensor and
        // turnOnLightIfDark from turning it back on.
        if (!listener.captureActivity.lightCheckBox.isChecked()) {
            listener.captureActivity.lightToggledByUser = true;
        }
        try {
            // Exceptions from setTorch are printed and swallowed, so a failed switch leaves the
            // checkbox in its new state.
            listener.captureActivity.cameraManager.setTorch(listener.captureActivity.lightCheckBox.isChecked());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    static {
        CaptureActivity$7.ajc$preClinit();
    }
}
