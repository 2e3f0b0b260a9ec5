package com.ys7.enterprise.core.util;

import android.util.Log;

import com.ys7.enterprise.core.application.YsCoreSDK;

/**
 * Log wrapper over android.util.Log. Lines are written only while the core SDK is in debug mode,
 * so release setups (setDebug(false)) log nothing. A null message is written as "null".
 */
public class LG {
    private static final String TAG = "YsLog";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (YsCoreSDK.getInstance().isDebug()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (YsCoreSDK.getInstance().isDebug()) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (YsCoreSDK.getInstance().isDebug()) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
