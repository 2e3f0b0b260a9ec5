package com.ys7.enterprise.application;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.bugly.crashreport.CrashReport;
import com.ys7.enterprise.account.util.AccountManager;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.http.constant.UrlConstants;
import com.ys7.enterprise.core.http.response.LoginInfo;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.push.common.PushModuleServiceImpl;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does (Robolectric creates MainApplication from the manifest) against the
 * stand-in API server, which the app finds through its host setting.
 */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(0).start();
        // no host is stored yet, so HttpCache falls back to this one
        UrlConstants.HTTP_HOST = server.url();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void mainProcessSetsUpCoreRoutesPushAndLoginCallback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        assertSame(app, YsCoreSDK.getInstance().getContext());
        assertTrue(ARouter.getInstance().build("/push/service").navigation() instanceof PushModuleServiceImpl);

        // push: the host and port come from the server, then the push SDK connects to them
        await(() -> server.pushConnections() > 0);

        LoginResponse login = new LoginResponse();
        login.data = new LoginInfo();
        login.data.id = 42;
        login.data.token = "t";
        AccountManager.handleLogin(login);
        assertEquals("42", CrashReport.getUserId());
    }
}
