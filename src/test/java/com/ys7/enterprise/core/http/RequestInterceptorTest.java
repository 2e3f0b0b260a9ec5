/*
 * Sends real requests through UserApi and the app's HTTP stack to the StubServer to check the
 * request interceptor. login fetches login JSON from the server and stores it in HttpCache, as the
 * login screen does. queryMember makes one member-info call and blocks until onNext or onError
 * records a result. Each test registers the instance on EventBus to catch TokenOutOfDateEvent, and
 * server.expire forces the 401 path that refresh handling must take.
 */
package com.ys7.enterprise.core.http;

import com.google.gson.Gson;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.event.TokenOutOfDateEvent;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.util.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.HttpException;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's request interceptor, through UserApi and RetrofitFactory against the stand-in server:
 * token refresh on 401, the out-of-date event, and the session cookies.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestInterceptorTest {

    static StubServer server;
    /**
     * Written by the subscriber, which may run on another thread, and read by the test thread,
     * hence volatile.
     */
    volatile TokenOutOfDateEvent outOfDate;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Before
    public void listen() {
        // HttpCache outlives a test class; another class may have left a host in it
        HttpCache.getInstance().setHost(server.url());
        // Registered per test and unregistered in stopListening, so an event reaches only the
        // current test instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
        // Drops the stored tokens before the next test.
        HttpCache.getInstance().clearAll();
    }

    @Subscribe
    public void onTokenOutOfDate(TokenOutOfDateEvent event) {
        outOfDate = event;
    }

    /** Logs userId in on the server and stores the login in the app, as the login screen does. */
    static LoginResponse login(long userId, String name) {
        // The server returns the login as JSON, which Gson maps onto LoginResponse.
        LoginResponse login = new Gson().fromJson(server.login(userId, name), LoginResponse.class);
        HttpCache.getInstance().setUserTokens(login);
        return login;
    }

    /** Calls UserApi.queryMemberInfo; returns what reached onNext or onError. */
    static Object queryMember() throws Exception {
        // Holds either the response or the Throwable; whichever is set first ends the wait.
        AtomicReference<Object> result = new AtomicReference<>();
        UserApi.queryMemberInfo(new YsCallback<BaseResponse<UserBean>>() {
            @Override
            public void onNext(BaseResponse<UserBean> response) {
                result.set(response);
            }

            @Override
            public void onError(Throwable e) {
                result.set(e);
            }
        });
        TestHost.await(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void expiredTokenWithRefreshTokenIsRefreshedAndTheCallReplayed() throws Exception {
        LoginResponse login = login(7, "ann");
        // After expire the server answers this token with 401, so the call must go through a
        // refresh.
        server.expire(login.data.token);

        // The cast holds only if the call reached onNext, which needs the refresh and the replayed
        // call to succeed.
        BaseResponse<UserBean> member = (BaseResponse<UserBean>) queryMember();
        assertTrue(member.msg, member.succeed());
        assertEquals(7, member.data.id);
        assertEquals("ann", member.data.loginName);
        // Both the access and the refresh token were replaced by the refresh.
        assertNotEquals(login.data.token, HttpCache.getInstance().getToken());
        assertNotEquals(login.data.refreshToken, HttpCache.getInstance().getRefreshToken());
        // A successful refresh posts no out-of-date event.
        assertNull(outOfDate);
    }

    @Test
    public void expiredTokenWithoutRefreshOrWithFailedRefreshPostsOutOfDateAndFails() throws Exception {
        LoginResponse login = login(8, "bob");
        // Stores the login again without a refresh token, so the 401 cannot be recovered.
        login.data.refreshToken = null;
        HttpCache.getInstance().setUserTokens(login);
        server.expire(login.data.token);

        Object result = queryMember();
        // The 401 reaches onError as an HttpException, and the posted event has no message because
        // no refresh was tried.
        assertEquals(401, ((HttpException) result).code());
        assertNull(outOfDate.msg);

        // a refresh token the server no longer knows: the refresh fails with the server's message
        outOfDate = null;
        login.data.refreshToken = "stale";
        HttpCache.getInstance().setUserTokens(login);
        result = queryMember();
        assertEquals(401, ((HttpException) result).code());
        // The event carries the server's refusal message from the failed refresh.
        assertEquals("refresh token is not valid", outOfDate.msg);
    }

    @Test
    public void sessionCookiesAreStored() throws Exception {
        login(9, "cy");
        assertTrue(((BaseResponse<?>) queryMember()).succeed());
        // The session cookie from the server is stored, together with the user id "9" for user 9.
        assertFalse(SPUtil.getStringValue("sessionId", "").isEmpty());
        assertEquals("9", SPUtil.getStringValue("userId", ""));
    }
}
