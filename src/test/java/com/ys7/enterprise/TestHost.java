package com.ys7.enterprise;

import android.os.Looper;

import com.ys7.enterprise.core.http.constant.UrlConstants;

import java.io.IOException;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in API server, started once for all tests (the app's factories keep the host they were
 * built with, so every test class must use the same server), and a wait on the main looper.
 */
public final class TestHost {

    private static StubServer server;

    /** Starts the server on first use and points the app's host fallback (no stored host) at it. */
    public static synchronized StubServer server() throws IOException {
        if (server == null) {
            server = new StubServer(0).start();
            stubserver.AccountApis.install(server);
            stubserver.HybirdApis.install(server);
            stubserver.MessageApis.install(server);
            stubserver.OrgApis.install(server);
            stubserver.SettingApis.install(server);
            stubserver.LinkingApis.install(server);
            stubserver.WorkbenchApis.install(server);
            stubserver.VideoApis.install(server);
            UrlConstants.HTTP_HOST = server.url();
        }
        return server;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
