/*
 * Prints facts about the app's start as plain lines. It then launches the launcher activity,
 * following one hop when that activity finishes itself and starts another, and draws the resulting
 * screen to a picture. The printed lines include whether the core SDK holds the Robolectric
 * application, the API host and release server URL the app uses, and the push connection to the
 * HTTP server. Native graphics mode is what lets the view tree draw into a real bitmap.
 */
package com.ys7.enterprise;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.upgrade.RetrofitXml;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program (README): Robolectric, as the host, creates MainApplication from the manifest
 * with the stand-in API server running, prints what the start set up, launches the launcher activity
 * (and the screen it routes to), prints the texts on that screen and writes it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Kept in a field so the test can read the push connection count and port.
        server = TestHost.server();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // True only when the application's start handed this very Application object to the core
        // SDK.
        System.out.println("core SDK context set: " + (YsCoreSDK.getInstance().getContext() == app));
        System.out.println("API host: " + HttpCache.getInstance().getHost());
        System.out.println("release server (upgrade check): " + RetrofitXml.baseUrl);
        // The push SDK connects on its own, so the looper runs until the server has seen at least
        // one connection. The wait fails after 10 s.
        TestHost.await(() -> server.pushConnections() > 0);
        System.out.println("push SDK connected to 127.0.0.1:" + server.pushPort());

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A manifest with no launcher activity ends the test after the start lines, with nothing
        // drawn.
        if (intent == null) {
            System.out.println("launcher activity: none in the build yet");
            return;
        }
        Activity activity = launch(intent);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only one hop is followed. A launcher that finishes and starts a next screen is replaced
        // by that screen. A screen that starts another without finishing stays as the one shown.
        if (activity.isFinishing() && next != null) {
            activity = launch(next);
        }
        System.out.println("screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The decor view is measured and laid out by hand, so the picture is 1080 by 1920 pixels
        // whatever size the window had.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must exist. The
        // quality value of 100 has no effect for PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/start.png");
    }

    private static Activity launch(Intent intent) throws Exception {
        // The class named in the intent's component is loaded. asSubclass throws if that class is
        // not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        TestHost.await(() -> true);
        return activity;
    }

    private static void printTexts(View view) {
        // Hidden and empty text views are left out. isShown needs the view and all its ancestors
        // to be visible.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // The walk is depth first, with each parent before its children and the children in
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
