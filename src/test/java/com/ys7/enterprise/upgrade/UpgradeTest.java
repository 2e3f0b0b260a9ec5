/*
 * Checks the upgrade prompt MainTabActivity shows on setup when the server holds a release for the
 * app's package. A release with version code 2 shows a dialog with its version name and detail.
 * The dialog's positive button starts DownloadApkService, which writes the served bytes to the
 * cache and posts a completion notification. A release with version code 1 shows no dialog.
 * loggedIn gives each test a fresh app, host, tokens and storage permission before the activity is
 * built. close destroys the activity and resets RxJava hooks, so one test's scheduler override
 * does not leak into the next.
 */
package com.ys7.enterprise.upgrade;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ys7.enterprise.R;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.service.DownloadApkService;
import com.ys7.enterprise.ui.MainTabActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.StubServer;
import stubserver.UpgradeApis;

import static com.ys7.enterprise.TestHost.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The upgrade check of the main screen against the release server stand-in: a newer release is
 * offered and downloaded to the notification bar; the installed version is not offered.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    static StubServer server;
    /**
     * The application whose shadow records started services and granted permissions for both
     * tests.
     */
    final Application app = RuntimeEnvironment.getApplication();
    ActivityController<MainTabActivity> controller;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Before
    public void loggedIn() throws Exception {
        TestHost.freshApp();
        HttpCache.getInstance().setHost(server.url());
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(server.login(81, "upgrade"), LoginResponse.class));
        // Granted on the application shadow before the activity exists, so permission checks in
        // the upgrade flow pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        HttpCache.getInstance().clearAll();
        // Undoes the trampoline io handler set by theInstalledVersionIsNotOffered.
        RxJavaPlugins.reset();
    }

    /** The upgrade dialog shown, or null. */
    static Dialog upgradeDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (Dialog d : shown) {
            // Needs both a showing dialog and a tvVersion view, which skips any other dialog shown
            // during the run.
            if (d.isShowing() && d.findViewById(R.id.tvVersion) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloadedToTheNotificationBar() throws Exception {
        byte[] apk = "new apk".getBytes("UTF-8");
        // Version code 2 and name 1.1; the dialog shows the name with its prefix, not the code.
        UpgradeApis.release(app.getPackageName(), 2, "1.1", "修复问题", apk);
        controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        await(() -> upgradeDialog() != null);
        Dialog dialog = upgradeDialog();
        assertEquals("版本号：V1.1", ((TextView) dialog.findViewById(R.id.tvVersion)).getText().toString());
        assertEquals("修复问题", ((TextView) dialog.findViewById(R.id.tvDetail)).getText().toString());

        dialog.findViewById(R.id.btnDialogPositive).performClick();
        // The click starts the service through the app, so the intent is taken from the
        // application shadow.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadApkService.class.getName(), download.getComponent().getClassName());
        // A started service does not run by itself here; the service is built from the captured
        // intent and startCommand delivers it with start id 1.
        Robolectric.buildService(DownloadApkService.class, download).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits until the first notification carries the completion title; an earlier notification
        // with another title keeps the wait going.
        await(() -> !shadowOf(manager).getAllNotifications().isEmpty() && "新版本下载完成".equals(
                shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE)));
        // The file at cache/apk/upgrade.apk must hold exactly the bytes the server served.
        assertArrayEquals(apk, Files.readAllBytes(new File(app.getCacheDir(), "apk/upgrade.apk").toPath()));
    }

    @Test
    public void theInstalledVersionIsNotOffered() throws Exception {
        UpgradeApis.release(app.getPackageName(), 1, "1.0", "当前版本", new byte[1]);
        // the check's request runs on the main thread, so its answer is in once the looper is idle
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(upgradeDialog());
    }
}
