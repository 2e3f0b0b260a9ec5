package com.ys7.enterprise.linking;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.event.DeleteDeviceEvent;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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
        org.robolectric.shadows.ShadowLog.stream = System.out;
        ScanSupport.arouter();
        HttpCache.getInstance().setHost(server.url());
    }

    static DeviceListActivity open(long userId) {
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(server.login(userId, "user" + userId), LoginResponse.class));
        return Robolectric.buildActivity(DeviceListActivity.class).setup().get();
    }

    @Test
    public void theTopOrganizationsDevicesAreListed() throws Exception {
        LinkingApis.org(3200, 3201, 0, "华东区");
        LinkingApis.device("D32000001", "AAAAAA", "CS-C6").orgId = 3201;
        LinkingApis.device("D32000002", "BBBBBB", "CS-X5S").orgId = 3201;
        DeviceListActivity activity = open(3200);
        RecyclerView list = ((PullToRefreshRecyclerView) activity.findViewById(R.id.pullToRefreshRecyclerView)).getRefreshableView();
        await(() -> list.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        assertNotNull(ScanSupport.withText(root, "华东区"));
        assertNotNull(ScanSupport.withText(root, "CS-X5S(D32000002)"));
        assertNotNull(ScanSupport.withText(root, "D32000002 · 离线"));
        EventBus.getDefault().post(new DeleteDeviceEvent("D32000001"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void anOrganizationWithoutDevicesOffersToAddOne() throws Exception {
        LinkingApis.org(3300, 3301, 0, "西南区");
        DeviceListActivity activity = open(3300);
        View root = activity.getWindow().getDecorView();
        await(() -> ScanSupport.withText(root, "当前组织下暂无录像机") != null);
        ScanSupport.withText(root, "添加录像机").performClick();
        assertEquals(CaptureActivity.class.getName(), ScanSupport.nextStarted().getComponent().getClassName());
    }
}
