/*
 * Makes the linking BeepManager available in this package; it adds nothing beyond forwarding the
 * activity.
 */
package com.ys7.enterprise.qrcode.scan.main;

import android.app.Activity;

/**
 * The linking BeepManager.
 */
public class BeepManager extends com.ys7.enterprise.linking.scan.main.BeepManager {

    public BeepManager(Activity activity) {
        super(activity);
    }
}
