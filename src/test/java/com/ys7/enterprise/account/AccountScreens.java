package com.ys7.enterprise.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.AccountApis;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the account tests share: screens started (and destroyed after the test, so none stays on
 * the EventBus), clicks that let the main looper run, the next screen started, and a login.
 */
class AccountScreens {

    private final List<ActivityController<?>> started = new ArrayList<>();

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    void destroyAll() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen started through the application (ARouter's way), or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Logs the account in on the server and keeps the tokens, as a finished login does. */
    static void login(StubServer server, AccountApis.Account account) {
        HttpCache.getInstance().setUserTokens(
                new Gson().fromJson(server.login(account.id, account.phone), LoginResponse.class));
    }
}
