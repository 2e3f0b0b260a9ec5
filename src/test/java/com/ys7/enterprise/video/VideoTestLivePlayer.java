/*
 * Tests YsLivePlayerActivity with channel 1 of the server's devices, building the player from a
 * channel bean through player. Playback counts as started once the capture button is enabled, and
 * every test waits for that before acting. The tests check the title, the quality label and
 * today's cloud recordings. PTZ touches set and clear the channel's direction on the server, a
 * quality pick changes its videoLevel, and capture shows the capture layout. An encrypted channel
 * first asks for a verify code in an EZDialog. The other test classes reuse player and page.
 */
package com.ys7.enterprise.video;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.video.ui.player.DeviceDataHolder;
import com.ys7.enterprise.video.ui.player.YsLivePlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.VideoApis;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.video.VideoTests.root;
import static com.ys7.enterprise.video.VideoTests.shown;
import static com.ys7.enterprise.video.VideoTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live player against the server's devices: it plays the channel (the SDK stand-in reports
 * success), lists today's cloud recordings, and its PTZ, quality and capture reach the device
 * with no call left unanswered.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTestLivePlayer {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Before
    public void login() throws Exception {
        VideoTests.login(server);
        // Clears whatever the holder kept from an earlier test before the player reads it.
        DeviceDataHolder.setData(null);
    }

    @After
    public void logout() {
        HttpCache.getInstance().clearAll();
    }

    static YsLivePlayerActivity player(String serial, String name) {
        // Channel 1 of the given serial is passed as DEVICE_BEAN, with EXTRA_USE_DEVICE_SETS set
        // to true.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YsLivePlayerActivity.class)
                .putExtra("DEVICE_BEAN", VideoTests.channel(serial, name, 1))
                .putExtra("EXTRA_USE_DEVICE_SETS", true);
        return Robolectric.buildActivity(YsLivePlayerActivity.class, intent).setup().get();
    }

    /** The page of the channel shown. */
    static View page(YsLivePlayerActivity a) {
        ViewPager pager = a.findViewById(R.id.viewPager);
        // The pager's pages are tagged with their position, so the current item's tag finds the
        // page on screen.
        return pager.findViewWithTag(pager.getCurrentItem());
    }

    static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and event time are both now, and meta state is 0.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void playsTheChannelWithItsQualityAndCloudRecordings() throws Exception {
        YsLivePlayerActivity a = player("C00000002", "Lobby");
        await(() -> a.findViewById(R.id.capture_btn).isEnabled());
        assertEquals("Lobby", text(root(a), R.id.tvTitle));
        // The quality label is filled in after playback starts, so it is awaited separately.
        await(() -> "均衡".equals(text(root(a), R.id.btnQuality)));
        RecyclerView records = a.findViewById(R.id.rvCloudRecord);
        // today's two recordings and "more"
        await(() -> records.getAdapter().getItemCount() == 3 && shown(root(a), R.id.rvCloudRecord));
    }

    @Test
    public void ptzQualityAndCaptureReachTheDevice() throws Exception {
        YsLivePlayerActivity a = player("C00000002", "Lobby");
        await(() -> a.findViewById(R.id.capture_btn).isEnabled());

        a.findViewById(R.id.ptz_btn).performClick();
        await(() -> a.findViewById(R.id.ptzCircle) != null);
        View circle = a.findViewById(R.id.ptzCircle);
        // A press 50 pixels left of the circle's center must send the left PTZ command to the
        // channel.
        touch(circle, MotionEvent.ACTION_DOWN, circle.getWidth() / 2f - 50, circle.getHeight() / 2f);
        await(() -> "EZPTZCommandLeft".equals(VideoApis.channel("C00000002", 1).ptzDirection));
        touch(circle, MotionEvent.ACTION_UP, circle.getWidth() / 2f - 50, circle.getHeight() / 2f);
        // Lifting the touch stops the movement, which clears the channel's direction on the
        // server.
        await(() -> VideoApis.channel("C00000002", 1).ptzDirection == null);

        a.findViewById(R.id.btnQuality).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView qualities = popup.getContentView().findViewById(R.id.rvQuality);
        // View type 0 bound at position 2 gives the holder of the third quality, the one that sets
        // videoLevel 2.
        RecyclerView.ViewHolder hd = qualities.getAdapter().createViewHolder(qualities, 0);
        qualities.getAdapter().bindViewHolder(hd, 2);
        hd.itemView.performClick();
        await(() -> VideoApis.channel("C00000002", 1).videoLevel == 2 && "高清".equals(text(root(a), R.id.btnQuality)));
        // Changing quality restarts the stream, so capture is enabled again only after it plays.
        await(() -> a.findViewById(R.id.capture_btn).isEnabled());

        a.findViewById(R.id.capture_btn).performClick();
        await(() -> shown(page(a), R.id.vertical_capture_layout));
        // every call of the player was answered
        assertFalse(ShadowToast.showedToast("服务器异常(404)"));
    }

    @Test
    public void anEncryptedChannelAsksForItsVerifyCodeThenPlays() throws Exception {
        YsLivePlayerActivity a = player("C00000003", "Back door");
        // The encrypted channel asks for its code in an EZDialog before it plays.
        await(() -> ShadowDialog.getLatestDialog() instanceof EZDialog && ShadowDialog.getLatestDialog().isShowing());
        EZDialog dialog = (EZDialog) ShadowDialog.getLatestDialog();
        // Capture stays disabled while the code is not yet given.
        assertEquals(false, a.findViewById(R.id.capture_btn).isEnabled());
        ((EditText) dialog.findViewById(R.id.new_password)).setText("ABCDEF");
        // Confirming the typed code lets playback go on, which the enabled capture button then
        // shows.
        dialog.getPositiveButton().performClick();
        await(() -> a.findViewById(R.id.capture_btn).isEnabled());
    }
}
