/*
 * Runs MainTabActivity in Robolectric against a shared StubServer. Without stored tokens,
 * launching finishes the activity and starts LoginActivity. With a login, the screen shows the tab
 * bar, switches tabs by click and by a new intent, and answers a first back press with the exit
 * tip. Before launch, each logged-in test stores tokens from server.login and a UserBean through
 * UserData. The mine-tab tests follow each click into the screen it starts: they read the queued
 * intent through next and build that activity from it. close tears down the controller and clears
 * tokens and user data, so the next test starts logged out.
 */
package com.ys7.enterprise.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ys7.enterprise.R;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.account.ui.AlertPersonalActivity;
import com.ys7.enterprise.account.ui.LoginActivity;
import com.ys7.enterprise.account.ui.ModifyNicknameActivity;
import com.ys7.enterprise.account.ui.ModifyPasswordActivity;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.org.ui.fragment.OrgIndexFragment;
import com.ys7.enterprise.ui.fragment.PlatformMineFragment;
import com.ys7.enterprise.ui.widget.TabGroupView;
import com.ys7.enterprise.workbench.ui.AccountSecurityActivity;
import com.ys7.enterprise.workbench.ui.fragment.WorkbenchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountApis;
import stubserver.StubServer;

import static com.ys7.enterprise.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher: MainTabActivity with its tabs, back-to-exit and tab switching by intent, the mine
 * tab, and the login screen without a login.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabTest {

    /**
     * Started once for the class in startServer and reused by every test.
     */
    static StubServer server;
    /**
     * Set only by launch, so it stays null in a test that never launches; close checks for that
     * before tearing down.
     */
    ActivityController<MainTabActivity> controller;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Before
    public void freshApp() throws Exception {
        TestHost.freshApp();
        // Runs after TestHost.freshApp, so every request the test makes goes to the shared server.
        HttpCache.getInstance().setHost(server.url());
    }

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Clearing the tokens and the saved user here keeps a later launch from finding this
        // test's login.
        HttpCache.getInstance().clearAll();
        UserData.clear();
    }

    MainTabActivity launch() {
        // Uses the package's launch intent, so the activity is entered the same way as from the
        // home screen; setup takes it through create, start, resume and visible.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        controller = Robolectric.buildActivity(MainTabActivity.class, launcher).setup();
        return controller.get();
    }

    @Test
    public void withoutALoginTheLauncherRoutesToTheLoginScreen() throws Exception {
        MainTabActivity screen = launch();
        // With nothing stored, the activity finishes at once and queues LoginActivity; the start
        // may arrive later, so the test awaits it before reading.
        assertTrue(screen.isFinishing());
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchByTapAndByIntentAndBackAsksOnceBeforeExit() throws Exception {
        // The tokens for account 61 are parsed from the server's login answer as a LoginResponse;
        // the saved UserBean supplies the name the mine tab shows.
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(server.login(61, "tabs"), LoginResponse.class));
        UserBean user = new UserBean();
        user.id = 61;
        user.nickName = "Ann";
        UserData.save(user);
        MainTabActivity screen = launch();
        assertFalse(screen.isFinishing());
        TabGroupView tabs = screen.findViewById(R.id.tabGroupView);
        // workbench, intelligence (hidden), org, mine
        assertEquals(4, tabs.getChildCount());
        // Child 1 is present but GONE, so the visible fourth tab, mine, is child 3 and org is
        // child 2.
        assertEquals(View.GONE, tabs.getChildAt(1).getVisibility());
        assertTrue(fragment(screen, WorkbenchFragment.class).isVisible());

        // PlatformMineFragment appears only after the click, so the test awaits it in the fragment
        // manager before reading its view.
        tabs.getChildAt(3).performClick();
        await(() -> fragment(screen, PlatformMineFragment.class) != null);
        assertTrue(tabs.getChildAt(3).isSelected());
        assertEquals("Ann", ((TextView) fragment(screen, PlatformMineFragment.class).getView()
                .findViewById(R.id.tvUserName)).getText().toString());

        // newIntent hands the extra to the already running activity; the value orgIndex must
        // select the org tab, child 2.
        controller.newIntent(new Intent().putExtra("EXTRA_TAB_INDEX", "orgIndex"));
        await(() -> fragment(screen, OrgIndexFragment.class) != null && fragment(screen, OrgIndexFragment.class).isVisible());
        assertTrue(tabs.getChildAt(2).isSelected());

        // A single back press must only show the exit tip toast; no second press is made here.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(screen.getString(R.string.ys_exit_app_tip), ShadowToast.getTextOfLatestToast());
    }

    /** The mine tab of a logged-in account of the server, whose stored nickname is Ann. */
    View mineTab(String phone) throws Exception {
        AccountApis.Account account = AccountApis.account(phone, "pass1234");
        // The server account's id serves both the login tokens and the saved user, so the two
        // describe the same account.
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(server.login(account.id, phone), LoginResponse.class));
        UserBean user = new UserBean();
        user.id = account.id;
        user.mobile = phone;
        user.nickName = "Ann";
        UserData.save(user);
        MainTabActivity screen = launch();
        ((TabGroupView) screen.findViewById(R.id.tabGroupView)).getChildAt(3).performClick();
        await(() -> fragment(screen, PlatformMineFragment.class) != null);
        return fragment(screen, PlatformMineFragment.class).getView();
    }

    /** The screen that the click started through ARouter, set up. */
    static <T extends android.app.Activity> T next(Class<T> type) throws Exception {
        // Asserting the started class before building catches a click that routed to another
        // screen.
        Intent next = TestHost.nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void theNameOpensTheProfileWhoseNewNicknameShowsOnTheMineTab() throws Exception {
        View mine = mineTab("13800000611");
        mine.findViewById(R.id.tvUserName).performClick();
        AlertPersonalActivity profile = next(AlertPersonalActivity.class);
        assertEquals("Ann", ((TextView) profile.findViewById(R.id.tvNickname)).getText().toString());

        profile.findViewById(R.id.llNickname).performClick();
        // A one-element array lets the lambda keep the request it polls for, since a lambda may
        // not assign a local variable.
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        await(() -> (asked[0] = shadowOf(profile).getNextStartedActivityForResult()) != null);
        // Built from the request's own intent, so the nickname screen gets the extras the profile
        // passed.
        ModifyNicknameActivity modify = Robolectric.buildActivity(ModifyNicknameActivity.class, asked[0].intent).setup().get();
        ((EditText) modify.findViewById(R.id.etName)).setText("Bea");
        modify.findViewById(R.id.btnNext).performClick();
        // Finishing is awaited because the result code and intent are read from the finished
        // activity next.
        await(modify::isFinishing);
        // Separately built activities don't pass results to each other here, so the result is
        // handed back to the profile by hand.
        shadowOf(profile).receiveResult(asked[0].intent, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        assertEquals("Bea", ((TextView) profile.findViewById(R.id.tvNickname)).getText().toString());
        // The mine tab shows the new name without being reopened.
        assertEquals("Bea", ((TextView) mine.findViewById(R.id.tvUserName)).getText().toString());
    }

    @Test
    public void accountSecurityOpensThePasswordChange() throws Exception {
        View mine = mineTab("13800000612");
        mine.findViewById(R.id.llAccountSecurity).performClick();
        // Each click's started screen is checked and built in turn, so the password screen is
        // reached through account security.
        next(AccountSecurityActivity.class).findViewById(R.id.llModifyPassword).performClick();
        next(ModifyPasswordActivity.class);
    }

    /**
     * Returns the first added fragment that is an instance of type, or null while none is added;
     * the awaits poll on that null.
     */
    static <T> T fragment(MainTabActivity screen, Class<T> type) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
