/*
 * Checks MainApplication as Robolectric creates it from the manifest. In the main process it sets
 * up YsCoreSDK, the ARouter routes, the push connection to the server and a login callback that
 * sets the crash report user id. createIn runs onCreate again under another process name. It
 * starts a real helper process under that name and points ShadowProcess at its pid, so the name is
 * read from that process's /proc entry. The second test shows which parts of that setup the push
 * service and web processes get.
 */
package com.ys7.enterprise.application;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.bugly.crashreport.CrashReport;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.account.util.AccountManager;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.http.response.LoginInfo;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.push.common.PushModuleServiceImpl;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.ys7.enterprise.TestHost.await;

/**
 * Starts the app as Android does (Robolectric creates MainApplication from the manifest) against the
 * stand-in API server, which the app finds through its host setting.
 */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    /**
     * Shared by both tests; the first waits for the push client to connect to it.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Test
    public void mainProcessSetsUpCoreRoutesPushAndLoginCallback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        // The SDK holds the application itself as its context.
        assertSame(app, YsCoreSDK.getInstance().getContext());
        assertTrue(ARouter.getInstance().build("/push/service").navigation() instanceof PushModuleServiceImpl);

        // push: the host and port come from the server, then the push SDK connects to them
        await(() -> server.pushConnections() > 0);

        // A login with id 42 goes through handleLogin to the callback registered at start, which
        // sets the crash report user id to "42".
        LoginResponse login = new LoginResponse();
        login.data = new LoginInfo();
        login.data.id = 42;
        login.data.token = "t";
        AccountManager.handleLogin(login);
        assertEquals("42", CrashReport.getUserId());
    }

    /** Starts onCreate again in a process named as given (a real process's /proc/PID/cmdline). */
    private static void createIn(String processName) throws Exception {
        // exec -a sets the process's argv[0], so its /proc cmdline starts with processName; cat
        // waits on its input and keeps the process alive until destroy.
        java.lang.Process process = new ProcessBuilder("bash", "-c", "exec -a " + processName + " cat").start();
        java.nio.file.Path cmdline = java.nio.file.Paths.get("/proc/" + process.pid() + "/cmdline");
        try {
            // Until bash has run exec, cmdline still names bash, so the wait lasts until the new
            // name appears.
            await(() -> new String(java.nio.file.Files.readAllBytes(cmdline)).startsWith(processName));
            // ShadowProcess takes an int pid, so the long from Process.pid() is narrowed.
            ShadowProcess.setPid((int) process.pid());
            RuntimeEnvironment.getApplication().onCreate();
        } finally {
            // Resets the pid and ends the helper even when onCreate throws.
            ShadowProcess.setPid(0);
            process.destroy();
        }
    }

    @Test
    public void webProcessGetsCoreAndRoutesOnlyOtherProcessesNothing() throws Exception {
        // Drops the current login callback, so only an onCreate that registers a new one could
        // change the crash user id.
        AccountManager.setLoginCallback(null);
        YsCoreSDK.getInstance().setDebug(true);
        // In the push service process onCreate leaves the debug flag set just before it untouched.
        createIn("com.ys7.enterprise:pushservice");
        assertTrue(YsCoreSDK.getInstance().isDebug());

        // In the web process onCreate sets the core up again, which turns debug off, and the push
        // route still resolves.
        createIn("com.ys7.enterprise:web");
        assertFalse(YsCoreSDK.getInstance().isDebug());
        assertTrue(ARouter.getInstance().build("/push/service").navigation() instanceof PushModuleServiceImpl);
        CrashReport.setUserId("0");
        LoginResponse login = new LoginResponse();
        login.data = new LoginInfo();
        login.data.id = 7;
        // The web process registers no login callback, so a login with id 7 leaves the crash user
        // id at "0".
        AccountManager.handleLogin(login);
        assertEquals("0", CrashReport.getUserId());
    }
}
