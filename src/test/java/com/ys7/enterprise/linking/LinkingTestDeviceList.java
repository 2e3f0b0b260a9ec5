/*
 * Logs a user in against the stub server and shows DeviceListActivity. It checks that the devices
 * of the user's organization are listed by model and serial under the organization's name. It also
 * checks that a DeleteDeviceEvent posted on EventBus drops only the matching row, and that an
 * organization with no devices offers an add button leading to the QR scan screen.
 */
package com.ys7.enterprise.linking;

import android.view.View;

import com.google.gson.Gson;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.event.DeleteDeviceEvent;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.linking.ui.CaptureActivity;
import com.ys7.enterprise.linking.ui.DeviceListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.LinkingApis;
import stubserver.StubServer;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.TestHost.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Job 31, the device list: the devices of the user's top organization, kept in step with a
 * deletion; an organization without devices offers to add one.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkingTestDeviceList {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Before
    public void routes() throws Exception {
        // Each test gets a fresh app, and the host is then pointed at the stub server.
        TestHost.freshApp();
        HttpCache.getInstance().setHost(server.url());
    }

    /**
     * Logging in with password 'user' plus the id happens before the build, so the list's first
     * requests carry this user's tokens.
     */
    static DeviceListActivity open(long userId) {
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(server.login(userId, "user" + userId), LoginResponse.class));
        return Robolectric.buildActivity(DeviceListActivity.class).setup().get();
    }

    @Test
    public void theTopOrganizationsDevicesAreListed() throws Exception {
        // Organization 3201 is registered under 3200, the same id the test logs in with, and both
        // devices are placed in it.
        LinkingApis.org(3200, 3201, 0, "华东区");
        LinkingApis.device("D32000001", "AAAAAA", "CS-C6").orgId = 3201;
        LinkingApis.device("D32000002", "BBBBBB", "CS-X5S").orgId = 3201;
        DeviceListActivity activity = open(3200);
        View root = activity.getWindow().getDecorView();
        await(() -> findText(root, "CS-X5S(D32000002)") != null);
        assertNotNull(findText(root, "华东区"));
        // Neither device is marked online, so the status reads 离线.
        assertNotNull(findText(root, "D32000002 · 离线"));
        assertNotNull(findText(root, "CS-C6(D32000001)"));
        // The deletion is only posted; the row goes once the list reacts, hence the wait.
        EventBus.getDefault().post(new DeleteDeviceEvent("D32000001"));
        await(() -> findText(root, "CS-C6(D32000001)") == null);
        assertNotNull(findText(root, "CS-X5S(D32000002)"));
    }

    @Test
    public void anOrganizationWithoutDevicesOffersToAddOne() throws Exception {
        // the user may add devices (permission 19)
        SPUtil.setStringValue("KEY_PERMISSION", "19");
        // init reads KEY_PERMISSION, so it must run after the value is stored.
        PermissionManager.getInstance().init();
        LinkingApis.org(3300, 3301, 0, "西南区");
        DeviceListActivity activity = open(3300);
        View root = activity.getWindow().getDecorView();
        // The empty-state text appears only after the device request returns nothing, so the test
        // waits for it.
        await(() -> findText(root, "当前组织下暂无录像机") != null);
        findText(root, "添加录像机").performClick();
        assertEquals(CaptureActivity.class.getName(), TestHost.nextStarted().getComponent().getClassName());
    }
}
