/*
 * OkHttp interceptor for the main API that adds Bearer, userType and JSON content-type headers and
 * handles HTTP 401 by refreshing the user token. When a refresh token exists, one request
 * refreshes through UserApi.refreshTokenSync and stores the result in HttpCache while the others
 * wait on latches. Each of these requests is then replayed with headers rebuilt from the cache.
 * Without a refresh token, a TokenOutOfDateEvent is posted and the 401 is returned. Finally,
 * AS_SessionID and AS_UserID values from Set-Cookie headers are saved to SPUtil.
 */
package com.ys7.enterprise.core.http.factory;

import android.text.TextUtils;
import android.util.LongSparseArray;

import com.ys7.enterprise.core.event.TokenOutOfDateEvent;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.constant.YsErrorCode;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.SPUtil;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class RequestInterceptor implements Interceptor {

    private static final int TIMEOUT_SECONDS = 30;

    /**
     * 0 when idle, 1 while refreshing; changed only under the class lock.
     */
    private volatile int refreshing = 0;   //  0或1
    private LongSparseArray<CountDownLatch> refreshLatches = new LongSparseArray<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = addAuthHeaders(chain.request());
        Response response = chain.proceed(request);
        // Only the HTTP status is checked here; body codes are not inspected.
        if (response.code() == YsErrorCode.HTTP_ERROR_TOKEN_EXPIRED) {
            // access token失效 刷新token
            //刷新token需要RefreshToken
            if (!TextUtils.isEmpty(HttpCache.getInstance().getRefreshToken())) {
                //如果需要刷新token  拦截当前请求  刷新token后再次访问当前请求
                boolean idle;
                // The check and increment run together under the class lock so only the first 401
                // starts a refresh.
                synchronized (RequestInterceptor.class) {
                    idle = refreshing == 0;
                    if (idle) {
                        refreshing++;
                    }
                }
                // The refresher performs the refresh call on this thread before it replays its own
                // request.
                if (idle) {
                    try {
                        //刷新refresh token
                        LoginResponse responseMessage = UserApi.refreshTokenSync(HttpCache.getInstance().getRefreshToken());
                        //更新user token
                        if (responseMessage != null && responseMessage.succeed()) {
                            // Replaces the whole login record, so the replay and later refreshes
                            // use the token and refresh token from this response.
                            HttpCache.getInstance().setUserTokens(responseMessage);
                        } else {
                            EventBus.getDefault().post(new TokenOutOfDateEvent(responseMessage.msg));
                        }
                    } catch (Exception e) {
                        EventBus.getDefault().post(new TokenOutOfDateEvent());
                    }
                    //给之前等待的请求继续释放请求
                    synchronized (RequestInterceptor.class) {
                        // Waiters are released whether the refresh succeeded or not.
                        for (int i = 0; i < refreshLatches.size(); i++) {
                            CountDownLatch latch = refreshLatches.valueAt(i);
                            latch.countDown();
                        }
                        refreshing = 0;
                    }
                    //重新请求 拿到返回
                    try {
                        // Headers are rebuilt from the cache, and header() replaces the old bearer
                        // value. If the replay throws, the error is passed to the caller.
                        response.close(); // OkHttp makes no new request while the 401 is open
                        response = chain.proceed(addAuthHeaders(request));
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                } else {
                    //将其他请求放到countDownLatch里面
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    synchronized (RequestInterceptor.class) {
                        refreshLatches.put(chain.hashCode(), countDownLatch);
                        // Catches a refresh that ended before this latch was registered, so the
                        // request does not wait the full 30 seconds.
                        if (refreshing == 0) {
                            countDownLatch.countDown();
                        }
                    }
                    //其他请求  等待有锁的请求刷新Token
                    try {
                        // 等待
                        CountDownLatch loginLatch = countDownLatch;
                        // Waits at most 30 seconds; the replay runs whether the latch was released
                        // or timed out.
                        loginLatch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS);
                        synchronized (RequestInterceptor.class) {
                            refreshLatches.clear();
                            refreshing = 0;
                        }
                        //重新请求 拿到返回
                        response.close();
                        response = chain.proceed(addAuthHeaders(request));
                    } catch (InterruptedException e) {
                        // An interrupted wait returns the original 401 response unchanged.
                        e.printStackTrace();
                    }
                }
            } else {                //表示非登录总 Token过期
                EventBus.getDefault().post(new TokenOutOfDateEvent());
            }
        }

        // Logging and cookie parsing apply to the final response, whether replayed or not.
        PrintResponseTool.logResponse(response);
        LG.i("header:" + response.headers().toString());
        LG.i("et-Cookie:" + response.headers("Set-Cookie").toString());
        //保存session Id
        for (String cookie : response.headers("Set-Cookie")) {
            // For "AS_SessionID=abc; Path=/", the part "AS_SessionID=abc" is split only at its
            // first "=", so "abc" is saved as sessionId and values containing "=" stay whole.
            if (cookie.contains("AS_SessionID")) {
                String[] values = cookie.split(";");
                for (String value : values) {
                    if (value.contains("AS_SessionID")) {
                        String[] sessionId = value.split("=", 2);
                        LG.i("sessionId=======" + sessionId[1]);
                        SPUtil.setStringValue("sessionId", sessionId[1]);
                    }
                }
            }
            // Same parsing for AS_UserID, saved under userId; one cookie header may contain both
            // names.
            if (cookie.contains("AS_UserID")) {
                String[] values = cookie.split(";");
                for (String value : values) {
                    if (value.contains("AS_UserID")) {
                        String[] sessionId = value.split("=", 2);
                        LG.i("userId=======" + sessionId[1]);
                        SPUtil.setStringValue("userId", sessionId[1]);
                    }
                }
            }
        }

        return response;
    }

    /**
     * add authorization to header
     *
     * @param request
     * @return
     */
    private static Request addAuthHeaders(Request request) {
        // Built from the given request, so header() replaces earlier Authorization, userType and
        // Content-Type values instead of adding duplicates.
        Request.Builder builder = request.newBuilder();
        //判空 不为空拼接header  避免未登录情况下header头为（Bearer ）
        if (!TextUtils.isEmpty(HttpCache.getInstance().getToken())) {
            builder.header("Authorization", "Bearer " + HttpCache.getInstance().getToken());
        }
        builder.header("userType", HttpCache.getInstance().getUserType());
        builder.header("Content-Type", "application/json;charset=UTF-8");
        Request newRequest = builder.build();
        try {
            PrintResponseTool.logRequest(request);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return newRequest;
    }

}
