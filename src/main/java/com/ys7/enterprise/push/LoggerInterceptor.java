/*
 * Builds an OkHttp logging interceptor that records full requests and responses but prints them to
 * standard output only while YsCoreSDK reports debug mode.
 */
package com.ys7.enterprise.push;

import com.ys7.enterprise.core.application.YsCoreSDK;

import okhttp3.logging.HttpLoggingInterceptor;

public class LoggerInterceptor {
    public static HttpLoggingInterceptor getLoggerInterceptor(){
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                if (YsCoreSDK.getInstance().isDebug()) {
                    System.out.println(message);
                }
            }
        });
        // BODY level includes headers and bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }
}
