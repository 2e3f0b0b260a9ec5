/*
 * The linking InactivityTimer under this package's name; it adds nothing, and the activity is only
 * forwarded.
 */
package com.ys7.enterprise.qrcode.scan.main;

import android.app.Activity;

/**
 * The linking InactivityTimer.
 */
public class InactivityTimer extends com.ys7.enterprise.linking.scan.main.InactivityTimer {

    public InactivityTimer(Activity activity) {
        super(activity);
    }
}
