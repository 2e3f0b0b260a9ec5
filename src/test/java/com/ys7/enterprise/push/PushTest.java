/*
 * One end-to-end Robolectric test of push. It logs in through LoginActivity on the stub server and
 * waits for the device registration that login triggers. It then pushes a message from the server
 * and checks it twice: as an EventBus PushMessageEvent recorded by onPush, and as a notification.
 * Finally it stops push through the ARouter service and waits for the server to drop the
 * registration. The EventBus subscription covers only the login and push part of the test.
 */
package com.ys7.enterprise.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.R;
import com.ys7.enterprise.account.ui.LoginActivity;
import com.ys7.enterprise.core.event.PushMessageEvent;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.router.PushNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubserver.AccountApis;
import stubserver.StubServer;

import static com.ys7.enterprise.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push through the app's own start and login screen: the first login registers the device for the
 * user (whose id the login's cookie gives), a message that the server pushes reaches the web pages
 * and the notification bar, and logout unregisters the device.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    static StubServer server;
    /**
     * volatile because onPush may run on a delivery thread while await polls it from the test
     * thread.
     */
    volatile PushMessageEvent received;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Subscribe
    public void onPush(PushMessageEvent event) {
        received = event;
    }

    @Test
    public void theFirstLoginRegistersThePushMessageIsShownAndLogoutUnregisters() throws Exception {
        TestHost.freshApp();
        HttpCache.getInstance().setHost(server.url());
        // Registered before login so onPush can receive the event; unregistered again before push
        // is stopped.
        EventBus.getDefault().register(this);
        // The account is created on the server first; its id, as a string, is the key that
        // registeredSigns is queried with.
        String user = String.valueOf(AccountApis.account("13800000501", "pass1234").id);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity screen = login.get();
        ((EditText) screen.findViewById(R.id.etAccount)).setText("13800000501");
        ((EditText) screen.findViewById(R.id.etPassword)).setText("pass1234");
        screen.findViewById(R.id.btnLogin).performClick();
        // The first login must leave exactly one registered sign for this user.
        await(() -> server.registeredSigns(user).size() == 1);
        // the login screen closes; with no screen in front a push goes to the notification bar
        login.pause().stop().destroy();

        String ext = "{\"title\":\"Meeting\",\"content\":\"starts at ten\"}";
        // ext is itself a JSON string. toJson quotes and escapes it, so the message carries ext as
        // a string field, and received.message must equal that raw string.
        String message = "{\"id\":\"1\",\"alert\":\"a\",\"ext\":" + new com.google.gson.Gson().toJson(ext) + "}";
        // The await repeats sendPush until the server reports a count above zero.
        await(() -> server.sendPush(message) > 0);
        await(() -> received != null);
        assertEquals(ext, received.message);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // The notification's title and text come from the title and content fields inside ext.
        assertEquals("Meeting", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("starts at ten", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        EventBus.getDefault().unregister(this);

        ((PushNavigator.PushModuleService) ARouter.getInstance().build("/push/service").navigation()).stopEzPush();
        // Stopping push must remove every sign the server holds for this user.
        await(() -> server.registeredSigns(user).isEmpty());
        // Clears the login so it does not carry past this test.
        HttpCache.getInstance().clearAll();
    }
}
