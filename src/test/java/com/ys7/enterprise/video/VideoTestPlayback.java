/*
 * Drives the playback screen under Robolectric against the shared stub server. Each test registers
 * a fresh camera and seeds recordings on it through VideoApis. It then builds PlaybackActivity
 * from an intent carrying the serial, the cloud or card flag, the message flag and the selected
 * time. Tests wait with await for the file list's row count and the play button's selected state,
 * then check the mode label, title or tip text. The server starts once per class and each test
 * logs in anew. Afterwards the HTTP cache and RxJava hooks are cleared, so a scheduler swapped in
 * by one test does not carry into the next.
 */
package com.ys7.enterprise.video;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.video.ui.playback.PlaybackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.SettingApis;
import stubserver.StubServer;
import stubserver.VideoApis;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.video.VideoTests.root;
import static com.ys7.enterprise.video.VideoTests.shown;
import static com.ys7.enterprise.video.VideoTests.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Playback lists a day's recordings of a channel from the server, in the cloud or on the device's
 * card, and plays one (the SDK stand-in reports success).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTestPlayback {

    /**
     * Started once in startServer and shared by every test of the class.
     */
    static StubServer server;
    /**
     * Counts the cameras made through camera(); it is static and never reset, so serials keep
     * rising across tests.
     */
    static int devices;

    @BeforeClass
    public static void startServer() throws Exception {
        // Obtained once per class; the per-test login points the app at it.
        server = TestHost.server();
    }

    @Before
    public void login() throws Exception {
        // Runs before each test, so every test starts from a freshly logged-in app.
        VideoTests.login(server);
    }

    @After
    public void logout() {
        // Clears the host and tokens that login set.
        HttpCache.getInstance().clearAll();
        // Undoes the computation scheduler and error handler a test may install; RxJava hooks are
        // global and would otherwise stay for later tests.
        RxJavaPlugins.reset();
    }

    /** A new camera on the server. */
    static SettingApis.Device camera() {
        // The counter is incremented before concatenation, so the first call gives serial P00001
        // and the second P00002, each a one-channel camera named Garage.
        return SettingApis.add("P0000" + (++devices), "Garage", "CS-C6CN-1C2WFR", 1);
    }

    /** Today (0) or a day before (-1...) at the hour and minute. */
    static long at(int day, int hour, int minute) {
        // Starts from the current moment, shifts by whole days, then pins the hour and minute and
        // zeroes the seconds and millis. For example, at(-1, 9, 2) is yesterday at 09:02:00.000
        // local time, whatever the clock reads now.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static PlaybackActivity playback(String serial, boolean cloud, boolean fromMessage, long time) {
        // Channel 1 and an empty verify code are always sent; CAMERA_NAME becomes the title and
        // SELECTED_DATE is in milliseconds, with 0 passed by the tests that expect today's list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaybackActivity.class)
                .putExtra("DEVICE_SERIAL", serial).putExtra("CAMERA_NO", 1).putExtra("VALIDATE_CODE", "")
                .putExtra("CAMERA_NAME", "Garage").putExtra("IS_CLOUD", cloud)
                .putExtra("FROM_MESSAGE", fromMessage).putExtra("SELECTED_DATE", time);
        // setup() takes the activity through create, start and resume, so its first load begins
        // here.
        return Robolectric.buildActivity(PlaybackActivity.class, intent).setup().get();
    }

    static int rows(PlaybackActivity a) {
        // The number of entries in the recording list's adapter.
        return ((RecyclerView) a.findViewById(R.id.rvPlaybackFiles)).getAdapter().getItemCount();
    }

    @Test
    public void aMessageTimePlaysTheCloudRecordingsOfThatDay() throws Exception {
        String serial = camera().deviceSerial;
        // Two cloud recordings on the same day, 09:00–09:10 and 11:00–11:05.
        VideoApis.addRecording(serial, 1, true, at(-1, 9, 0), at(-1, 9, 10));
        VideoApis.addRecording(serial, 1, true, at(-1, 11, 0), at(-1, 11, 5));
        // The message time 09:02 falls inside the first recording; both of that day's recordings
        // are expected in the list.
        PlaybackActivity a = playback(serial, true, true, at(-1, 9, 2));
        // A selected play button is the sign that playback has started.
        await(() -> rows(a) == 2 && a.findViewById(R.id.btnPlaybackPlay).isSelected());
        assertEquals("云录像", text(root(a), R.id.tvPlaybackMode));
        assertEquals("Garage", text(root(a), R.id.tvTitle));
    }

    @Test
    public void theCardRecordingsOfTodayAndTheDayBeforePlay() throws Exception {
        String serial = camera().deviceSerial;
        // One card recording today and two yesterday, so today's list has one row and the previous
        // day's has two.
        VideoApis.addRecording(serial, 1, false, at(0, 3, 0), at(0, 4, 0));
        VideoApis.addRecording(serial, 1, false, at(-1, 10, 0), at(-1, 10, 30));
        VideoApis.addRecording(serial, 1, false, at(-1, 12, 0), at(-1, 12, 30));
        PlaybackActivity a = playback(serial, false, false, 0);
        await(() -> rows(a) == 1 && a.findViewById(R.id.btnPlaybackPlay).isSelected());
        assertEquals("存储卡录像", text(root(a), R.id.tvPlaybackMode));

        // Switches the list to yesterday.
        a.findViewById(R.id.tvPrevDay).performClick();
        await(() -> rows(a) == 2);
    }

    @Test
    public void aNextDayWithoutRecordingsShowsSoAndTheOsdClockGoesOnWithoutACrash() throws Exception {
        // the OSD time ticks on a clock that the test moves; an error in a tick is kept, not thrown
        TestScheduler clock = new TestScheduler();
        // Every use of the computation scheduler now gets the TestScheduler, so the OSD ticks fire
        // only when the clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        List<Throwable> errors = new ArrayList<>();
        // Collects errors that RxJava would otherwise hand to the thread's uncaught-exception
        // handler.
        RxJavaPlugins.setErrorHandler(errors::add);
        String serial = camera().deviceSerial;
        VideoApis.addRecording(serial, 1, false, at(0, 3, 0), at(0, 4, 0));
        PlaybackActivity a = playback(serial, false, false, 0);
        await(() -> rows(a) == 1 && a.findViewById(R.id.btnPlaybackPlay).isSelected());

        // Tomorrow has no recordings, so the screen shows its no-recording tip instead of rows.
        a.findViewById(R.id.tvNextDay).performClick();
        await(() -> shown(root(a), R.id.tvPlaybackTip));
        assertEquals("当天没有录像", text(root(a), R.id.tvPlaybackTip));
        // Two seconds of virtual time let the OSD ticks run after the day change.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        // Runs whatever the ticks posted to the main thread before the errors are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Compared with an empty list, so a failure prints every collected error.
        assertEquals(new ArrayList<Throwable>(), errors);
    }

    @Test
    public void theVerifyCodeEnteredForAnEncryptedCameraIsSavedToTheServer() throws Exception {
        SettingApis.Device d = camera();
        // An encrypted device makes the screen ask for a verify code in an EZDialog before it
        // plays.
        d.isEncrypt = 1;
        VideoApis.addRecording(d.deviceSerial, 1, false, at(0, 3, 0), at(0, 4, 0));
        PlaybackActivity a = playback(d.deviceSerial, false, false, 0);
        await(() -> ShadowDialog.getLatestDialog() instanceof EZDialog && ShadowDialog.getLatestDialog().isShowing());
        EZDialog dialog = (EZDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.new_password)).setText("QWERTY");
        // Confirms the entered code; playback and the save to the server both follow
        // asynchronously.
        dialog.getPositiveButton().performClick();
        await(() -> a.findViewById(R.id.btnPlaybackPlay).isSelected());
        // The server's device record holds the code once the app has saved it.
        await(() -> "QWERTY".equals(d.validateCode));
    }

    @Test
    public void aDeviceWithoutCardSaysSo() throws Exception {
        SettingApis.Device d = camera();
        // A disk count of 0 makes the screen show the no-card tip and list no recordings.
        d.diskNum = 0;
        PlaybackActivity a = playback(d.deviceSerial, false, false, 0);
        await(() -> shown(root(a), R.id.tvPlaybackTip));
        assertEquals("设备没有存储卡", text(root(a), R.id.tvPlaybackTip));
        assertEquals(0, rows(a));
    }
}
