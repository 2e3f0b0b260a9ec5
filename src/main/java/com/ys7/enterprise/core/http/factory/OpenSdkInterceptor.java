/*
 * OkHttp interceptor for open-SDK calls that adds an access token as a query parameter and renews
 * it when the response body carries code 10002. The body is read from a cloned buffer, so the
 * caller can still consume it. The first request to see 10002 performs the refresh, while later
 * ones register a CountDownLatch and wait up to 30 seconds. After that, each request retries with
 * the token now stored in HttpCache. The refresh outcome is posted on EventBus as
 * EzTokenRefreshedEvent or TokenOutOfDateEvent.
 */
package com.ys7.enterprise.core.http.factory;

import android.text.TextUtils;
import android.util.LongSparseArray;

import com.orhanobut.logger.Logger;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.EzTokenRefreshedEvent;
import com.ys7.enterprise.core.event.TokenOutOfDateEvent;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.constant.UrlConstants;
import com.ys7.enterprise.core.http.constant.YsErrorCode;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.EzAccessTokenResponse;
import com.ys7.enterprise.core.http.response.app.TrustTokenBean;
import com.ys7.enterprise.core.util.JSONUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import java.nio.charset.StandardCharsets;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;

public class OpenSdkInterceptor implements Interceptor {

    private static final int TIMEOUT_SECONDS = 30;

    /**
     * 0 when idle, 1 while a refresh runs; checked and changed under the class lock so only one
     * caller wins the step from 0 to 1.
     */
    private volatile int refreshing = 0;   //  0或1
    /**
     * Latches of waiting requests keyed by chain.hashCode(); the refreshing request counts them
     * all down when it finishes.
     */
    private LongSparseArray<CountDownLatch> refreshLatches = new LongSparseArray<>();
    /**
     * Chooses which cached token is sent and which refresh API is called.
     */
    private boolean isTrust = false;

    public OpenSdkInterceptor(boolean isTrust) {
        this.isTrust = isTrust;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = addAccessToken(chain.request());
        Response response = chain.proceed(request);
        try {
            //读取服务器返回的结果
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // The whole body is pulled into the source buffer, and readString on a clone leaves
            // those bytes in place for the downstream reader.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    // Keeps UTF-8 when the Content-Type names no charset.
                    charset = contentType.charset(StandardCharsets.UTF_8);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            String result = buffer.clone().readString(charset);
            buffer.close();
            // Only bodies containing "{" are parsed. A parse failure is caught below, the raw body
            // is logged and the original response is returned.
            if (!TextUtils.isEmpty(result) && result.contains("{")) {
                try {
                    BaseResponse baseResponse = JSONUtil.parseModel(result, BaseResponse.class);
                    if (TextUtils.equals(YsErrorCode.EZ_ACCESS_TOKEN_EXPIRED, baseResponse.code)) {
                        //如果需要刷新token  拦截当前请求  刷新token后再次访问当前请求
                        boolean startRefresh = false;
                        // The check and increment run together under the lock so that, of several
                        // concurrent 10002 responses, one becomes the refresher.
                        synchronized (OpenSdkInterceptor.class) {
                            if (refreshing == 0) {
                                refreshing++;
                                startRefresh = true;
                            }
                        }
                        if (startRefresh) {
                            try {
                                // 刷新access token
                                if (isTrust) {
                                    // A synchronous call inside intercept; a null or unsuccessful
                                    // result posts TokenOutOfDateEvent.
                                    BaseResponse<TrustTokenBean> trustToken = DeviceApi.getTrustToken();
                                    if (trustToken != null && trustToken.succeed()) {
                                        HttpCache.getInstance().setTrustAccessToken(trustToken.data.accessToken);
                                        EventBus.getDefault().post(new EzTokenRefreshedEvent());
                                    } else {
                                        EventBus.getDefault().post(new TokenOutOfDateEvent());
                                    }
                                } else {
                                    BaseResponse<EzAccessTokenResponse.Data> accessToken = UserApi.getEZAccessToken();
                                    if (accessToken != null && accessToken.succeed()) {
                                        // 更新数据
                                        HttpCache.getInstance().setEzAccessToken(accessToken.data.ezOpenAccessToken);
                                        HttpCache.getInstance().setEzAppKey(accessToken.data.appKey);
                                        HttpCache.getInstance().setSecretKey(accessToken.data.secretKey);
                                        // Called after the token, app key and secret are all
                                        // saved.
                                        YsCoreSDK.getInstance().initEZOpenSDK();
                                        EventBus.getDefault().post(new EzTokenRefreshedEvent());
                                    } else {
                                        EventBus.getDefault().post(new TokenOutOfDateEvent());
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception during the refresh is reported as
                                // TokenOutOfDateEvent, and the waiters are still released below.
                                EventBus.getDefault().post(new TokenOutOfDateEvent());
                            }
                            //给之前等待的请求继续释放请求
                            synchronized (OpenSdkInterceptor.class) {
                                // Releasing every waiter and resetting the flag happen in one
                                // locked step, so a request that registers later sees refreshing
                                // == 0 and releases itself.
                                for (int i = 0; i < refreshLatches.size(); i++) {
                                    CountDownLatch latch = refreshLatches.valueAt(i);
                                    latch.countDown();
                                }
                                refreshing = 0;
                            }
                            //重新请求 拿到返回
                            try {
                                // Retries with the token read fresh from HttpCache; if this
                                // throws, the 10002 response is returned.
                                response = chain.proceed(addAccessToken(chain.request()));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            //将其他请求放到countDownLatch里面
                            CountDownLatch countDownLatch = new CountDownLatch(1);
                            synchronized (OpenSdkInterceptor.class) {
                                refreshLatches.put(chain.hashCode(), countDownLatch);
                                // Registration and this check share the lock, so a refresh that
                                // ended before registration does not leave this request waiting 30
                                // seconds.
                                if (refreshing == 0) {
                                    countDownLatch.countDown();
                                }
                            }
                            //其他请求  等待有锁的请求刷新Token
                            try {
                                CountDownLatch loginLatch = countDownLatch;
                                // Returns when released or after 30 seconds; the retry below runs
                                // in either case.
                                loginLatch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS);
                                synchronized (OpenSdkInterceptor.class) {
                                    refreshLatches.clear();
                                    refreshing = 0;
                                }
                                //重新请求 拿到返回
                                response = chain.proceed(addAccessToken(chain.request()));
                            } catch (InterruptedException e) {
                                // Restores the interrupt flag; the 10002 response is then returned
                                // unchanged.
                                Thread.currentThread().interrupt();
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.d((Object) ("Exception:" + result));
                }
            } else {
                Logger.d((Object) ("Response not json:" + result));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs the response actually returned: the retry result after a refresh, otherwise the
        // first response.
        PrintResponseTool.logResponse(response);
        return response;
    }

    /**
     * 鉴权掉的 AccessToken
     *
     * @param request
     * @return
     */
    private Request addAccessToken(Request request) {
        // The token is read at call time, so a retry after a refresh picks up the new value.
        String ezAccessToken = isTrust ? HttpCache.getInstance().getTrustAccessToken() : HttpCache.getInstance().getEzAccessToken();
        // setEncodedQueryParameter replaces any existing accessToken value instead of adding a
        // second one.
        HttpUrl url = request.url().newBuilder()
                .setEncodedQueryParameter(UrlConstants.OPEN_SDK_ACCESS_TOKEN, ezAccessToken).build();
        final Request newRequest = request.newBuilder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .url(url)
                .build();
        try {
            PrintResponseTool.logRequest(newRequest);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return newRequest;
    }
}
