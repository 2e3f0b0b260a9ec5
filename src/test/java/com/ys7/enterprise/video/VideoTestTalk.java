/*
 * Exercises the incoming talk screen under Robolectric. Each test builds TalkActivity from a
 * channel bean, waits until the picture cover is hidden, and then answers or refuses. Answering
 * needs the main looper idled past the button's animation before the title, mute label and toast
 * are checked. DeviceDataHolder is reset before each test so the screen does not start from data
 * an earlier test set.
 */
package com.ys7.enterprise.video;

import android.content.Intent;
import android.os.Looper;

import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.video.ui.player.DeviceDataHolder;
import com.ys7.enterprise.video.ui.player.TalkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.video.VideoTests.root;
import static com.ys7.enterprise.video.VideoTests.shown;
import static com.ys7.enterprise.video.VideoTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The incoming talk screen: it plays the caller's channel, answering starts voice talk with the
 * device (the SDK stand-in reports it started or why not), refusing hangs up.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTestTalk {

    /**
     * Started once per class in startServer.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Before
    public void login() throws Exception {
        VideoTests.login(server);
        // DeviceDataHolder is reached through a static setter; setting it to null keeps an earlier
        // test's data out of this one.
        DeviceDataHolder.setData(null);
    }

    @After
    public void logout() {
        // Clears the host and tokens that login set.
        HttpCache.getInstance().clearAll();
    }

    /** The talk screen of a channel, once its stream plays (the cover has gone). */
    static TalkActivity call(String serial, String name) throws Exception {
        // The bean has channel 1 and service status 1, built the way the device list hands it to
        // the players.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalkActivity.class)
                .putExtra("DEVICE_BEAN", VideoTests.channel(serial, name, 1));
        TalkActivity a = Robolectric.buildActivity(TalkActivity.class, intent).setup().get();
        // The cover is hidden once the stream plays, so tests act only on a playing channel.
        await(() -> !shown(root(a), R.id.ivPictureCover));
        return a;
    }

    /** Taps answer and lets its 1.5 s animation end. */
    static void answer(TalkActivity a) {
        a.findViewById(R.id.ivTalk).performClick();
        // 1600 ms covers the 1.5 s animation with 100 ms to spare; performClick alone does not run
        // the delayed callbacks on the paused main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    }

    @Test
    public void answeringStartsTheTalk() throws Exception {
        // On this serial the talk starts, while C00000001 in the next test reports an error.
        TalkActivity a = call("C00000002", "Lobby");
        assertEquals("Lobby", text(root(a), R.id.tvDeviceName));
        answer(a);
        // The title changes once talk is running, which happens asynchronously after the answer.
        await(() -> "通话中".equals(text(root(a), R.id.tvTitle)));
        assertTrue(shown(root(a), R.id.ivOpenDoor));
        assertEquals("静音", text(root(a), R.id.tvTalk));
        // The toast is shown when talk is being opened.
        assertEquals("正在开启对讲…", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeviceWithoutTalkSaysWhy() throws Exception {
        TalkActivity a = call("C00000001", "Front door");
        answer(a);
        // The error message, with its code in parentheses, arrives asynchronously, hence the wait.
        await(() -> "device does not support talk(400902)".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void refusingHangsUp() throws Exception {
        TalkActivity a = call("C00000002", "Lobby");
        a.findViewById(R.id.ivRefuse).performClick();
        // Refusing finishes the screen at once, so no wait is needed.
        assertTrue(a.isFinishing());
    }
}
