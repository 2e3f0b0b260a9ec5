package com.ys7.enterprise.workbench;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.util.CompanyData;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import stubserver.WorkbenchApis;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the workbench tests share: the stand-in server, a login, companies, and finding views by
 * their text.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WorkbenchTestBase {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Before
    public void useServer() throws Exception {
        HttpCache.getInstance().setHost(server.url());
        // ARouter is set up once per class loader, with the first test's application; it is to start
        // the screens of this test's application (and is given back its own after the test)
        routerContext().set(null, RuntimeEnvironment.getApplication());
    }

    private static Object firstRouterContext;

    private static Field routerContext() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        if (firstRouterContext == null) {
            firstRouterContext = context.get(null);
        }
        return context;
    }

    @After
    public void logout() throws Exception {
        // lets ButterKnife's click debouncing open again for the next test
        shadowOf(Looper.getMainLooper()).idle();
        // closes the screens the test opened, so that none is left listening or in the foreground
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        opened.clear();
        HttpCache.getInstance().clearAll();
        CompanyData.clear();
        routerContext().set(null, firstRouterContext);
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the screen (created, started, resumed and shown) with the intent. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    /** Logs userId in on the server and keeps the login in the app, as the login screen does. */
    static void login(long userId) {
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(server.login(userId, "user" + userId), LoginResponse.class));
    }

    /** A company that userId created, made the user's current one on the server and in the app. */
    static WorkbenchApis.Company currentCompany(long userId, String name) {
        WorkbenchApis.Company c = WorkbenchApis.createCompany(userId, name);
        WorkbenchApis.switchTo(userId, c.companyId);
        CompanyData.put(bean(c, 1));
        return c;
    }

    /** The company as the app's CompanyBean, with the user's userType. */
    static CompanyBean bean(WorkbenchApis.Company c, int userType) {
        CompanyBean bean = new CompanyBean();
        bean.companyId = c.companyId;
        bean.id = c.companyId;
        bean.corpId = c.corpId;
        bean.businessEntity = c.businessEntity;
        bean.companyType = c.companyType;
        bean.cardType = c.cardType;
        bean.lastAuditId = c.lastAuditId;
        bean.lastAuditStatus = c.lastAuditStatus;
        bean.userType = userType;
        return bean;
    }

    /** Clicks and lets the main thread run what the click posted. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class name of the screen an intent starts. */
    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
