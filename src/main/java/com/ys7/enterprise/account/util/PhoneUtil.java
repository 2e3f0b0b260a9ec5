package com.ys7.enterprise.account.util;

import android.text.TextUtils;

/**
 * Mobile numbers of the account screens: an 11-digit number starting with 1, shown grouped on the
 * SMS screens or with its middle digits hidden.
 */
public class PhoneUtil {

    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * "13812345678" as "138 1234 5678"; other input comes back as it is ("" for null).
     */
    public static String formatPhoneNumber(String phone) {
        if (!isValidPhoneNumber(phone)) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /**
     * "13812345678" as "138****5678"; other input comes back as it is ("" for null).
     */
    public static String formatPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
