package com.ys7.enterprise;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ys7.enterprise.core.http.constant.UrlConstants;
import com.ys7.enterprise.upgrade.RetrofitXml;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in API server, started once for all tests (the app's factories keep the host they were
 * built with, so every test class must use the same server), what each test's new Application needs
 * of the libraries that start once per JVM, a wait on the main looper, and a screen's views by
 * type or text, and the next screen started.
 */
public final class TestHost {

    private static StubServer server;

    /**
     * Starts the server on first use and points the app's host fallback (no stored host) and its
     * release server at it.
     */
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
            stubserver.MeetingApis.install(server);
            stubserver.VideoappApis.install(server);
            stubserver.UpgradeApis.install(server);
            stubserver.MeetingApis.meetingPort = stubserver.ConferenceServer.instance().port();
            UrlConstants.HTTP_HOST = server.url();
            RetrofitXml.baseUrl = server.url();
        }
        return server;
    }

    /**
     * Points ARouter, set up once per JVM, at this test's Application (it starts screens through
     * it), reopens ButterKnife's click debounce, which an earlier test's looper may have left
     * shut, and gives the test its own EventBus and local broadcasts, so that the screens of
     * earlier tests, which are never destroyed, no longer answer its events.
     */
    public static void freshApp() throws Exception {
        for (Field single : new Field[]{EventBus.class.getDeclaredField("defaultInstance"),
                LocalBroadcastManager.class.getDeclaredField("mInstance")}) {
            single.setAccessible(true);
            single.set(null, null);
        }
        for (String owner : new String[]{"launcher._ARouter", "core.LogisticsCenter"}) {
            Field context = Class.forName("com.alibaba.android.arouter." + owner).getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        }
        Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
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

    /** The next screen started through the application (ARouter's way), once it is (10 s at most). */
    public static Intent nextStarted() throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The first view of this type under root (root first, depth first), or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first text view under root showing exactly this text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
