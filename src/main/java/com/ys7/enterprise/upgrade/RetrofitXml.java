/*
 * Lazily created single holder of a Retrofit client for the upgrade requests. It targets baseUrl,
 * decodes responses as XML with SimpleXml and returns RxJava2 types. The OkHttp client logs full
 * bodies and uses 2-second timeouts. createService turns an annotated interface such as
 * VersionService into a callable proxy.
 */
package com.ys7.enterprise.upgrade;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RetrofitXml {

    /**
     * Read only when the instance is first built, so changing it after the first getInstance()
     * call has no effect.
     */
    public static String baseUrl = "https://www.release-server.example";

    private static RetrofitXml instance;

    private RetrofitXml() {
        initRetrofit();
    }

    /**
     * The instance is built on the first call, and the same one is returned afterwards.
     */
    public static RetrofitXml getInstance() {
        if(instance == null) {
            instance = new RetrofitXml();
        }

        return instance;
    }

    private Retrofit retrofit=null;
    private void initRetrofit() {

        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        // BODY level logs the headers and the full request and response bodies.
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder()
                        .addNetworkInterceptor(logger)
                        .readTimeout(2, TimeUnit.SECONDS)
                        .writeTimeout(2, TimeUnit.SECONDS)
                        .connectTimeout(2, TimeUnit.SECONDS)
                        .build())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}
