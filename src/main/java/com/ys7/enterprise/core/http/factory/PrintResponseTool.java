/*
 * Debug logging for OkHttp requests and responses, shared by the interceptors. In release builds
 * it also reports non-200 responses as a TCAgent event. Response bodies are read from a clone of
 * the buffered source, so the body stays readable for whoever consumes the response afterwards.
 */
package com.ys7.enterprise.core.http.factory;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.tendcloud.tenddata.TCAgent;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.util.TCAgentManager;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import java.nio.charset.StandardCharsets;

import okio.Buffer;
import okio.BufferedSource;

public class PrintResponseTool {

    /**
     * Works only in debug mode. It copies the body into a new Buffer through writeTo, decodes it
     * with the Content-Type charset or UTF-8, and logs it with the URL and the vcs-token and
     * vcs-signature headers. An IOException from writeTo reaches the caller.
     */
    public static void logRequest(final Request request) throws IOException {
        if (YsCoreSDK.getInstance().isDebug()) {
            RequestBody body = request.body();
            String data = null;
            if (body != null) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                Charset charset = StandardCharsets.UTF_8;
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    charset = contentType.charset(StandardCharsets.UTF_8);
                }
                data = buffer.readString(charset);
            }
            //请求日志
            Logger.e("request url:" +
                    request.url() +
                    "\nvcs-token:" +
                    request.header("vcs-token") +
                    "\nvcs-signature:" +
                    request.header("vcs-signature") +
                    "\n" +
                    (TextUtils.isEmpty(data) ? "body is null" : data)
            );
        }
    }

    public static void logResponse(final Response response) {
        try {
            // The body is read only in debug mode or for a non-200 status; a 200 response in
            // release does no work here.
            if (YsCoreSDK.getInstance().isDebug() || response.code() != 200) {
                //读取服务器返回的结果
                ResponseBody responseBody = response.body();
                BufferedSource source = responseBody.source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                Charset charset = StandardCharsets.UTF_8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    try {
                        charset = contentType.charset(StandardCharsets.UTF_8);
                    } catch (UnsupportedCharsetException e) {
                        e.printStackTrace();
                    }
                }
                String result = buffer.clone().readString(charset);
                buffer.close();
                if (YsCoreSDK.getInstance().isDebug()) {
                    // Bodies containing "{" are pretty-printed with Logger.json, and a failure
                    // there falls back to logging the raw text.
                    if (!TextUtils.isEmpty(result) && result.contains("{")) {
                        try {
                            Logger.d((Object) response.request().url().toString());
                            Logger.json(result);
                        } catch (Exception e) {
                            Logger.e("Exception:" + result);
                        }
                    } else {
                        Logger.e("Response not json:" + result);
                    }
                }
                //TalkingData统计
                if (!YsCoreSDK.getInstance().isDebug() && response.code() != 200) {
                    Map<String, String> para = TCAgentManager.getBaseParam();
                    String info = "";
                    info += response.code();
                    info += "_";
                    info += para.get("time");
                    info += "_";
                    info += para.get("mobile");
                    info += "_";
                    // the access token is not reported
                    info += response.request().url().newBuilder().removeAllQueryParameters("accessToken").build().toString();
                    info += "_";
                    info += result;
                    para.put("info", info);
                    // Sent under a fixed event name and label, with the base parameters plus info.
                    TCAgent.onEvent(YsCoreSDK.getInstance().getContext(), "接口异常", "接口异常", para);
                }
            }
        } catch (Exception e) {
            // Any failure here is swallowed, so logging errors do not reach the interceptor.
            e.printStackTrace();
        }

    }
}
