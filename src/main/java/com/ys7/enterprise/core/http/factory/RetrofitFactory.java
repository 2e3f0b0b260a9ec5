/*
 * Provides the Retrofit instance for the main API, with RequestInterceptor on its OkHttp client
 * and the base URL taken from HttpCache. The singleton is rebuilt whenever HttpCache reports a
 * changed host, so services created afterwards target the new server. Services created earlier
 * stay bound to the old instance.
 */
package com.ys7.enterprise.core.http.factory;

import com.google.gson.GsonBuilder;
import com.ys7.enterprise.core.http.constant.HttpCache;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    private static RetrofitFactory instance;
    private OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(new RequestInterceptor())
            .build();
    private GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(new GsonBuilder().create());
    private Retrofit retrofit = null;

    private RetrofitFactory() {
        initRetrofit();
    }

    public static RetrofitFactory getInstance() {
        // isChange() adopts the new host itself, so the rebuilt instance reads it in initRetrofit.
        // Each rebuild also creates a new client and interceptor.
        if (instance == null || HttpCache.getInstance().isChange()) {
            instance = new RetrofitFactory();
        }
        return instance;
    }

    private void initRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(HttpCache.getInstance().getHost())
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Builds a separate, uncached Retrofit with its own RequestInterceptor. Its connect and read
     * timeouts are both timeout milliseconds, for example 5000 for five seconds.
     */
    public static Retrofit createWithTimeout(long timeout){
        return new Retrofit.Builder()
                .baseUrl(HttpCache.getInstance().getHost())
                .client(new OkHttpClient.Builder()
                        .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                        .readTimeout(timeout, TimeUnit.MILLISECONDS)
                        .addInterceptor(new RequestInterceptor())
                        .build())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
