/* Stand-in for the device open SDK's Wi-Fi configuration failures, which no registry serves: the
 * ones the app tells apart, by code. */
package com.videogo.wificonfig;

public enum ConfigWifiErrorEnum {
    CONFIG_TIMEOUT(115), VERIFY_CODE_ERROR(120), WIFI_SCAN_FAILED(501);

    public final int code;

    ConfigWifiErrorEnum(int code) {
        this.code = code;
    }
}
