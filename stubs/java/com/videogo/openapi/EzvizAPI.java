/* Stand-in for the device open SDK's HTTP helper, which no registry serves. It keeps the server
 * addresses and builds the public request parameters from the SDK state; it sends nothing. */
package com.videogo.openapi;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Server addresses and public parameters of open-platform requests.
 */
public class EzvizAPI {

    private static final EzvizAPI INSTANCE = new EzvizAPI();

    private String apiUrl;
    private String webUrl;

    public static EzvizAPI getInstance() {
        return INSTANCE;
    }

    public void setServerUrl(String apiUrl, String webUrl) {
        this.apiUrl = apiUrl;
        this.webUrl = webUrl;
    }

    /**
     * A new mutable map on each call, holding the app key and access token that are set.
     */
    public Map<String, String> getHTTPPublicParam() {
        Map<String, String> params = new HashMap<>();
        EZOpenSDK sdk = EZOpenSDK.getInstance();
        if (sdk != null) {
            if (!TextUtils.isEmpty(sdk.appKey)) {
                params.put("appKey", sdk.appKey);
            }
            if (sdk.isLogin()) {
                params.put("accessToken", sdk.getAccessToken());
            }
        }
        return params;
    }
}
