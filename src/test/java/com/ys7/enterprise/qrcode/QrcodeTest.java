/*
 * Robolectric tests of the scan screen. setUp grants the camera, ensures routes exist for the four
 * target screens, logs in user 3400 and stores a non-staff company. scan() builds CaptureActivity,
 * opens the camera, waits for the invite URL field the screen loads, then feeds text as if it had
 * been decoded. Each test seeds the linking APIs as needed and checks the next started intent, a
 * dialog or a toast. Device labels are four CRLF-separated fields; login and invite codes are URLs
 * on the server's host.
 */
package com.ys7.enterprise.qrcode;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.linking.ScanSupport;
import com.ys7.enterprise.qrcode.ui.CaptureActivity;
import com.ys7.enterprise.qrcode.view.ChooseDeviceAppDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.LinkingApis;
import stubserver.StubServer;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.TestHost.findText;
import static com.ys7.enterprise.TestHost.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 32, scanning a QR code and routing it: a device label to its app (or to adding it), a login
 * code to the login confirmation, a company invite to applying; staff may not add devices.
 */
@RunWith(RobolectricTestRunner.class)
public class QrcodeTest {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Before
    public void setUp() throws Exception {
        TestHost.freshApp();
        ScanSupport.grantCamera();
        // Each path gets a route only when missing, so navigation to it starts an activity that
        // nextStarted can capture.
        for (String path : new String[]{"/hybrid/YsWebActivity", "/workbench/DeviceCategoryActivity",
                "/workbench/QrLoginActivity", "/workbench/ApplyCompanyActivity"}) {
            ScanSupport.routeIfMissing(path);
        }
        HttpCache.getInstance().setHost(server.url());
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(server.login(3400, "sunqi"), LoginResponse.class));
        staff(false);
    }

    /**
     * Sets only userType: 2 when staff, 1 otherwise. staffMayNotAddDevices switches to 2 after
     * setUp.
     */
    static void staff(boolean staff) {
        CompanyBean company = new CompanyBean();
        company.userType = staff ? 2 : 1;
        CompanyData.put(company);
    }

    /** The scan screen, once the camera is open and the address of login codes is known. */
    static CaptureActivity scan(String text) throws Exception {
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        ScanSupport.openCamera(activity);
        // Reads the private inviteWebUrl by reflection, so no text is fed before the screen knows
        // the address of login codes.
        await(() -> ReflectionHelpers.getField(activity, "inviteWebUrl") != null);
        ScanSupport.show(activity.getCameraManager(), text);
        return activity;
    }

    static String label(String serial, String code, String model) {
        // For example, label("D1", "AB", "CS-C6") gives "ys7.com\r\nD1\r\nAB\r\nCS-C6".
        return "ys7.com\r\n" + serial + "\r\n" + code + "\r\n" + model;
    }

    @Test
    public void anAddedDeviceOpensInItsApp() throws Exception {
        LinkingApis.app(7, "门店巡检", "https://apps.example/patrol");
        LinkingApis.Device device = LinkingApis.device("D34000001", "ABCDEF", "CS-C6");
        // With orgId and appId set, the device counts as added and bound to app 7, so a choice
        // dialog appears instead of the add flow.
        device.orgId = 3401;
        device.appId = 7;
        scan(label("D34000001", "ABCDEF", "CS-C6"));
        await(() -> ShadowDialog.getLatestDialog() instanceof ChooseDeviceAppDialog);
        Dialog choose = ShadowDialog.getLatestDialog();
        assertTrue(findText(choose.getWindow().getDecorView(), "门店巡检") != null);
        // Confirming starts a screen with app 7's URL and its AppDataBean.
        choose.findViewById(R.id.btnConfirm).performClick();
        Intent app = nextStarted();
        assertEquals("https://apps.example/patrol", app.getStringExtra("URL"));
        assertEquals(7, ((AppDataBean) app.getParcelableExtra("APP_DATA_BEAN")).appId);
    }

    @Test
    public void aDeviceNotAddedYetGoesToAddingIt() throws Exception {
        // Seeded without orgId or appId, the device leads to the add flow with its three label
        // fields as extras.
        LinkingApis.device("D34000002", "QWERTY", "CS-C3W");
        scan(label("D34000002", "QWERTY", "CS-C3W"));
        Intent adding = nextStarted();
        assertEquals("D34000002", adding.getStringExtra("DEVICE_SERIAL"));
        assertEquals("QWERTY", adding.getStringExtra("DEVICE_VERIFY_CODE"));
        assertEquals("CS-C3W", adding.getStringExtra("DEVICE_TYPE"));
        assertEquals("设备尚未添加，请先添加设备", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoginCodeOpensTheLoginConfirmation() throws Exception {
        // The uuid and from query values pass into the confirmation intent, and the scan screen
        // finishes.
        CaptureActivity activity = scan(server.url() + "/h5/download?uuid=U-3400&from=pc");
        Intent confirm = nextStarted();
        assertEquals("U-3400", confirm.getStringExtra("uuid"));
        assertEquals("pc", confirm.getStringExtra("from"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCompanyInviteOpensTheApplication() throws Exception {
        // Each invite query value arrives as an extra, numeric ones as longs.
        scan(server.url() + "/h5/web/wx/invite?companyId=5&orgId=6&orgName=Storage&memberType=0&inviteUserId=9&logoUrl=&corpId=c1");
        Intent apply = nextStarted();
        assertEquals(5L, apply.getLongExtra("companyId", 0));
        assertEquals(6L, apply.getLongExtra("orgId", 0));
        assertEquals("Storage", apply.getStringExtra("orgName"));
        assertEquals(9L, apply.getLongExtra("inviteUserId", 0));
    }

    @Test
    public void staffMayNotAddDevices() throws Exception {
        staff(true);
        scan(label("D34000003", "ABCDEF", "CS-C6"));
        // Waits for any toast, then checks its text, and checks that no activity was started.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.gd_workbench_add_device_qr_code_tip),
                ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
