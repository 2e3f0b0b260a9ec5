/*
 * Lazily created singleton Retrofit for voice uploads, with a fixed base URL and VoiceInterceptor
 * on its client. No converter factory is added, so service methods must use types Retrofit handles
 * natively, such as RequestBody and ResponseBody.
 */
package com.ys7.enterprise.core.http.factory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class UploadVoiceFactory {

    private static UploadVoiceFactory instance;

    private OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(new VoiceInterceptor())
            .build();
    private Retrofit retrofit = null;

    private UploadVoiceFactory() {
        initRetrofit();
    }

    public static UploadVoiceFactory getInstance() {
        if (instance == null) {
            instance = new UploadVoiceFactory();
        }
        return instance;
    }

    private void initRetrofit() {
        // The base URL ends with "/", which Retrofit requires when the base URL has a path.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://voice-bucket.oss.example/voice/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }

}
