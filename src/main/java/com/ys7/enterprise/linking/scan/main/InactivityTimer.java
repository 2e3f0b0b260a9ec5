package com.ys7.enterprise.linking.scan.main;

import android.app.Activity;

/**
 * The core's inactivity timer, under the name that linking's scan screen imports.
 */
public class InactivityTimer extends com.ys7.enterprise.core.scan.main.InactivityTimer {

    public InactivityTimer(final Activity activity) {
        super(activity);
    }
}
