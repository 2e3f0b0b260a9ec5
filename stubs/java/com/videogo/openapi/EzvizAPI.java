/* Stand-in for the device open SDK's HTTP helper, which no registry serves. It keeps the server
 * addresses, builds the public request parameters from the SDK state and posts the SDK's few
 * platform requests (device info, encryption) as forms to the API address. */
package com.videogo.openapi;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Server addresses and public parameters of open-platform requests.
 */
public class EzvizAPI {

    private static final EzvizAPI INSTANCE = new EzvizAPI();

    private final OkHttpClient client = new OkHttpClient();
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

    /**
     * Posts the public parameters and params (null values left out) to the API address plus path
     * and returns the answer, a JSON object whose "code" is "200" on success.
     */
    JsonObject post(String path, Map<String, String> params) throws IOException {
        Map<String, String> all = getHTTPPublicParam();
        all.putAll(params);
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : all.entrySet()) {
            if (e.getValue() != null) {
                form.add(e.getKey(), e.getValue());
            }
        }
        Request request = new Request.Builder().url(apiUrl + path).post(form.build()).build();
        try (Response response = client.newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }
}
