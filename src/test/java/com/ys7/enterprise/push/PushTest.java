package com.ys7.enterprise.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.account.util.AccountManager;
import com.ys7.enterprise.core.event.PushMessageEvent;
import com.ys7.enterprise.core.http.response.LoginInfo;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.router.PushNavigator;
import com.ys7.enterprise.core.util.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

import static com.ys7.enterprise.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push through the app's own start and login: the device registers for the user, a message that the
 * server pushes reaches the web pages and the notification bar, and logout unregisters the device.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    static StubServer server;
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
    public void loginRegistersThePushMessageIsShownAndLogoutUnregisters() throws Exception {
        EventBus.getDefault().register(this);
        // the server's Set-Cookie AS_UserID of the login stores this
        SPUtil.setStringValue("userId", "5");
        LoginResponse login = new LoginResponse();
        login.data = new LoginInfo();
        login.data.id = 5;
        login.data.refreshToken = "r";
        AccountManager.handleLogin(login);
        await(() -> server.registeredSigns("5").size() == 1);

        String ext = "{\"title\":\"Meeting\",\"content\":\"starts at ten\"}";
        String message = "{\"id\":\"1\",\"alert\":\"a\",\"ext\":" + new com.google.gson.Gson().toJson(ext) + "}";
        await(() -> server.sendPush(message) > 0);
        await(() -> received != null);
        assertEquals(ext, received.message);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals("Meeting", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("starts at ten", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        EventBus.getDefault().unregister(this);

        ((PushNavigator.PushModuleService) ARouter.getInstance().build("/push/service").navigation()).stopEzPush();
        await(() -> server.registeredSigns("5").isEmpty());
    }
}
