/*
 * Adds a JSON content type header to each outgoing request and hands the request and the response
 * to PrintResponseTool for logging. intercept first rebuilds the request through prepareRequest,
 * then proceeds down the chain, then logs the response before returning it.
 */
package com.ys7.enterprise.core.http.factory;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that adds a JSON content type header and logs requests and responses.
 */
public class VoiceInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Runs before chain.proceed, so the header and the request log always apply to the request
        // that is actually sent.
        request = prepareRequest(request);

        Response response = chain.proceed(request);
        // Unlike request logging, an IOException thrown here is not caught and passes to whoever
        // called the chain.
        PrintResponseTool.logResponse(response);
        return response;
    }

    /**
     * 请求体拦截
     * 添加json请求头
     * @param original Request
     * @return 重写拦截的Request
     */
    private Request prepareRequest(Request original) {
        HttpUrl httpUrl = original.url();
        HttpUrl.Builder builder = httpUrl.newBuilder();

        // addHeader appends rather than replaces, so a request that already has a Content-Type
        // header ends up carrying both values.
        Request request = original
                .newBuilder()
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .url(builder.build()).build();
        // A logging failure is only printed, so the rebuilt request is still returned and sent.
        try {
            //拦截打印log
            PrintResponseTool.logRequest(request);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return request;
    }
}
