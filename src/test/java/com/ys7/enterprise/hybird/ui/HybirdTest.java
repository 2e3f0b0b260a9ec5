/*
 * Drives the web container. open starts YsWebActivity with the URL and app extras and returns its
 * YsHybridFragment. jsCall calls the "call" method of the "_dsbridge" object by reflection, with
 * the JSON argument a page would send. callbackValue reads the answer from the last JavaScript the
 * shadow WebView evaluated. Pages under the server's URL get auth codes, tokens and the camera,
 * while other origins get empty answers or a denial. click and cameraAnswer idle the main looper
 * so posted work runs before the assertions.
 */
package com.ys7.enterprise.hybird.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.PermissionRequest;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.event.AppIntoBackgroundEvent;
import com.ys7.enterprise.core.event.PushMessageEvent;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.hybird.R;
import com.ys7.enterprise.hybird.dsbridge.DWebView;
import com.ys7.enterprise.hybird.ui.view.ShareChooseDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.HybirdApis;
import stubserver.StubServer;

import static com.ys7.enterprise.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web container: YsWebActivity with its YsHybridFragment, the page's JS bridge calls dispatched
 * through DWebView's "_dsbridge" entry, the share dialog and the desktop shortcut.
 */
@RunWith(RobolectricTestRunner.class)
public class HybirdTest {

    /**
     * Shared by the whole class; pages under its URL count as trusted.
     */
    static StubServer server;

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
        // Logs out after each test so the tokens set by login do not reach the next test.
        HttpCache.getInstance().clearAll();
    }

    static YsHybridFragment open(String url, AppDataBean app, boolean isApplication) throws Exception {
        // CAN_SHARE shows the share button; APP_DATA_BEAN and IS_APPLICATION mark the page as an
        // app's page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YsWebActivity.class)
                .putExtra("URL", url).putExtra("CAN_SHARE", true)
                .putExtra("APP_DATA_BEAN", app).putExtra("IS_APPLICATION", isApplication);
        // setup runs the activity through create, start and resume.
        YsWebActivity activity = Robolectric.buildActivity(YsWebActivity.class, intent).setup().get();
        // The fragment can appear after setup returns, so the wait lasts until the container holds
        // it.
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.flContainer) != null);
        return (YsHybridFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    /** A JS call as the page makes it: _dsbridge.call(method, '{"data":..,"_dscbstub":cb}'). */
    static String jsCall(DWebView web, String method, Object data, String cb) throws Exception {
        // The bridge object that DWebView registers under the "_dsbridge" name.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // Lets the reflective call work even if the bridge class is not public.
        call.setAccessible(true);
        // For method getAuthCode, data "k1" and cb "cb1" the argument is
        // {"data":"k1","_dscbstub":"cb1"}; with cb null the stub key is left out.
        String arg = "{\"data\":" + new Gson().toJson(data) + (cb == null ? "" : ",\"_dscbstub\":\"" + cb + "\"") + "}";
        // Returns the synchronous reply; an asynchronous answer comes later through the callback.
        return (String) call.invoke(bridge, method, arg);
    }

    /** Waits for the page's callback cb and returns the value it gets. */
    static String callbackValue(DWebView web, String cb) throws Exception {
        // Only the last evaluated script is visible, so the wait ends when that script calls
        // window["cb"]; a later script would hide it.
        await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("window[\"" + cb + "\"]"));
        // Takes the first "data":"..." string value; a value containing a quote would not match.
        Matcher m = Pattern.compile("\"data\":\"([^\"]*)\"").matcher(shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(m.find());
        return m.group(1);
    }

    /** Clicks and runs what the click posts (ButterKnife lets the next click through then). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the page gets when it asks, from origin, for the camera: "granted" or "denied". */
    static String cameraAnswer(YsHybridFragment page, String origin) {
        // A one-element array lets the anonymous request store the answer.
        String[] answer = new String[1];
        shadowOf(page.webView).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() {
                return Uri.parse(origin);
            }

            public String[] getResources() {
                return new String[]{RESOURCE_VIDEO_CAPTURE};
            }

            public void grant(String[] resources) {
                answer[0] = "granted";
            }

            public void deny() {
                answer[0] = "denied";
            }
        });
        // The answer may be posted to the main looper, so it is run first; if neither grant nor
        // deny is called the result is null.
        shadowOf(Looper.getMainLooper()).idle();
        return answer[0];
    }

    static void login(long userId) {
        HttpCache.getInstance().setHost(server.url());
        // Logs the user in on the server and stores the tokens, with the host pointed at the
        // server first.
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(server.login(userId, "u" + userId), LoginResponse.class));
    }

    @Test
    public void webActivityLoadsTheUrlAndItsShareDialogOpensAndCancels() throws Exception {
        YsHybridFragment page = open("https://a.example/page", null, false);
        assertEquals("https://a.example/page", shadowOf(page.webView).getLastLoadedUrl());
        // With CAN_SHARE the share button shows; a page that is not an app's page hides the right
        // buttons.
        assertEquals(View.VISIBLE, page.ysHybirdShare.getVisibility());
        assertEquals(View.GONE, page.llRightButton.getVisibility());

        click(page.ysHybirdShare);
        ShareChooseDialog dialog = (ShareChooseDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.ll_wechat));
        // Cancel closes the share dialog.
        click(dialog.findViewById(R.id.tvCancel));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void intelligenceTabShowsTheHostsPageWithoutTitleBar() throws Exception {
        // Sets the fragment up through arguments as a tab: its URL, no title bar and a status bar
        // spacer.
        Bundle args = new Bundle();
        args.putString("URL", server.url() + "/ifttt");
        args.putBoolean("HIDE_TITLE", true);
        args.putBoolean("FIT_SYSTEM", true);
        YsHybridFragment tab = new YsHybridFragment();
        tab.setArguments(args);
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist for the checks below.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        assertEquals(server.url() + "/ifttt", shadowOf(tab.webView).getLastLoadedUrl());
        assertEquals(View.GONE, tab.titleBar.getVisibility());
        assertEquals(View.VISIBLE, tab.viewStatusBar.getVisibility());
    }

    @Test
    public void trustedPageGetsAnAuthCodeAndItsToken() throws Exception {
        login(7);
        // Registers app key k1 on the server so an auth code can be issued for it.
        HybirdApis.addApp("k1");
        YsHybridFragment page = open(server.url() + "/h5/app.html", null, false);

        // The synchronous reply is code 0 with empty data; the code itself arrives through
        // callback cb1.
        assertEquals("{\"code\":0,\"data\":\"\"}", jsCall(page.webView, "getAuthCode", "k1", "cb1"));
        // codeOwner maps an issued code to "userId/appKey", here user 7 and key k1.
        assertEquals("7/k1", HybirdApis.codeOwner(callbackValue(page.webView, "cb1")));

        jsCall(page.webView, "getToken", null, "cb2");
        // A trusted page gets the stored access token through its callback.
        assertEquals(HttpCache.getInstance().getToken(), callbackValue(page.webView, "cb2"));
        assertTrue(jsCall(page.webView, "getBridgeMethods", null, null).contains("getAuthCode"));
    }

    @Test
    public void unknownAppUntrustedPageAndUnknownMethodGetNothingAndOnlyTrustedPagesTheCamera() throws Exception {
        login(8);
        YsHybridFragment trusted = open(server.url() + "/h5/app.html", null, false);
        // A key the server does not know gets an empty code.
        jsCall(trusted.webView, "getAuthCode", "nokey", "cb3");
        assertEquals("", callbackValue(trusted.webView, "cb3"));
        assertEquals("granted", cameraAnswer(trusted, server.url() + "/"));

        YsHybridFragment other = open("https://other.example/x", null, false);
        // A page outside the server gets an empty token.
        jsCall(other.webView, "getToken", null, "cb4");
        assertEquals("", callbackValue(other.webView, "cb4"));
        // An unknown method is answered synchronously with code -1.
        assertTrue(jsCall(other.webView, "noSuchMethod", null, "cb5").startsWith("{\"code\":-1"));
        assertEquals("denied", cameraAnswer(other, "https://other.example/"));
    }

    @Test
    public void pushMessageReachesThePageCallback() throws Exception {
        login(9);
        YsHybridFragment page = open(server.url() + "/h5/msg.html", null, false);
        // Registers cb6 as the page's push callback; a posted PushMessageEvent then delivers its
        // text to it.
        jsCall(page.webView, "pushMessage", null, "cb6");
        EventBus.getDefault().post(new PushMessageEvent("hello"));
        assertEquals("hello", callbackValue(page.webView, "cb6"));
    }

    @Test
    public void appPageIsToldWhenTheAppGoesToTheBackground() throws Exception {
        AppDataBean app = new AppDataBean();
        app.appId = 2L;
        YsHybridFragment page = open("https://a.example/app2", app, true);
        // Going to the background makes an app page receive appMinimizeCb through
        // _handleMessageFromNative.
        EventBus.getDefault().post(new AppIntoBackgroundEvent());
        String js = shadowOf(page.webView).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("_handleMessageFromNative") && js.contains("\"method\":\"appMinimizeCb\""));
    }

    @Test
    public void hybridLinkOpensItsTargetInANewContainerAndTooNewOneIsRefused() throws Exception {
        YsHybridFragment page = open("https://a.example/list", null, false);
        // A version 1.0 link opens a new container at the decoded url parameter, with the other
        // parameters appended as its query (x=1 here).
        jsCall(page.webView, "openWebview", "ezvizsaas://h5/open/1.0?url=https%3A%2F%2Fb.example%2Fp&x=1", null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(YsWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://b.example/p?x=1", next.getStringExtra("URL"));

        // Version 99.0 is refused with a dialog, and no activity is started.
        jsCall(page.webView, "openWebview", "ezvizsaas://h5/open/99.0?url=https%3A%2F%2Fb.example%2Fp", null);
        assertTrue(dialogMessage().startsWith("不支持此操作"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void moreMenuAddsTheAppAsADesktopShortcut() throws Exception {
        // Grants the launcher's install permission, which the shortcut is added under.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.android.launcher.permission.INSTALL_SHORTCUT");
        AppDataBean app = new AppDataBean();
        app.appId = 9L;
        app.appName = "考勤";
        YsHybridFragment page = open("https://a.example/app9", app, true);
        assertEquals(View.VISIBLE, page.llRightButton.getVisibility());

        // The more button opens the function panel; choosing the shortcut item closes it again.
        click(page.getView().findViewById(R.id.ysHybirdAppMore));
        assertEquals(View.VISIBLE, page.layoutMoreFunc.getVisibility());
        click(page.getView().findViewById(R.id.llShortCut));
        assertEquals(View.GONE, page.layoutMoreFunc.getVisibility());

        // The pinned shortcut takes the app name as its id and carries the app id 9 in
        // APP_DATA_ID; a dialog also tells the user what to do if adding fails.
        List<ShortcutInfo> pinned = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals("考勤", pinned.get(0).getId());
        assertEquals(9L, pinned.get(0).getIntent().getLongExtra("APP_DATA_ID", 0));
        assertTrue(dialogMessage().startsWith("若添加失败"));
    }

    @Test
    public void aFilePickedFromAProviderWithoutAPathReachesThePage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        YsHybridFragment page = open("https://a.example/upload", null, false);
        AtomicReference<Uri[]> picked = new AtomicReference<>();
        // Opening the chooser hands the page's callback to the fragment, which later delivers the
        // picked URIs to it.
        shadowOf(page.webView).getWebChromeClient().onShowFileChooser(page.webView, picked::set, null);

        Uri doc = Uri.parse("content://docs.example/document/7");
        // A content URI with no file path, returned for request code 121, still reaches the page's
        // callback unchanged.
        page.onActivityResult(121, Activity.RESULT_OK, new Intent().setData(doc));
        assertNotNull(picked.get());
        assertEquals(doc, picked.get()[0]);
    }

    /**
     * Message text of the latest dialog, read from its tvDialogMessage view.
     */
    static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogMessage)).getText().toString();
    }
}
