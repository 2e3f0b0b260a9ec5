/*
 * Covers device flows reached from the video home, reusing VideoappTest's server field and
 * helpers. Each test seeds its own user, organizations and devices through the stub APIs, logs in
 * and opens the home. It then builds each next screen by hand from the intent nextStarted returns,
 * because Robolectric records a started activity without launching it. Results come back either
 * through the stub server's device records or, for the organization tree, through receiveResult on
 * the home.
 */
package com.ys7.enterprise.videoapp;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.linking.ui.DeviceSearchActivity;
import com.ys7.enterprise.linking.ui.OrganizationActivity;
import com.ys7.enterprise.setting.ui.CameraSettingActivity;
import com.ys7.enterprise.setting.ui.ChooseCameraActivity;
import com.ys7.enterprise.setting.ui.ModifyChannelNameActivity;
import com.ys7.enterprise.videoapp.ui.VideoMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.LinkingApis;
import stubserver.SettingApis;
import stubserver.VideoappApis;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.TestHost.findText;
import static com.ys7.enterprise.videoapp.VideoappTest.click;
import static com.ys7.enterprise.videoapp.VideoappTest.home;
import static com.ys7.enterprise.videoapp.VideoappTest.login;
import static com.ys7.enterprise.videoapp.VideoappTest.nextStarted;
import static com.ys7.enterprise.videoapp.VideoappTest.root;
import static com.ys7.enterprise.videoapp.VideoappTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 29, the devices of the video home: its organization title picks another organization from
 * the tree, an NVR added through the device search keeps the channels chosen, and a channel of a
 * multi-channel device has its own settings.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoappTestDevices {

    @BeforeClass
    public static void startServer() throws Exception {
        // Stored in VideoappTest's field, because the shared login helper reads it from there.
        VideoappTest.server = TestHost.server();
    }

    @Before
    public void permissions() throws Exception {
        // Each test logs in itself, as every test uses its own user.
        TestHost.freshApp();
        // add a device (19), activate a channel (26)
        SPUtil.setStringValue("KEY_PERMISSION", "19,26");
        PermissionManager.getInstance().init();
    }

    @After
    public void logout() {
        // Clears the host and tokens that the test's login set.
        HttpCache.getInstance().clearAll();
    }

    /** The list row holding the view. */
    static View row(View inside) {
        // Climbs from the view to the ancestor that is a direct child of a RecyclerView. The view
        // must sit inside a RecyclerView; otherwise the climb runs past the top of the tree and
        // fails.
        View v = inside;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void theOrganizationTitleOpensTheTreeAndTheChosenOrganizationsDevicesAreListed() throws Exception {
        // One top organization with two children; only the third child holds a device.
        VideoappApis.org(2910, 29110, 0, "总店");
        VideoappApis.org(2910, 29111, 29110, "东店");
        VideoappApis.org(2910, 29112, 29110, "西店");
        SettingApis.add("V29100001", "西店收银", "CS-C6CN-1C2WFR", 1);
        VideoappApis.place("V29100001", 29112);
        login(2910);
        VideoMainActivity home = home();
        await(() -> "总店".equals(text(home, R.id.tvOrganizationName)));

        click(home.findViewById(R.id.viewOrg));
        // The request is kept so that the tree's result can be fed back to the home.
        Intent request = nextStarted(OrganizationActivity.class);
        OrganizationActivity tree = Robolectric.buildActivity(OrganizationActivity.class, request).setup().get();
        await(() -> findText(root(tree), "总店") != null);
        // The next arrow on the top organization's row opens it.
        click(row(findText(root(tree), "总店")).findViewById(R.id.tvNext));
        // its children are loaded when it is opened
        await(() -> findText(root(tree), "东店") != null && findText(root(tree), "西店") != null);
        // Selects the child organization, then confirms with the right nav button.
        click(row(findText(root(tree), "西店")));
        click(tree.findViewById(R.id.iv_nav_right));
        // The tree finishes with result code 21, the code the home is then given.
        assertEquals(21, shadowOf(tree).getResultCode());

        // Hands the tree's result to the home, which switches to the selected organization.
        shadowOf(home).receiveResult(request, 21, shadowOf(tree).getResultIntent());
        await(() -> findText(root(home), "西店收银") != null);
        assertEquals("西店", text(home, R.id.tvOrganizationName));
    }

    @Test
    public void anNvrAddedThroughTheSearchKeepsTheChannelsChosen() throws Exception {
        VideoappApis.org(2920, 29201, 0, "物流园");
        // An online NVR with four channels that the device search can find with this verify code.
        LinkingApis.Device nvr = LinkingApis.device("N29200001", "ABCDEF", "DS-7804N");
        nvr.online = true;
        nvr.channels = 4;
        login(2920);
        VideoMainActivity home = home();
        await(() -> "物流园".equals(text(home, R.id.tvOrganizationName)));

        // The extras carry serial, verify code and type as a scan would give them.
        DeviceSearchActivity search = Robolectric.buildActivity(DeviceSearchActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), DeviceSearchActivity.class).putExtra("DEVICE_SERIAL", "N29200001")
                .putExtra("DEVICE_VERIFY_CODE", "ABCDEF").putExtra("DEVICE_TYPE", "DS-7804N")).setup().get();
        // The action button shows once the search has found the device.
        await(() -> search.findViewById(R.id.btnAction).getVisibility() == View.VISIBLE);
        click(search.findViewById(R.id.btnAction));
        ChooseCameraActivity choose = Robolectric.buildActivity(ChooseCameraActivity.class,
                nextStarted(ChooseCameraActivity.class)).setup().get();
        // The fourth channel's row appearing means every channel is listed.
        await(() -> findText(root(choose), "DS-7804N(N29200001) 4") != null);
        click(row(findText(root(choose), "DS-7804N(N29200001) 1")));
        click(row(findText(root(choose), "DS-7804N(N29200001) 3")));
        // The confirm label counts the picks, here channels 1 and 3.
        assertEquals("确定(2)", ((Button) choose.findViewById(R.id.btnConfirm)).getText().toString());
        click(choose.findViewById(R.id.btnConfirm));

        // the home lists the chosen channels only
        await(() -> findText(root(home), "DS-7804N(N29200001) 3") != null
                && findText(root(home), "DS-7804N(N29200001) 2") == null);
        // The record's isDelete is keyed by channel: the unchosen channel 4 is 1 and the chosen
        // channel 1 is 0.
        assertEquals(1, (int) SettingApis.device("N29200001").isDelete.get(4));
        assertEquals(0, (int) SettingApis.device("N29200001").isDelete.get(1));
    }

    @Test
    public void aChannelOfAMultiChannelDeviceIsRenamedHiddenAndActivatedInItsSettings() throws Exception {
        VideoappApis.org(2930, 29301, 0, "码头");
        // A two-channel device flagged as an NVR, so each channel is listed as its own row.
        SettingApis.Device nvr = SettingApis.add("N29300001", "码头NVR", "DS-7804N-K1", 2);
        nvr.isNvr = 1;
        VideoappApis.place("N29300001", 29301);
        login(2930);
        VideoMainActivity home = home();
        await(() -> findText(root(home), "码头NVR 2") != null);

        // Opens the settings of channel 2 through its row's settings icon.
        click(row(findText(root(home), "码头NVR 2")).findViewById(R.id.ivDeviceSettings));
        CameraSettingActivity settings = Robolectric.buildActivity(CameraSettingActivity.class,
                nextStarted(CameraSettingActivity.class)).setup().get();
        assertEquals("码头NVR 2", text(settings, R.id.tvChannelName));
        // The channel starts out not activated.
        assertEquals("未激活", text(settings, R.id.tvActiveState));

        click(settings.findViewById(R.id.llChannelName));
        // The rename screen receives the current channel name.
        assertEquals("码头NVR 2", nextStarted(ModifyChannelNameActivity.class).getStringExtra("DEVICE_NAME"));

        click(settings.findViewById(R.id.btnDisplay));
        // the server and the app have the answer: the home has reloaded without the channel, so its
        // waiting dialog cannot come after the activation's
        await(() -> nvr.isDelete.get(2) == 1 && findText(root(home), "码头NVR 2") == null);

        // Activation asks for confirmation in an EZDialog.
        click(settings.findViewById(R.id.llActive));
        await(() -> ShadowDialog.getLatestDialog() instanceof EZDialog);
        ((EZDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        await(() -> "已激活".equals(text(settings, R.id.tvActiveState)));
        // The server's service status for channel 2 is 1 after activation.
        assertEquals(1, (int) nvr.serviceStatus.get(2));
    }
}
