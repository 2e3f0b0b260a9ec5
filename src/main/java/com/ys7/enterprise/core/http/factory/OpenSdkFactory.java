/*
 * Builds Retrofit clients for the open-SDK API, with the base URL derived from the host in
 * HttpCache. Two cached instances exist: type 1 sends the trust access token and any other type
 * sends the regular access token, each through its own OpenSdkInterceptor. The base URL is fixed
 * when an instance is first built, so later host changes do not reach it.
 */
package com.ys7.enterprise.core.http.factory;

import com.google.gson.GsonBuilder;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.constant.UrlConstants;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class OpenSdkFactory {

    private static OpenSdkFactory instance;
    private static OpenSdkFactory debugInstance;
    private GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(new GsonBuilder().create());
    private Retrofit retrofit = null;

    private OpenSdkFactory(boolean isTrust) {
        initRetrofit(isTrust);
    }

    public static OpenSdkFactory getInstance() {
        return getInstance(0);
    }

    /**
     * Any type other than 1, including the 0 passed by getInstance(), returns the regular-token
     * instance.
     */
    public static OpenSdkFactory getInstance(int type) {
        // type 1 uses the trust access token
        if (type == 1) {
            if (debugInstance == null) {
                debugInstance = new OpenSdkFactory(true);
            }
            return debugInstance;
        } else {
            if (instance == null) {
                instance = new OpenSdkFactory(false);
            }
            return instance;
        }
    }

    private void initRetrofit(boolean isTrust) {
        retrofit = new Retrofit.Builder()
                .baseUrl(resolveBaseUrl(HttpCache.getInstance().getHost()))
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new OpenSdkInterceptor(isTrust))
                        .build())
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }


    private String resolveBaseUrl(String host) {
        // a plain-http host (a server on this machine) serves the open-SDK paths itself
        if (host.startsWith("http://")) {
            return host;
        } else if (host.startsWith("https://saastest1.vendor.example")) {
            return UrlConstants.OPEN_SDK_HTTP_HOST_TEST;
        } else if (host.startsWith("https://pbes.vendor.example")) {
            return UrlConstants.OPEN_SDK_HTTP_HOST_PB;
        } else {
            return UrlConstants.OPEN_SDK_HTTP_HOST;
        }
    }

}
