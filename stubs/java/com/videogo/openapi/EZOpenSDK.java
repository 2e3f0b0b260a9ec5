/* Stand-in for the device open SDK's entry class, which no registry serves. It keeps the app key,
 * the access token and the log/P2P flags; it reaches no device or platform. */
package com.videogo.openapi;

import android.app.Application;
import android.text.TextUtils;

/**
 * Process-wide SDK state. getInstance() is null until initLib has run.
 */
public class EZOpenSDK {

    /** Web address handed to EzvizAPI.setServerUrl next to the API address. */
    public static final String WEB_URL = "https://open.example";

    private static EZOpenSDK instance;
    private static boolean showLog;
    private static boolean p2p;

    volatile String appKey;
    private volatile String accessToken;

    public static void showSDKLog(boolean show) {
        showLog = show;
    }

    public static void enableP2P(boolean enable) {
        p2p = enable;
    }

    /**
     * Keeps the app key; a later call replaces the key and keeps the token.
     */
    public static synchronized boolean initLib(Application application, String appKey) {
        if (instance == null) {
            instance = new EZOpenSDK();
        }
        instance.appKey = appKey;
        return true;
    }

    public static EZOpenSDK getInstance() {
        return instance;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    String getAccessToken() {
        return accessToken;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(accessToken);
    }

    public void logout() {
        accessToken = null;
    }
}
