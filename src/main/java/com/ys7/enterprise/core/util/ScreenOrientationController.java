package com.ys7.enterprise.core.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

/**
 * Switches an activity between a locked orientation and sensor rotation. The mode given at
 * construction is Configuration.ORIENTATION_PORTRAIT (1), ORIENTATION_LANDSCAPE (2), or 3 for
 * free rotation by the sensor.
 */
public class ScreenOrientationController {
    private final Activity activity;
    private final int mode;
    /** The orientation a lock keeps, last set by portrait() or landscape(). */
    private int locked;

    public ScreenOrientationController(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        locked = defaultLock();
    }

    private int defaultLock() {
        return mode == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Lets the sensor turn the screen: within portrait or landscape for modes 1 and 2, freely for
     * mode 3.
     */
    public void enableSensorOrientation() {
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        if (mode == Configuration.ORIENTATION_PORTRAIT) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        } else if (mode == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        }
        activity.setRequestedOrientation(orientation);
    }

    /**
     * Locks to the orientation of the construction mode.
     */
    public void disableSensorOrientation() {
        disableSensorOrientation(true);
    }

    /**
     * Locks the screen. With reset the lock returns to the construction mode's orientation;
     * without it the orientation last set by portrait() or landscape() is kept.
     */
    public void disableSensorOrientation(boolean reset) {
        if (reset) {
            locked = defaultLock();
        }
        activity.setRequestedOrientation(locked);
    }

    public void portrait() {
        locked = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        activity.setRequestedOrientation(locked);
    }

    public void landscape() {
        locked = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(locked);
    }
}
