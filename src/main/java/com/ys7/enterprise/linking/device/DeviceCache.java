/*
 * Keeps the selected organization id and Wi-Fi credentials used during device setup, stored
 * through SPUtil. The organization id is written to storage and read back on every call,
 * defaulting to -1. The last SSID lives only in memory, so it is null after a restart until
 * saveWifiInfo runs again. Passwords are stored per SSID under a prefixed key.
 */
package com.ys7.enterprise.linking.device;

import com.ys7.enterprise.core.util.SPUtil;

public class DeviceCache {
    private static final String KEY_ORGANIZATION_ID = "DeviceCache.ORGANIZATION_ID";
    private static final String WIFI_NAME_PRE = "wifi_pre_";

    private static long ORGANIZATION_ID = -1L;
    private static String WIFI_SSID;

    public static long organizationId() {
        ORGANIZATION_ID = SPUtil.getLongValue(KEY_ORGANIZATION_ID, -1);
        return ORGANIZATION_ID;
    }

    public static void saveWifiInfo(String ssid, String pwd) {
        WIFI_SSID = ssid;
        SPUtil.setStringValue(WIFI_NAME_PRE + ssid, pwd);
    }

    public static void setOrganizationId(long id) {
        ORGANIZATION_ID = id;
        SPUtil.setLongValue(KEY_ORGANIZATION_ID, id);
    }

    public static String ssid() {
        return WIFI_SSID;
    }

    public static String wifiPassword(String ssid) {
        // Returns an empty string for an SSID that has no saved password.
        return SPUtil.getStringValue(WIFI_NAME_PRE + ssid, "");
    }
}
