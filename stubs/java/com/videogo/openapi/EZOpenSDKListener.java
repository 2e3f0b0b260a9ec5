/* Stand-in for the device open SDK's listener types, which no registry serves. */
package com.videogo.openapi;

public class EZOpenSDKListener {

    /** Reports of a Wi-Fi configuration, on the SDK's thread. */
    public interface EZStartConfigWifiCallback {
        void onStartConfigWifiCallback(String deviceSerial, EZConstants.EZWifiConfigStatus status);
    }
}
