/* Stand-in for the device open SDK's log helper, which no registry serves: it writes to the
 * Android log. */
package com.videogo.util;

import android.util.Log;

/**
 * Debug and warning lines under a tag.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void w(String tag, Throwable tr) {
        Log.w(tag, tr);
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }
}
