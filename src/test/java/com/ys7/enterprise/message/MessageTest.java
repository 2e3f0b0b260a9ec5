/*
 * Tests the alarm message list and detail screens against a shared StubServer. Each test logs in a
 * new user id with login, adds messages for it through MessageApis.add, and opens
 * YsMessageListActivity or YsMessageDetailActivity with start. It then awaits adapter counts,
 * views, and the read or deleted state of messages on the server. start records every
 * ActivityController so that logout can destroy those screens and clear HttpCache after the test,
 * while freshApp resets the app before each one. row, text, click and page reach views by
 * position, id or pager tag, and passwordDialog finds the verify-code dialog among the dialogs
 * shown.
 */
package com.ys7.enterprise.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.message.ui.YsMessageDetailActivity;
import com.ys7.enterprise.message.ui.YsMessageListActivity;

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
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.MessageApis;
import stubserver.StubServer;

import static com.ys7.enterprise.TestHost.nextStarted;
import static com.ys7.enterprise.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Alarm messages: the list by day, opening one (read on the server, its picture in the detail
 * pager), the filters, edit mode (delete the selected, read all), a message opened by id, and
 * encrypted pictures decrypted with the known or the typed verify code.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * One day in milliseconds, 24 x 60 x 60 x 1000 = 86,400,000, computed as a long; messages
     * dated 2 or 3 DAY back fall on earlier days.
     */
    static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * Started once for the class by TestHost.server and shared by all tests; login asks it for
     * tokens.
     */
    static StubServer server;
    /**
     * Controllers of the screens opened by start in the running test; JUnit makes a new instance
     * for each test, so the list starts empty every time.
     */
    final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Static so it keeps rising across the class's tests: each login takes the next id (2700,
     * 2701, ...), so no test sees another test's messages.
     */
    static long nextUser = 2700;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Before
    public void freshApp() throws Exception {
        TestHost.freshApp();
    }

    @After
    public void logout() {
        // screens left open would count as the app in front for the next test (push shows a dialog)
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        // Clears the HttpCache that login filled with tokens and the secret key.
        HttpCache.getInstance().clearAll();
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume; the controller is kept so
        // logout can destroy it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** A new user logged in, with the secret key the app gets with its device token. */
    static long login() {
        // Post-increment returns the current id and advances the counter, for example 2700 now and
        // 2701 at the next login.
        long userId = nextUser++;
        // The server's login answer is parsed as a LoginResponse and stored as the user tokens;
        // the user name is u followed by the id, such as u2700.
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(server.login(userId, "u" + userId), LoginResponse.class));
        HttpCache.getInstance().setSecretKey(MessageApis.SECRET_KEY);
        return userId;
    }

    static byte[] png() throws Exception {
        // Encodes a black 8 by 6 RGB image as PNG bytes, so each message has a real picture the
        // detail pager can show as a BitmapDrawable.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    RecyclerView openList() throws Exception {
        YsMessageListActivity activity = start(YsMessageListActivity.class, null);
        return ((PullToRefreshRecyclerView) activity.findViewById(R.id.pullToRefreshRecyclerView)).getRefreshableView();
    }

    static View row(RecyclerView rv, int position) throws Exception {
        // Rows are laid out after adapter changes, so the view holder at this position is awaited
        // before its itemView is read.
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View view) {
        view.performClick();
        // Idling the main looper runs the work the click posted, so its effects are visible when
        // click returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ImageView page(YsMessageDetailActivity detail, int position) {
        // Pager pages are found by a tag equal to their position; a page not yet created gives
        // null, which callers check before reading the image.
        View page = detail.findViewById(R.id.viewPager).findViewWithTag(position);
        return page == null ? null : (ImageView) page.findViewById(R.id.ivMessageDetail);
    }

    @Test
    public void listByDayOpensAMessageReadWithItsPicture() throws Exception {
        long user = login();
        MessageApis.Message today = MessageApis.add(user, "移动侦测", "Door", System.currentTimeMillis() - 60000, png(), null, false);
        MessageApis.Message older = MessageApis.add(user, "人体检测", "Yard", System.currentTimeMillis() - 2 * DAY, png(), null, false);
        RecyclerView rv = openList();
        // blank + day header + message, for each of the two days
        await(() -> rv.getAdapter().getItemCount() == 6);
        assertEquals("今天", text(row(rv, 1), R.id.tvMessageTime));
        View first = row(rv, 2);
        assertEquals("移动侦测", text(first, R.id.tvMessageType));
        assertEquals("Door", text(first, R.id.tvMessageFrom));
        // The visible dot marks the message as unread before it is opened.
        assertEquals(View.VISIBLE, first.findViewById(R.id.ivDot).getVisibility());

        // The click marks the message read on the server (isRead becomes "1") and records a
        // started intent, which the test then uses to start the detail screen itself.
        click(first.findViewById(R.id.llRoot));
        await(() -> "1".equals(today.isRead));
        Intent next = nextStarted();
        assertEquals(YsMessageDetailActivity.class.getName(), next.getComponent().getClassName());
        YsMessageDetailActivity detail = start(YsMessageDetailActivity.class, next);
        assertEquals("移动侦测", text(detail.getWindow().getDecorView(), R.id.tvMessageType));
        assertEquals("来自：Door", text(detail.getWindow().getDecorView(), R.id.tvMessageFrom));
        // The picture loads asynchronously, so the test waits until page 0 holds a bitmap.
        await(() -> page(detail, 0).getDrawable() instanceof BitmapDrawable);

        // the next page is the older message, read once shown
        ((ViewPager) detail.findViewById(R.id.viewPager)).setCurrentItem(1);
        await(() -> "1".equals(older.isRead));
        assertEquals("人体检测", text(detail.getWindow().getDecorView(), R.id.tvMessageType));
    }

    @Test
    public void dayFilterListsThatDayOnly() throws Exception {
        long user = login();
        MessageApis.add(user, "移动侦测", "Door", System.currentTimeMillis() - 60000, png(), null, false);
        MessageApis.add(user, "人体检测", "Yard", System.currentTimeMillis() - 3 * DAY, png(), null, false);
        RecyclerView rv = openList();
        await(() -> rv.getAdapter().getItemCount() == 6);
        View fragmentView = rv.getRootView();
        // llDate opens a popup of day choices; tvToday in it narrows the list to today.
        click(fragmentView.findViewById(R.id.llDate));
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(window.findViewById(R.id.tvToday));
        // with a day chosen the rows have no day headers
        await(() -> rv.getAdapter().getItemCount() == 1);
        // Only today's Door message remains, at position 0, and the date box label begins with the
        // today label.
        assertEquals("Door", text(row(rv, 0), R.id.tvMessageFrom));
        assertTrue(text(fragmentView, R.id.cbxDate).startsWith("今天"));
    }

    @Test
    public void editModeDeletesTheSelectedAndReadsAll() throws Exception {
        long user = login();
        MessageApis.Message kept = MessageApis.add(user, "移动侦测", "Door", System.currentTimeMillis() - 60000, png(), null, false);
        MessageApis.Message deleted = MessageApis.add(user, "移动侦测", "Gate", System.currentTimeMillis() - 30000, png(), null, false);
        RecyclerView rv = openList();
        // Both messages are from today, giving blank + one header + two messages = 4 items; Gate
        // is newer, so it is row 2 and Door is row 3.
        await(() -> rv.getAdapter().getItemCount() == 4);
        View root = rv.getRootView();
        click(root.findViewById(R.id.btnEdit));
        // In edit mode the row's check box selects it, and with a selection the delete button
        // shows the delete label.
        click(row(rv, 2).findViewById(R.id.ivMessageCheckBox));
        assertEquals("删除", text(root, R.id.btnDelete));
        click(root.findViewById(R.id.btnDelete));
        await(() -> MessageApis.find(user, deleted.id) == null);
        // After the delete the list has 3 items and Door moves up to row 2.
        await(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("Door", text(row(rv, 2), R.id.tvMessageFrom));

        // nothing selected: the read button reads every message
        assertEquals("全部已读", text(root, R.id.btnRead));
        click(root.findViewById(R.id.btnRead));
        await(() -> "1".equals(kept.isRead));
        // The dot turns INVISIBLE rather than GONE once the read-all answer is applied.
        await(() -> row(rv, 2).findViewById(R.id.ivDot).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void messageOpenedByIdAndAnUnknownIdShowsTheServersMessage() throws Exception {
        long user = login();
        MessageApis.Message m = MessageApis.add(user, "人体检测", "Hall", System.currentTimeMillis(), png(), null, false);
        // Opened with only a message id, the detail screen fetches that one message, so the pager
        // holds exactly one page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YsMessageDetailActivity.class).putExtra("id", m.id);
        YsMessageDetailActivity detail = start(YsMessageDetailActivity.class, intent);
        ViewPager pager = detail.findViewById(R.id.viewPager);
        await(() -> pager.getAdapter().getCount() == 1);
        await(() -> page(detail, 0) != null && page(detail, 0).getDrawable() instanceof BitmapDrawable);

        // The same intent is reused with an id the server does not hold; the screen shows the
        // server's not-found toast and leaves the pager empty.
        intent.putExtra("id", 999999L);
        YsMessageDetailActivity unknown = start(YsMessageDetailActivity.class, intent);
        await(() -> "消息不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((ViewPager) unknown.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void encryptedPicturesAreDecryptedWithTheKnownOrTheTypedCode() throws Exception {
        long user = login();
        // Three pictures with verify codes; only Safe passes true as the last argument, and its
        // page is later expected to load without a typed code.
        MessageApis.add(user, "移动侦测", "Safe", System.currentTimeMillis(), png(), "ABCDEF", true);
        MessageApis.add(user, "移动侦测", "Vault", System.currentTimeMillis() - 1000, png(), "QWERTY", false);
        MessageApis.add(user, "移动侦测", "Cellar", System.currentTimeMillis() - 2000, png(), "ZXCVBN", false);
        RecyclerView rv = openList();
        // Three messages of one day make blank + header + 3 = 5 items, newest first, so rows 2, 3
        // and 4 are Safe, Vault and Cellar, and pager pages 0, 1 and 2 follow the same order.
        await(() -> rv.getAdapter().getItemCount() == 5);

        // an unknown code is asked for as the message opens
        click(row(rv, 3).findViewById(R.id.llRoot));
        YsMessageDetailActivity detail = start(YsMessageDetailActivity.class, nextStarted());
        // Passing null excludes no dialog; the helper skips a waiting dialog and returns the
        // showing EZDialog.
        EZDialog dialog = passwordDialog(null);
        ((EditText) dialog.findViewById(R.id.new_password)).setText("QWERTY");
        click(dialog.getPositiveButton());
        await(() -> page(detail, 1).getDrawable() instanceof BitmapDrawable);
        // the server knows the previous one's code
        await(() -> page(detail, 0) != null && page(detail, 0).getDrawable() instanceof BitmapDrawable);

        click(row(rv, 4).findViewById(R.id.llRoot));
        YsMessageDetailActivity other = start(YsMessageDetailActivity.class, nextStarted());
        // Passing the first dialog excludes it, so the code dialog found is a different one even
        // if the old one is still in the shown list.
        EZDialog wrong = passwordDialog(dialog);
        ((EditText) wrong.findViewById(R.id.new_password)).setText("WRONG1");
        click(wrong.getPositiveButton());
        await(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code gives the load-failure toast and leaves page 2 without a bitmap.
        assertFalse(page(other, 2).getDrawable() instanceof BitmapDrawable);
        // a tap on the picture asks for the code again
        click(page(other, 2));
        // The same dialog object is shown again rather than a new one.
        await(() -> wrong.isShowing());
        ((EditText) wrong.findViewById(R.id.new_password)).setText("ZXCVBN");
        click(wrong.getPositiveButton());
        await(() -> page(other, 2).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void deletingTheLastMessageOfADayDropsThatDaysHeader() throws Exception {
        long user = login();
        MessageApis.add(user, "移动侦测", "Door", System.currentTimeMillis() - 60000, png(), null, false);
        MessageApis.Message older = MessageApis.add(user, "人体检测", "Yard", System.currentTimeMillis() - 2 * DAY, png(), null, false);
        RecyclerView rv = openList();
        // One message from today and one from two days back make 6 items, with the older message
        // last at position 5.
        await(() -> rv.getAdapter().getItemCount() == 6);
        View root = rv.getRootView();
        click(root.findViewById(R.id.btnEdit));
        click(row(rv, 5).findViewById(R.id.ivMessageCheckBox));
        click(root.findViewById(R.id.btnDelete));
        await(() -> MessageApis.find(user, older.id) == null);
        // blank + day header + message of the remaining day only
        await(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("Door", text(row(rv, 2), R.id.tvMessageFrom));
    }

    /** The password dialog shown (a waiting dialog may have come after it), other than before. */
    static EZDialog passwordDialog(Dialog before) throws Exception {
        // A one-element array lets the lambda hand back the dialog, since local variables captured
        // by a lambda must be effectively final.
        EZDialog[] shown = new EZDialog[1];
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // The last matching dialog in the shown list wins; before excludes one already
                // used, and isShowing skips dismissed ones.
                if (d instanceof EZDialog && d != before && d.isShowing()) {
                    shown[0] = (EZDialog) d;
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }
}
