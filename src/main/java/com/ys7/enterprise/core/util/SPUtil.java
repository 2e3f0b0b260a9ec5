package com.ys7.enterprise.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ys7.enterprise.core.application.YsCoreSDK;

/**
 * Key-value settings kept in one private SharedPreferences file of the application context held by
 * YsCoreSDK, so the core SDK must be initialised first. Writes use apply().
 */
public class SPUtil {
    private static final String SP_NAME = "ys_sp";

    private static SharedPreferences sp() {
        return YsCoreSDK.getInstance().getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getStringValue(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    /**
     * A null value removes the key, so a later get returns the default.
     */
    public static void setStringValue(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBooleanValue(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void setBooleanValue(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getIntValue(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void setIntValue(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLongValue(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void setLongValue(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
