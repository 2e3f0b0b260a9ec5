/*
 * Drives DeviceSearchActivity against the stub server for a logged-in user of organization 3401,
 * one outcome per test. An online device reached through a real scan is found and, on the action
 * button, moved into 3401. An offline one leads to the Wi-Fi preparation and connecting screens,
 * and one already added opens the live player. A device of another organization or an unsupported
 * model shows only a message. result waits for the result panel and reads its text, hasNextStep
 * reads whether the action button is visible, and login state is cleared after each test.
 */
package com.ys7.enterprise.linking;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.linking.device.DeviceCache;
import com.ys7.enterprise.linking.ui.AutoWifiConnectingActivity;
import com.ys7.enterprise.linking.ui.AutoWifiPrepareStepOneActivity;
import com.ys7.enterprise.linking.ui.CaptureActivity;
import com.ys7.enterprise.linking.ui.DeviceSearchActivity;
import com.ys7.enterprise.linking.util.DeviceConfigInfo;
import com.ys7.enterprise.video.ui.player.YsLivePlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.LinkingApis;
import stubserver.SettingApis;
import stubserver.StubServer;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.TestHost.nextStarted;
import static org.junit.Assert.assertEquals;

/**
 * Job 31, the device search: a scanned device is found and added to the organization; an offline
 * one goes on to the network it is to join; one added already opens its live view; another
 * company's device and an unsupported model have no next step.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkingTestSearch {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Before
    public void login() throws Exception {
        TestHost.freshApp();
        HttpCache.getInstance().setHost(server.url());
        // User 3400 logs in, and the organization registered below under the same id is theirs.
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(server.login(3400, "qianqi"), LoginResponse.class));
        // the user may watch live video (7)
        SPUtil.setStringValue("KEY_PERMISSION", "7");
        // Permission 7 is stored before init reads it. The added-device test expects the live view
        // to open.
        PermissionManager.getInstance().init();
        LinkingApis.org(3400, 3401, 0, "总部");
        // DeviceCache's organization id is where a found device gets added, as the first test
        // checks against 3401.
        DeviceCache.setOrganizationId(3401);
        // Camera access is needed only when a test goes through the scan screen.
        ScanSupport.grantCamera();
    }

    @After
    public void logout() {
        // Dropping the tokens lets the next test start logged out.
        HttpCache.getInstance().clearAll();
    }

    /**
     * Builds the search the way a scan would, with the fixed verify code ABCDEF and model CS-C6.
     */
    static DeviceSearchActivity search(String serial) {
        return Robolectric.buildActivity(DeviceSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DeviceSearchActivity.class).putExtra("DEVICE_SERIAL", serial).putExtra("DEVICE_VERIFY_CODE", "ABCDEF")
                .putExtra("DEVICE_TYPE", "CS-C6")).setup().get();
    }

    static String result(DeviceSearchActivity search) throws Exception {
        // The result panel stays hidden until the search answer arrives, so its text is read only
        // once the panel shows.
        await(() -> search.findViewById(R.id.llResult).getVisibility() == View.VISIBLE);
        return ((TextView) search.findViewById(R.id.tvResult)).getText().toString();
    }

    /**
     * The action button is the only next step; when it is hidden, the search ends there.
     */
    static boolean hasNextStep(DeviceSearchActivity search) {
        return search.findViewById(R.id.btnAction).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aScannedDeviceIsFoundAndAddedToTheOrganization() throws Exception {
        // Marked online, so the search offers to add it.
        LinkingApis.device("D34000001", "ABCDEF", "CS-C6").online = true;
        CaptureActivity capture = LinkingTestScan.open(new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class));
        // Scanning the label yields the intent the search is built from, which covers the
        // hand-over between the two screens.
        ScanSupport.show(capture.getCameraManager(), "ys7.com\r\nD34000001\r\nABCDEF\r\nCS-C6\r\n");
        DeviceSearchActivity search = Robolectric.buildActivity(DeviceSearchActivity.class, nextStarted()).setup().get();
        assertEquals("已找到设备", result(search));
        assertEquals("CS-C6(D34000001)", ((TextView) search.findViewById(R.id.tvDeviceName)).getText().toString());
        search.findViewById(R.id.btnAction).performClick();
        await(search::isFinishing);
        // Adding moves the device on the stub server into 3401, the id given to DeviceCache.
        assertEquals(3401, LinkingApis.device("D34000001").orgId);
    }

    @Test
    public void anOfflineDeviceGoesOnToTheNetworkItIsToJoin() throws Exception {
        // Not marked online, so the search asks for the network first.
        LinkingApis.device("D34000002", "ABCDEF", "CS-C6");
        DeviceSearchActivity search = search("D34000002");
        assertEquals("设备不在线，请先连接网络", result(search));
        search.findViewById(R.id.btnAction).performClick();
        Intent prepare = nextStarted();
        assertEquals(AutoWifiPrepareStepOneActivity.class.getName(), prepare.getComponent().getClassName());

        AutoWifiPrepareStepOneActivity wifi = Robolectric.buildActivity(AutoWifiPrepareStepOneActivity.class, prepare).setup().get();
        ((EditText) wifi.findViewById(R.id.etSsid)).setText("office");
        ((EditText) wifi.findViewById(R.id.etPassword)).setText("secret");
        // The SSID and password typed on the preparation screen go forward with the config.
        wifi.findViewById(R.id.btnNext).performClick();
        Intent connecting = nextStarted();
        assertEquals(AutoWifiConnectingActivity.class.getName(), connecting.getComponent().getClassName());
        assertEquals("D34000002", ((DeviceConfigInfo) connecting.getSerializableExtra("DEVICE_CONFIG")).getDeviceSerial());
        // The password is remembered under the SSID that DeviceCache reports as current.
        assertEquals("secret", DeviceCache.wifiPassword(DeviceCache.ssid()));
    }

    @Test
    public void aDeviceAddedAlreadyOpensItsLiveView() throws Exception {
        // The device is registered as added, online and placed in 3401, so the search reports it
        // as already added.
        SettingApis.add("D34000003", "Gate", "CS-C6", 1);
        LinkingApis.Device gate = LinkingApis.device("D34000003", "ABCDEF", "CS-C6");
        gate.online = true;
        gate.orgId = 3401;
        DeviceSearchActivity search = search("D34000003");
        assertEquals("设备已添加", result(search));
        search.findViewById(R.id.btnAction).performClick();
        assertEquals(YsLivePlayerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anotherCompanysDeviceAndAnUnsupportedModelHaveNoNextStep() throws Exception {
        // A second organization, 3501, is registered under id 3500 rather than the user's 3400.
        LinkingApis.org(3500, 3501, 0, "别家");
        LinkingApis.Device taken = LinkingApis.device("D34000004", "ABCDEF", "CS-C6");
        taken.online = true;
        taken.orgId = 3501;
        DeviceSearchActivity search = search("D34000004");
        assertEquals("设备已被其他企业添加", result(search));
        // The device was taken by another company, so no action button is offered.
        assertEquals(false, hasNextStep(search));

        // Setting supported to false marks CS-X9 as a model the app cannot add.
        LinkingApis.device("D34000005", "ABCDEF", "CS-X9").supported = false;
        // FROM_INPUT opens the search with no serial, so one is typed in and searched by button.
        DeviceSearchActivity typed = Robolectric.buildActivity(DeviceSearchActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), DeviceSearchActivity.class).putExtra("FROM_INPUT", true)).setup().get();
        ((EditText) typed.findViewById(R.id.etSerial)).setText("D34000005");
        typed.findViewById(R.id.btnSearch).performClick();
        assertEquals("暂不支持添加该设备", result(typed));
        assertEquals(false, hasNextStep(typed));
    }
}
