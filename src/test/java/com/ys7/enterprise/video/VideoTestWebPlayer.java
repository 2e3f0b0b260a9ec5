/*
 * Checks that YsWebPlayerActivity plays the channel named in a custom-scheme link, then obeys the
 * EventBus events the page posts: capacity, title, stop, and play of another channel. The single
 * test walks these steps in order, because each expects the state the previous one left. An
 * enabled sound button is the sign that a stream is playing, and a visible play icon the sign that
 * it stopped.
 */
package com.ys7.enterprise.video;

import android.content.Intent;
import android.net.Uri;

import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.event.PlayerCapacityEvent;
import com.ys7.enterprise.core.event.PlayerPlayEvent;
import com.ys7.enterprise.core.event.PlayerStopEvent;
import com.ys7.enterprise.core.event.PlayerTitleEvent;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.video.ui.webplayer.YsWebPlayerActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.video.VideoTests.root;
import static com.ys7.enterprise.video.VideoTests.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The web player: a link names the channel to play, and the page drives it (controls it allows,
 * title, another channel, stop).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTestWebPlayer {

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
        // Runs before the test, so it starts from a freshly logged-in app.
        VideoTests.login(server);
    }

    @After
    public void logout() {
        // Clears the host and tokens that login set.
        HttpCache.getInstance().clearAll();
    }

    @Test
    public void playsTheLinkedChannelAsThePageSays() throws Exception {
        // The link's query gives serial, channel number and title; setClass sends the intent
        // straight to the activity instead of relying on intent resolution.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("ezvizsaas://app/player?deviceSerial=C00000002&channelNo=1&title=Lobby"))
                .setClass(RuntimeEnvironment.getApplication(), YsWebPlayerActivity.class);
        YsWebPlayerActivity a = Robolectric.buildActivity(YsWebPlayerActivity.class, intent).setup().get();
        // The sound button is enabled only once the linked channel is playing.
        await(() -> a.findViewById(R.id.btnSound).isEnabled());
        YsTitleBar title = a.findViewById(R.id.ysTitlebar);
        assertEquals("Lobby", title.getTitle());

        // With capacity value 2 the PTZ button appears while the talk button stays hidden.
        EventBus.getDefault().post(new PlayerCapacityEvent(2));
        await(() -> shown(root(a), R.id.horizontal_ptz_btn));
        assertFalse(shown(root(a), R.id.horizontal_talk_btn));
        // The title is checked right after posting, with no wait.
        EventBus.getDefault().post(new PlayerTitleEvent("Hall"));
        assertEquals("Hall", title.getTitle());

        // Stopping shows the play icon and disables sound.
        EventBus.getDefault().post(new PlayerStopEvent());
        await(() -> shown(root(a), R.id.ivPlay) && !a.findViewById(R.id.btnSound).isEnabled());

        // Playing another channel by serial and number brings back sound and hides the play icon.
        PlayerPlayEvent play = new PlayerPlayEvent();
        play.deviceSerial = "C00000001";
        play.channelNo = 1;
        EventBus.getDefault().post(play);
        await(() -> a.findViewById(R.id.btnSound).isEnabled() && !shown(root(a), R.id.ivPlay));
    }
}
