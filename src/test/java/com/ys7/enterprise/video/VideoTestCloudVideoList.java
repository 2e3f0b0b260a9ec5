/*
 * Tests CloudVideoListActivity against camera C28000010 on the shared server. startServer adds
 * that device once, with two short recordings earlier today and one at 01:00 yesterday. The first
 * test reaches the list from the live player's more entry, switches to yesterday and opens a
 * recording in PlaybackActivity. The second test opens the list directly, shows today's two
 * recordings, then an empty day. Each test logs in and clears DeviceDataHolder first; dayView and
 * count read the day strip and the list's adapter size.
 */
package com.ys7.enterprise.video;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoListActivity;
import com.ys7.enterprise.video.ui.player.DeviceDataHolder;
import com.ys7.enterprise.video.ui.player.YsLivePlayerActivity;
import com.ys7.enterprise.video.ui.playback.PlaybackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import stubserver.SettingApis;
import stubserver.StubServer;
import stubserver.VideoApis;

import static com.ys7.enterprise.TestHost.nextStarted;
import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.video.VideoTests.shown;
import static org.junit.Assert.assertEquals;

/**
 * The list of a camera's cloud recordings, opened from the live player's "more": the days of the
 * cloud, the recordings of a day (none on a day without), and a recording opens the playback.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTestCloudVideoList {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
        // Seeds only when the server lacks the device, so a later run of startServer doesn't add
        // the recordings twice.
        if (SettingApis.device("C28000010") == null) {
            SettingApis.add("C28000010", "Dock", "CS-C6CN-1C2WFR", 1).serviceStatus.put(1, 1);
            long today = day(0).getTimeInMillis();
            // before now, as the app asks for today's recordings up to now
            long step = Math.min(3600000, (System.currentTimeMillis() - today) / 3);
            VideoApis.addRecording("C28000010", 1, true, today + step, today + step + step / 12);
            VideoApis.addRecording("C28000010", 1, true, today + 2 * step, today + 2 * step + step / 12);
            long yesterday = day(-1).getTimeInMillis();
            // Yesterday's single recording runs from 01:00 to 01:05, the start the playback test
            // checks.
            VideoApis.addRecording("C28000010", 1, true, yesterday + 3600000, yesterday + 3900000);
        }
    }

    @Before
    public void login() throws Exception {
        VideoTests.login(server);
        // Clears whatever the holder kept from an earlier test before the player or list reads it.
        DeviceDataHolder.setData(null);
    }

    @After
    public void logout() {
        HttpCache.getInstance().clearAll();
    }

    /**
     * Returns local midnight of the day offset days from today, e.g. -1 for yesterday; the
     * recordings and dayView both rely on it.
     */
    static Calendar day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** The day's entry in the strip of days. */
    static View dayView(CloudVideoListActivity list, int offset) {
        // The yyyy-MM-dd label must match the strip's text exactly, or dayView returns null.
        String name = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day(offset).getTime());
        ViewGroup days = list.findViewById(R.id.llDays);
        for (int i = 0; i < days.getChildCount(); i++) {
            if (name.equals(((TextView) days.getChildAt(i)).getText().toString())) {
                return days.getChildAt(i);
            }
        }
        return null;
    }

    static int count(CloudVideoListActivity list) {
        // Counts the adapter's items, not laid-out rows, so it works without a layout pass.
        return ((RecyclerView) list.findViewById(R.id.rvCloudVideo)).getAdapter().getItemCount();
    }

    @Test
    public void moreOpensTheDaysOfTheCloudAndARecordingPlays() throws Exception {
        YsLivePlayerActivity player = VideoTestLivePlayer.player("C28000010", "Dock");
        RecyclerView records = player.findViewById(R.id.rvCloudRecord);
        // Three items are today's two recordings plus the more entry at position 2.
        await(() -> records.getAdapter().getItemCount() == 3);
        // A freshly created holder bound at position 2 carries the more entry's click handler
        // without relying on the list being laid out.
        RecyclerView.ViewHolder more = records.getAdapter().createViewHolder(records, 0);
        records.getAdapter().bindViewHolder(more, 2);
        more.itemView.performClick();
        Intent opened = nextStarted();
        assertEquals(CloudVideoListActivity.class.getName(), opened.getComponent().getClassName());

        CloudVideoListActivity list = Robolectric.buildActivity(CloudVideoListActivity.class, opened).setup().get();
        // The list opens on today, so it first shows today's two recordings.
        assertEquals(2, count(list));
        // The strip fills to seven days asynchronously, so the test awaits it before looking up
        // yesterday.
        await(() -> ((ViewGroup) list.findViewById(R.id.llDays)).getChildCount() == 7);
        dayView(list, -1).performClick();
        await(() -> count(list) == 1);

        RecyclerView videos = list.findViewById(R.id.rvCloudVideo);
        RecyclerView.ViewHolder first = videos.getAdapter().createViewHolder(videos, 0);
        videos.getAdapter().bindViewHolder(first, 0);
        first.itemView.performClick();
        Intent playback = nextStarted();
        assertEquals(PlaybackActivity.class.getName(), playback.getComponent().getClassName());
        CloudVideoBean file = (CloudVideoBean) playback.getSerializableExtra("CLOUD_FILE");
        // The recording passed to playback is yesterday's, starting at 01:00.
        assertEquals(day(-1).getTimeInMillis() + 3600000, file.cloudFile.getStartTime().getTimeInMillis());
    }

    @Test
    public void aDayWithoutRecordingsShowsNone() throws Exception {
        // Opened directly with the extras the more entry would pass, without going through the
        // player.
        CloudVideoListActivity list = Robolectric.buildActivity(CloudVideoListActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), CloudVideoListActivity.class).putExtra("DEVICE_SERIAL", "C28000010")
                .putExtra("CAMERA_NO", 1).putExtra("CAMERA_NAME", "Dock")).setup().get();
        await(() -> dayView(list, -2) != null);
        // Today is selected first so the test sees its two recordings before switching.
        dayView(list, 0).performClick();
        await(() -> count(list) == 2);
        dayView(list, -2).performClick();
        // Day -2 has no recordings, so the empty view appears and the adapter drops to zero.
        await(() -> shown(VideoTests.root(list), R.id.tvEmpty));
        assertEquals(0, count(list));
    }
}
