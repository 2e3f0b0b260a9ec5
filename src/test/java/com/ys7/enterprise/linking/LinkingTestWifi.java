/*
 * Runs the Wi-Fi connecting screen under Robolectric against the shared StubServer and checks
 * three outcomes: the device is added, the countdown fails, or the organization refuses the
 * device. Before each test, login() resets the app, logs in user 3100, registers organization 3101
 * and saves Wi-Fi details in DeviceCache. Each test then registers its device with LinkingApis and
 * starts the screen through connect(). It steps the main looper with until() until the screen
 * finishes or shows its failure panel, then checks the server's device record. The countdown test
 * swaps in a TestScheduler, so realTime() resets RxJavaPlugins after every test.
 */
package com.ys7.enterprise.linking;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.app.DeviceSimple;
import com.ys7.enterprise.linking.device.DeviceCache;
import com.ys7.enterprise.linking.ui.AutoWifiConnectingActivity;
import com.ys7.enterprise.linking.util.DeviceConfigInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.LinkingApis;
import stubserver.StubServer;

import static com.ys7.enterprise.TestHost.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 31, connecting a device to Wi-Fi: the device joins the network and is added to the
 * organization; without a network the countdown ends in the failure page; a full organization
 * refuses the device.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkingTestWifi {

    /**
     * Set once per class by startServer. login() then reads its URL and login tokens. Each test
     * uses its own device serial, so the records the tests create stay apart.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Before
    public void login() throws Exception {
        // the connecting page's breathing animation asks for frames without end: frames are drawn
        // only as the test moves the clock (until)
        ShadowChoreographer.setPaused(true);
        TestHost.freshApp();
        HttpCache.getInstance().setHost(server.url());
        // The JSON that server.login returns is parsed into a LoginResponse and stored as the user
        // tokens, so the screen's requests run as user 3100.
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(server.login(3100, "zhaoliu"), LoginResponse.class));
        LinkingApis.org(3100, 3101, 0, "总部");
        // Devices are added to organization 3101, which the first test checks as the device's
        // orgId; the third test switches it to 3102.
        DeviceCache.setOrganizationId(3101);
        // The countdown test overwrites these with empty strings.
        DeviceCache.saveWifiInfo("office", "secret");
    }

    @After
    public void realTime() {
        // Undoes the computation scheduler handler set in the countdown test, so later tests' Rx
        // timers run on real time again.
        RxJavaPlugins.reset();
    }

    /**
     * setup() takes the screen through create, start and resume, so connecting begins as soon as
     * this returns. The serial, "ABCDEF" and "CS-C6" match what the tests register with
     * LinkingApis.device.
     */
    static AutoWifiConnectingActivity connect(String serial) {
        DeviceConfigInfo config = new DeviceConfigInfo();
        config.setDeviceInfo(serial, "ABCDEF", "CS-C6", null);
        return Robolectric.buildActivity(AutoWifiConnectingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AutoWifiConnectingActivity.class)
                        .putExtra("DEVICE_CONFIG", config)).setup().get();
    }

    /** Lets the main looper run, 100 ms of its clock at a time, until the condition holds (10 s at most). */
    static void until(Callable<Boolean> condition) throws Exception {
        // The deadline is wall-clock time, not looper time. For example, if the condition is still
        // false after 10 s of real time, assertTrue fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives the threads waiting on the server time to answer between looper
            // steps.
            Thread.sleep(20);
        }
    }

    /**
     * The failure page counts as shown only when the ll_wifi_connecting_failure panel is VISIBLE.
     */
    static boolean failed(AutoWifiConnectingActivity activity) {
        return activity.findViewById(R.id.ll_wifi_connecting_failure).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theDeviceJoinsTheNetworkAndIsAdded() throws Exception {
        // Registering the device as online lets the screen find it on the network and go on to add
        // it.
        LinkingApis.device("D31000001", "ABCDEF", "CS-C6").online = true;
        // A one-element array lets the anonymous receiver hand the intent back to the test.
        Intent[] added = new Intent[1];
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                added[0] = intent;
            }
        }, new IntentFilter("com.ys7.enterprise.core.DEVICE_ADDED"));
        AutoWifiConnectingActivity activity = connect("D31000001");
        // the screen finishes right after it sends the broadcast, which the main looper delivers later
        until(() -> activity.isFinishing() && added[0] != null);
        // The server record now belongs to the organization set in login().
        assertEquals(3101, LinkingApis.device("D31000001").orgId);
        assertEquals("D31000001", ((DeviceSimple) added[0].getParcelableExtra("DEVICE_SIMPLE")).getDeviceSerial());
    }

    @Test
    public void withoutANetworkTheCountdownEndsInTheFailurePage() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Every Rx computation scheduler becomes this TestScheduler, so the countdown moves only
        // when the test advances it. Each until() turn adds 1 s of Rx time and 100 ms of looper
        // time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // With empty Wi-Fi details and serial D31000002 never registered, the device cannot come
        // online.
        DeviceCache.saveWifiInfo("", "");
        AutoWifiConnectingActivity activity = connect("D31000002");
        until(() -> {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return failed(activity);
        });
        assertEquals("设备连接网络失败", ((TextView) activity.findViewById(R.id.tv_status_failed)).getText().toString());
        activity.findViewById(R.id.btnRetry).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFullOrganizationRefusesTheDevice() throws Exception {
        // A device limit of 0 on organization 3102 means any added device goes over it.
        LinkingApis.org(3100, 3102, 3101, "分部").deviceLimit = 0;
        DeviceCache.setOrganizationId(3102);
        LinkingApis.device("D31000003", "ABCDEF", "CS-C6").online = true;
        AutoWifiConnectingActivity activity = connect("D31000003");
        until(() -> failed(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(findText(dialog.getWindow().getDecorView(), "设备数量已达上限，无法继续添加") != null);
        // orgId is still 0, so the device was never added.
        assertEquals(0, LinkingApis.device("D31000003").orgId);
    }
}
