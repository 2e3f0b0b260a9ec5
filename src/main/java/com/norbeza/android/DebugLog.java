/*
 * Sends debug messages to the Android error log under one tag, gated by a static flag.
 */
package com.norbeza.android;

import android.util.Log;

public class DebugLog {
    static boolean enabled = true;

    public static void log(String msg){
        if(enabled){
            Log.e("kkp========",msg);
        }
    }
}
