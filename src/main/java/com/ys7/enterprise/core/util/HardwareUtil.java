package com.ys7.enterprise.core.util;

import android.os.Build;
import android.provider.Settings;

import com.ys7.enterprise.core.application.YsCoreSDK;

/**
 * Identifies this phone to the servers (login terminal, push client sign).
 */
public class HardwareUtil {

    /**
     * MD5 of the Android id and the build's hardware fields: stable for this phone and app
     * signature, and needs no permission.
     */
    public static String getHardwareCodeFromware() {
        String androidId = Settings.Secure.getString(
                YsCoreSDK.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return MD5Util.getMD5String(androidId + Build.BOARD + Build.BRAND + Build.DEVICE
                + Build.HARDWARE + Build.MANUFACTURER + Build.MODEL);
    }
}
