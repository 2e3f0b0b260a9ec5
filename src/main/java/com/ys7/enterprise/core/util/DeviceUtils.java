package com.ys7.enterprise.core.util;

import android.os.Build;

/**
 * Phone maker and model as the system reports them.
 */
public class DeviceUtils {

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
