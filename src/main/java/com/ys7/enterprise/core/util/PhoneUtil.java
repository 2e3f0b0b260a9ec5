package com.ys7.enterprise.core.util;

/**
 * Phone number display.
 */
public class PhoneUtil {

    /**
     * Hides the middle four digits of an 11-digit mobile number: "13812345678" becomes
     * "138****5678". Other values are returned unchanged.
     */
    public static String mobileEncrypt(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
