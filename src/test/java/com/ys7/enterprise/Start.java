package com.ys7.enterprise;

import android.app.Application;
import android.os.Looper;

import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.http.constant.HttpCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program (README): Robolectric, as the host, creates MainApplication from the manifest
 * with the stand-in API server running, and this prints what the start set up.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        System.out.println("core SDK context set: " + (YsCoreSDK.getInstance().getContext() == app));
        System.out.println("API host: " + HttpCache.getInstance().getHost());
        long end = System.currentTimeMillis() + 10000;
        while (server.pushConnections() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("push SDK connected to 127.0.0.1:" + server.pushPort() + ": " + (server.pushConnections() > 0));
        String launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()) == null
                ? "none in the build yet" : "present";
        System.out.println("launcher activity: " + launcher);
    }
}
