/* Stand-in for the device open SDK's hotspot (AP) Wi-Fi configuration, which no registry serves:
 * the callback the app gives EZOpenSDK.startAPConfigWifiWithSsid. */
package com.videogo.wificonfig;

public class APWifiConfig {

    public interface APConfigCallback {
        /** A failure by number (1 parameters, 2 hotspot password, 3 hotspot link, 4 Wi-Fi search, 15 timeout). */
        void OnError(int code);

        void onErrorNew(ConfigWifiErrorEnum error);

        void onSuccess();
    }
}
