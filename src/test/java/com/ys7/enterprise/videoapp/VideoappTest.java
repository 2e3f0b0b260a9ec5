/*
 * Tests the video app home and its side screens under Robolectric against the shared stub server.
 * startServer seeds two organizations for user 2901, with three placed devices of which one is
 * offline. Other tests seed their own user ids and call the static login helper. Before each test
 * the app is reset, user 2901 is logged in with the add-device permission and a saved profile, and
 * this instance is registered on EventBus so that OrganizationSelectedEvent lands in chosen.
 * VideoappTestDevices reuses the helpers: home waits for the first device load, click idles the
 * main looper after a click, and nextStarted checks which screen was started.
 */
package com.ys7.enterprise.videoapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.event.OrganizationSelectedEvent;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.app.OrganizationBean;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.ui.widget.WaitingDialog;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.videoapp.ui.NetworkHelpActivity;
import com.ys7.enterprise.videoapp.ui.SearchActivity;
import com.ys7.enterprise.videoapp.ui.SettingActivity;
import com.ys7.enterprise.videoapp.ui.SoftwareInfoActivity;
import com.ys7.enterprise.videoapp.ui.VideoMainActivity;
import com.ys7.enterprise.videoapp.ui.widget.ClosePushDialog;
import com.ys7.enterprise.videoapp.ui.widget.ServiceExpiredDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.SettingApis;
import stubserver.StubServer;
import stubserver.VideoappApis;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.TestHost.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 29, the video app home: the devices of an organization, the search of devices and
 * organizations, the push switch, the network help, the mine tab and the software info.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoappTest {

    /**
     * The user whose organizations startServer seeds; tests needing other data use ids such as
     * 2902 and 2903.
     */
    static final long USER = 2901;
    /**
     * Assigned by this class's startServer or by VideoappTestDevices; the login helper reads it.
     */
    static StubServer server;
    /**
     * The organization from the last OrganizationSelectedEvent; it is static and not cleared
     * between tests.
     */
    static OrganizationBean chosen;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
        // Seeds only when V29000001 is not yet on the server, so running against a server that
        // kept its data does not add everything twice.
        if (SettingApis.device("V29000001") == null) {
            // 29001 is a top organization (parent 0) and 29002 sits under it.
            VideoappApis.org(USER, 29001, 0, "总部");
            VideoappApis.org(USER, 29002, 29001, "分店");
            SettingApis.add("V29000001", "大厅", "CS-C6CN-1C2WFR", 1);
            // Status 0 makes this device offline, which the first test expects to see labelled.
            SettingApis.add("V29000002", "后院", "CS-C6CN-1C2WFR", 1).status = 0;
            SettingApis.add("V29000003", "分店收银", "CS-C6CN-1C2WFR", 1);
            VideoappApis.place("V29000001", 29001);
            VideoappApis.place("V29000002", 29001);
            // The third device is placed in the branch only, so it must not appear while the top
            // organization is shown.
            VideoappApis.place("V29000003", 29002);
        }
    }

    @Before
    public void login() throws Exception {
        TestHost.freshApp();
        // Logs in the seeded user before the permissions are stored.
        login(USER);
        // the device permissions: add a device (19)
        SPUtil.setStringValue("KEY_PERMISSION", "19");
        // init comes after the permission string is stored.
        PermissionManager.getInstance().init();
        UserBean me = new UserBean();
        me.id = USER;
        me.nickName = "小视";
        // The saved nickname is what the mine tab shows.
        UserData.save(me);
        // Paired with unregister in logout; each test is a new instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void logout() {
        // Stops this instance from receiving events once its test is done.
        EventBus.getDefault().unregister(this);
        HttpCache.getInstance().clearAll();
    }

    @Subscribe
    public void onOrganization(OrganizationSelectedEvent event) {
        // Records the organization that the search screen or a test posted.
        chosen = event.organizationBean;
    }

    static void login(long userId) {
        HttpCache.getInstance().setHost(server.url());
        // The stub's login answer, in JSON, becomes the user tokens; the name passed is user
        // followed by the id.
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(server.login(userId, "user" + userId), LoginResponse.class));
    }

    /** The video home, once its first load of devices is done (its waiting dialog is gone). */
    static VideoMainActivity home() throws Exception {
        // The app name and version given here are what the software info screen shows later.
        AppDataBean app = new AppDataBean();
        app.appName = "视频监控";
        app.ver = "1.0.1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoMainActivity.class).putExtra("APP_DATA_BEAN", app);
        VideoMainActivity home = Robolectric.buildActivity(VideoMainActivity.class, intent).setup().get();
        // The home shows a WaitingDialog while it loads, so no shown WaitingDialog means the first
        // load is done.
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof WaitingDialog && d.isShowing()));
        return home;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the view and runs what the click posted (ButterKnife reopens its click debounce so). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen started (ARouter may start it from its interceptors' thread). */
    static Intent nextStarted(Class<?> screen) throws Exception {
        // The next started intent comes from TestHost.
        Intent started = TestHost.nextStarted();
        // Compares class names, so a different screen fails here with both names.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void theTopOrganizationsDevicesAreListedAndAnotherOrganizationCanBeChosen() throws Exception {
        VideoMainActivity home = home();
        // The offline device's name is awaited as the sign that the list has loaded.
        await(() -> findText(root(home), "后院") != null);
        assertEquals("总部", text(home, R.id.tvOrganizationName));
        assertNotNull(findText(root(home), "大厅"));
        assertNotNull(findText(root(home), "设备离线"));
        // The branch's device must not be listed under the top organization.
        assertNull(findText(root(home), "分店收银"));

        OrganizationBean branch = new OrganizationBean();
        branch.id = 29002;
        branch.name = "分店";
        // Choosing an organization by event makes the home reload with that organization's
        // devices.
        EventBus.getDefault().post(new OrganizationSelectedEvent(branch));
        await(() -> findText(root(home), "分店收银") != null);
        assertEquals("分店", text(home, R.id.tvOrganizationName));
        // The top organization's device is gone after the switch.
        assertNull(findText(root(home), "大厅"));
    }

    @Test
    public void anOrganizationWithoutDevicesOffersToAddOne() throws Exception {
        VideoappApis.org(2902, 29101, 0, "空店");
        // User 2902 has one organization and no devices.
        login(2902);
        VideoMainActivity home = home();
        await(() -> "空店".equals(text(home, R.id.tvOrganizationName)));
        // The add-device entry appears because the list is empty; permission 19 is set in login.
        await(() -> home.findViewById(R.id.llAddDevice).getVisibility() == View.VISIBLE);
    }

    @Test
    public void serviceRemindsAreShownUntilClosed() throws Exception {
        // Queues a remind for user 2903 with the text checked below.
        VideoappApis.remind(2903, 7, "设备云存储即将到期");
        login(2903);
        home();
        await(() -> ShadowDialog.getLatestDialog() instanceof ServiceExpiredDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog remind = ShadowDialog.getLatestDialog();
        assertEquals("设备云存储即将到期", ((TextView) remind.findViewById(R.id.tvContent)).getText().toString());
        // Closing dismisses the dialog and tells the server, which then holds no remind for the
        // user.
        click(remind.findViewById(R.id.tvClose));
        assertFalse(remind.isShowing());
        await(() -> VideoappApis.remindsLeft(2903) == 0);
    }

    @Test
    public void searchShowsMatchingDevicesAndOrganizationsAndPicksAnOrganization() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Runs what the screen posted while it was created, before typing.
        shadowOf(Looper.getMainLooper()).idle();
        EditText keyword = search.findViewById(R.id.etSearch);
        keyword.setText("分店");
        // Fires the keyboard's search action, which starts the search.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Section headers carry their counts; one organization and one device match the keyword.
        await(() -> findText(root(search), "部门(1)") != null);
        assertNotNull(findText(root(search), "设备(1)"));
        assertNotNull(findText(root(search), "分店收银"));

        // The organization's row text shows its name with counts.
        View organization = findText(root(search), "分店(1/1)");
        assertNotNull(organization);
        // The click goes to the text's parent, its row.
        click((View) organization.getParent());
        // Picking the row posts OrganizationSelectedEvent, caught by onOrganization, and closes
        // the search.
        assertEquals(29002, chosen.id);
        assertTrue(search.isFinishing());
    }

    @Test
    public void aSearchWithoutResultsSaysSo() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText keyword = search.findViewById(R.id.etSearch);
        keyword.setText("仓库");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the result pages in llContent have an llEmpty of their own: wait for the search's empty text
        await(() -> "未搜索到与“仓库”相关结果".equals(text(search, R.id.tvEmptyView)));
        // With no results the content area is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.llContent).getVisibility());
    }

    @Test
    public void pushIsSwitchedOffOnlyAfterConfirmingAndOnAgainAtOnce() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View sw = setting.findViewById(R.id.swTerminal);
        // on: the switch turns blue once the server's setting is read
        await(() -> ((ColorDrawable) sw.getBackground()).getColor() == 0xFF1E88E5);

        // Turning push off first asks for confirmation.
        click(sw);
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.tvCancel));
        // Cancelling leaves the server's setting unchanged at 0.
        assertEquals(0, VideoappApis.isFree(USER));

        click(sw);
        Dialog again = ShadowDialog.getLatestDialog();
        // Confirming saves 1 on the server, after which the switch changes color.
        click(again.findViewById(R.id.tvConfirm));
        await(() -> VideoappApis.isFree(USER) == 1);
        await(() -> ((ColorDrawable) sw.getBackground()).getColor() == 0xFFBDBDBD);

        // Turning push back on shows no confirmation and saves 0.
        click(sw);
        assertFalse(ShadowDialog.getLatestDialog() instanceof ClosePushDialog);
        await(() -> VideoappApis.isFree(USER) == 0);
    }

    @Test
    public void withoutNetworkTheBannerOpensTheNetworkHelp() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the home show its network error banner.
        shadowOf(manager).setActiveNetworkInfo(null);
        VideoMainActivity home = home();
        View banner = home.findViewById(R.id.llNetworkError);
        assertEquals(View.VISIBLE, banner.getVisibility());
        click(banner);
        // The help screen is built from the intent the banner's click started.
        Activity help = Robolectric.buildActivity(NetworkHelpActivity.class, nextStarted(NetworkHelpActivity.class)).setup().get();
        // The page text is the first child of the first view in the content root.
        ViewGroup page = (ViewGroup) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) page.getChildAt(0)).getText().toString().startsWith("网络连接不可用"));
    }

    @Test
    public void theMineTabShowsTheUserAndTheSoftwareInfo() throws Exception {
        VideoMainActivity home = home();
        ViewGroup tabs = home.findViewById(R.id.tabGroupView);
        // The third tab opens the mine page.
        click(tabs.getChildAt(2));
        // The user name view exists only once the mine page has been built.
        await(() -> home.findViewById(R.id.tvUserName) != null);
        assertEquals("小视", text(home, R.id.tvUserName));

        click(home.findViewById(R.id.llSoftware));
        // The info screen is built from the started intent, which carries what was given to the
        // home in APP_DATA_BEAN.
        SoftwareInfoActivity info = Robolectric.buildActivity(SoftwareInfoActivity.class,
                nextStarted(SoftwareInfoActivity.class)).setup().get();
        assertEquals("视频监控", text(info, R.id.tvAppName));
        assertEquals("1.0.1", text(info, R.id.tvVersion));

        click(home.findViewById(R.id.llSetting));
        // The settings entry starts SettingActivity.
        nextStarted(SettingActivity.class);
    }
}
