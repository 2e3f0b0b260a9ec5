/*
 * Provides one shared Retrofit for the meeting server, built lazily against the host held by
 * HttpCache, with Gson conversion and RxJava2 call adapters. Each getInstance call compares the
 * current host with the one used last and rebuilds both the client and Retrofit when they differ.
 * Until the host changes, every caller gets the same instance.
 */
package com.ys7.enterprise.meeting.http;

import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.factory.PrintResponseTool;
import com.ys7.enterprise.meeting.http.response.MtLoginResponseData;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit of the meeting server, whose calls (/vcs/...) go to the app's API host. Every request
 * carries the meeting login's token in the "vcs-token" header and is logged by PrintResponseTool.
 * The instance is rebuilt when the host changes.
 */
public class MtRetrofit {
    private static Retrofit retrofit;
    private static String host;

    /**
     * Synchronized so two threads cannot both rebuild and leave retrofit and host mismatched.
     */
    public static synchronized Retrofit getInstance() {
        String current = HttpCache.getInstance().getHost();
        // current.equals is called here, so HttpCache must return a non-null host. The first call,
        // or any call after the host string changes, builds a new client.
        if (retrofit == null || !current.equals(host)) {
            host = current;
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        // The token is read on each request rather than when the client is built,
                        // so a later login takes effect without a rebuild. With no current account
                        // or no token, the header is left off.
                        MtLoginResponseData login = MtTokenKeeper.getCurrentAccount();
                        if (login != null && login.token != null) {
                            builder.header("vcs-token", login.token);
                        }
                        Request request = builder.build();
                        PrintResponseTool.logRequest(request);
                        Response response = chain.proceed(request);
                        PrintResponseTool.logResponse(response);
                        return response;
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
