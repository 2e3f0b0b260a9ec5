/*
 * Robolectric tests of the device setting screens. Each test adds a device to the server through
 * SettingApis, opens a screen with the serial and camera number in its intent, and drives it. It
 * then checks both the screen and the device's server-side fields. Before each test, login()
 * resets the app, logs in user 21 and stores the permission list; logout() clears the tokens
 * afterwards. next() rebuilds a child screen from its captured intent, so a parent such as
 * DeviceSettingActivity stays alive and its reaction to the child can be checked.
 */
package com.ys7.enterprise.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EzvizAPI;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.event.DeviceDefenceChangedEvent;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.setting.ui.CameraListActivity;
import com.ys7.enterprise.setting.ui.CameraSettingActivity;
import com.ys7.enterprise.setting.ui.ChooseCameraActivity;
import com.ys7.enterprise.setting.ui.DeviceDefenceSettingActivity;
import com.ys7.enterprise.setting.ui.DeviceSdListActivity;
import com.ys7.enterprise.setting.ui.DeviceSettingActivity;
import com.ys7.enterprise.setting.ui.DeviceStorageSettingActivity;
import com.ys7.enterprise.setting.ui.DeviceUpgradeActivity;
import com.ys7.enterprise.setting.ui.ModifyChannelNameActivity;
import com.ys7.enterprise.setting.ui.NightVisionSettingActivity;
import com.ys7.enterprise.setting.ui.NvrSettingActivity;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.SettingApis;
import stubserver.StubServer;

import static com.ys7.enterprise.TestHost.nextStarted;
import static com.ys7.enterprise.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device settings screens against the stand-in server's devices: name, defence, storage and
 * its card list, upgrade, night vision, channel name and the NVR settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    static StubServer server;
    /**
     * A class-wide counter that every device add increments. The first camera() gives serial
     * T00001, and a later NVR might get N00003, so no two tests share a device.
     */
    static int devices;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Before
    public void login() throws Exception {
        TestHost.freshApp();
        HttpCache.getInstance().setHost(server.url());
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(server.login(21, "setter"), LoginResponse.class));
        // the device permissions: rename, defence, delete, encryption, upgrade, activation
        SPUtil.setStringValue("KEY_PERMISSION", "17,18,19,22,23,26");
        // init runs after the list is written, so it sees these permissions.
        PermissionManager.getInstance().init();
    }

    @After
    public void logout() {
        HttpCache.getInstance().clearAll();
    }

    /** A new camera on the server that can arm, flip, record all day and switch night vision. */
    static SettingApis.Device camera() {
        // Each call makes a new serial from the counter, always named Hall with the same model.
        return SettingApis.add("T0000" + (++devices), "Hall", "CS-C6CN-1C2WFR", 1, 1, 37, 88, 206);
    }

    static Intent intent(Class<?> screen, String serial, int cameraNo) {
        // Every screen here reads DEVICE_SERIAL and CAMERA_NO; tests chain any further extras onto
        // the result.
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("DEVICE_SERIAL", serial).putExtra("CAMERA_NO", cameraNo);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both give false.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Clicks the view and runs what the click posted (ButterKnife reopens its click debounce so). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The settings screen of the camera once its info, version and storage have loaded. */
    static DeviceSettingActivity settings(SettingApis.Device d) throws Exception {
        DeviceSettingActivity a = Robolectric.buildActivity(DeviceSettingActivity.class,
                intent(DeviceSettingActivity.class, d.deviceSerial, 1)).setup().get();
        // Waits for all four texts, because serial, version, storage and night vision fill in
        // separately and read as empty before that.
        await(() -> !text(a, R.id.tvDeviceSerial).isEmpty() && !text(a, R.id.tvVersion).isEmpty()
                && !text(a, R.id.tvCloudStatus).isEmpty() && !text(a, R.id.tvSetNightVision).isEmpty());
        return a;
    }

    /** The screen the app started last, built from the intent it started. */
    static <T extends Activity> T next(Class<T> screen) throws Exception {
        // Fails if the last started screen is not the expected class, before building anything.
        Intent started = nextStarted();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // setup() runs create, start and resume with the intent that was actually started.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    static void save(ModifyChannelNameActivity a, String name) {
        ((EditText) a.findViewById(R.id.etName)).setText(name);
        // The save control is the right button inside the titleBar view.
        a.findViewById(R.id.titleBar).findViewById(R.id.iv_nav_right).performClick();
    }

    @Test
    public void settingsShowTheDeviceAndItsRenameReachesTheServer() throws Exception {
        SettingApis.Device d = camera();
        DeviceSettingActivity settings = settings(d);
        assertEquals("Hall", text(settings, R.id.tvDeviceName));
        // The serial row shows the model core with the serial, so for T00001 it reads
        // "C6CN(T00001)".
        assertEquals("C6CN(" + d.deviceSerial + ")", text(settings, R.id.tvDeviceSerial));
        assertEquals("正常使用", text(settings, R.id.tvCloudStatus));

        click(settings, R.id.llDeviceInfo);
        ModifyChannelNameActivity rename = next(ModifyChannelNameActivity.class);
        assertEquals("Hall", text(rename, R.id.etName));
        save(rename, "Backdoor");
        await(rename::isFinishing);
        // Checks the server rename first, then the toast, then the settings screen behind it
        // showing the new name.
        assertEquals("Backdoor", d.deviceName);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Backdoor", text(settings, R.id.tvDeviceName));
    }

    @Test
    public void anEmptyNameIsNotSent() throws Exception {
        SettingApis.Device d = camera();
        ModifyChannelNameActivity rename = Robolectric.buildActivity(ModifyChannelNameActivity.class,
                intent(ModifyChannelNameActivity.class, d.deviceSerial, 1).putExtra("DEVICE_NAME", "Hall")
                        .putExtra("MODIFY_DEVICE", true)).setup().get();
        // A name of only spaces counts as empty: the toast shows and the server name stays Hall.
        save(rename, "  ");
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("Hall", d.deviceName);
    }

    @Test
    public void channelNameOfAnNvrChannelIsChanged() throws Exception {
        // An NVR with 4 channels; renaming channel 2 changes only that channel name and leaves the
        // device name as it was.
        SettingApis.Device nvr = SettingApis.add("N0000" + (++devices), "Shop", "DS-7804N-K1", 4);
        ModifyChannelNameActivity rename = Robolectric.buildActivity(ModifyChannelNameActivity.class,
                intent(ModifyChannelNameActivity.class, nvr.deviceSerial, 2).putExtra("DEVICE_NAME", "Shop 2"))
                .setup().get();
        save(rename, "Till");
        await(rename::isFinishing);
        assertEquals("Till", nvr.channelNames.get(2));
        assertEquals("Shop", nvr.deviceName);
    }

    @Test
    public void defenceStateIsShownAndFollowsItsChange() throws Exception {
        DeviceSettingActivity settings = settings(camera());
        assertTrue(shown(settings, R.id.llDefence));
        assertEquals("已开启", text(settings, R.id.tvDefenceState));

        // The row text is asserted right after posting, so the event's handling is expected to
        // complete before post returns.
        EventBus.getDefault().post(new DeviceDefenceChangedEvent(0));
        assertEquals("已关闭", text(settings, R.id.tvDefenceState));
    }

    @Test
    public void theDefenceRowOffersTheStatesAndAChoiceReachesTheDevice() throws Exception {
        SettingApis.Device d = camera();
        DeviceSettingActivity settings = settings(d);
        click(settings, R.id.llDefence);
        DeviceDefenceSettingActivity defence = next(DeviceDefenceSettingActivity.class);
        // The new camera starts armed, so the check mark is on 布防.
        assertEquals(Arrays.asList("撤防 ", "布防 ✓"), states(defence));

        ((ViewGroup) defence.findViewById(R.id.llStates)).getChildAt(0).performClick();
        await(() -> states(defence).equals(Arrays.asList("撤防 ✓", "布防 ")));
        assertEquals(0, d.defence);
        assertEquals("已关闭", text(settings, R.id.tvDefenceState));
    }

    @Test
    public void aDeviceWithProtectionModesOffersSleepHomeAndAway() throws Exception {
        SettingApis.Device d = SettingApis.add("T0000" + (++devices), "Hub", "CS-A1", 1, 1, 64);
        // DEVICE_DEFENCE 8 with the device's supportExt gives the three-mode list with 在家 checked.
        DeviceDefenceSettingActivity defence = Robolectric.buildActivity(DeviceDefenceSettingActivity.class,
                intent(DeviceDefenceSettingActivity.class, d.deviceSerial, 1).putExtra("DEVICE_DEFENCE", 8)
                        .putExtra("DEVICE_SUPPORT_EXT_SHORT", d.supportExt)).setup().get();
        assertEquals(Arrays.asList("睡眠 ", "在家 ✓", "外出 "), states(defence));
    }

    /** Each state's name, with a check when it is the current one. */
    static List<String> states(DeviceDefenceSettingActivity a) {
        List<String> states = new ArrayList<>();
        ViewGroup rows = a.findViewById(R.id.llStates);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View check = rows.getChildAt(i).findViewById(R.id.tvCheck);
            states.add(((TextView) rows.getChildAt(i).findViewById(R.id.tvName)).getText()
                    + (check.getVisibility() == View.VISIBLE ? " ✓" : " "));
        }
        return states;
    }

    @Test
    public void storageShowsCloudAndCardAndSwitchesAllDayVideo() throws Exception {
        SettingApis.Device d = camera();
        // With validDays 3, the cloud row reads 剩余3天到期.
        d.validDays = 3;
        click(settings(d), R.id.llStorage);
        DeviceStorageSettingActivity storage = next(DeviceStorageSettingActivity.class);
        assertEquals("剩余3天到期", text(storage, R.id.tvCloudState));
        // The card state loads separately from the cloud state, so it is awaited.
        await(() -> !text(storage, R.id.tvDiskState).isEmpty());
        assertEquals("正常", text(storage, R.id.tvDiskState));

        // The all-day row appears only after its state loads; clicking its switch must set fullday
        // to 1 on the server.
        await(() -> shown(storage, R.id.llAllDayVideo));
        click(storage, R.id.btnAllDayVideo);
        await(() -> d.fullday == 1);

        click(storage, R.id.llDisk);
        assertEquals(DeviceSdListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void sdListShowsOneRowPerCard() throws Exception {
        SettingApis.Device d = camera();
        // diskNum 2 with diskState "02" gives two rows, read as 正常 then 未格式化.
        d.diskNum = 2;
        d.diskState = "02";
        DeviceSdListActivity list = Robolectric.buildActivity(DeviceSdListActivity.class,
                intent(DeviceSdListActivity.class, d.deviceSerial, 1)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        await(() -> rows.getChildCount() == 2);
        assertEquals("正常", ((TextView) rows.getChildAt(0).findViewById(R.id.tvDiskState)).getText().toString());
        assertEquals("未格式化", ((TextView) rows.getChildAt(1).findViewById(R.id.tvDiskState)).getText().toString());
    }

    @Test
    public void upgradeRunsToTheLatestVersion() throws Exception {
        SettingApis.Device d = camera();
        DeviceSettingActivity settings = settings(d);
        // The new camera is not on its latest version, so the notice shows.
        assertTrue(shown(settings, R.id.ivVersionNotice));
        click(settings, R.id.llVersion);
        DeviceUpgradeActivity upgrade = next(DeviceUpgradeActivity.class);
        assertEquals(d.currentVersion, text(upgrade, R.id.tvCurrentVersion));

        click(upgrade, R.id.rlUpgradeButton);
        // Each poll advances the main looper by two seconds so that timed upgrade steps run, until
        // the status reads 升级完成.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return text(upgrade, R.id.tvUpgradeStatus).equals("升级完成");
        });
        assertEquals(d.latestVersion, d.currentVersion);
        assertEquals(d.latestVersion, text(upgrade, R.id.tvCurrentVersion));
        // the settings screen hears of the upgrade and loads the version again
        await(() -> shown(settings, R.id.tvVersionNewest));
    }

    @Test
    public void upgradeOfAnOfflineDeviceFails() throws Exception {
        SettingApis.Device d = camera();
        // Takes the device offline; the upgrade must fail and leave the version unchanged.
        d.status = 0;
        DeviceUpgradeActivity upgrade = Robolectric.buildActivity(DeviceUpgradeActivity.class,
                intent(DeviceUpgradeActivity.class, d.deviceSerial, 1)).setup().get();
        click(upgrade, R.id.rlUpgradeButton);
        await(() -> shown(upgrade, R.id.llUpgradeFailed));
        assertEquals("升级失败，请重试", text(upgrade, R.id.tvUpgradeStatus));
        assertEquals("V5.1.0 build 200101", d.currentVersion);
    }

    @Test
    public void nightVisionModeIsSavedAndShownOnTheSettings() throws Exception {
        SettingApis.Device d = camera();
        DeviceSettingActivity settings = settings(d);
        assertEquals("黑白夜视", text(settings, R.id.tvSetNightVision));
        click(settings, R.id.llSetNightVisionContainer);
        NightVisionSettingActivity nightVision = next(NightVisionSettingActivity.class);
        // The current mode's mark is shown once the night vision config has loaded.
        await(() -> shown(nightVision, R.id.ivSelectedHuman));

        click(nightVision, R.id.llDefenceDetectionDefault);
        await(() -> shown(nightVision, R.id.ivSelectedDefault));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Choosing the default row stores graphicType 1 in the device's NightVision_Model config
        // and shows the bottom light row.
        assertTrue(d.config.get("NightVision_Model").contains("\"graphicType\":1"));
        assertTrue(shown(nightVision, R.id.llBottomLight));

        // Once the child finishes, the settings screen shows the new mode, 全彩夜视.
        nightVision.finish();
        assertEquals("全彩夜视", text(settings, R.id.tvSetNightVision));
    }

    @Test
    public void videoEncryptionIsTurnedOffOnlyWithTheVerifyCode() throws Exception {
        SettingApis.Device d = camera();
        d.isEncrypt = 1;
        DeviceSettingActivity settings = settings(d);
        // Tries a wrong code first and then the device's own validateCode, clicking the encryption
        // button each time.
        for (String code : new String[]{"WRONG", d.validateCode}) {
            click(settings, R.id.btnEncryptStatus);
            EZDialog dialog = (EZDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.new_password)).setText(code);
            dialog.getPositiveButton().performClick();
            // Waits for either outcome: a failure toast, or isEncrypt cleared on the server.
            await(() -> ShadowToast.getTextOfLatestToast() != null || d.isEncrypt == 0);
            if (code.equals("WRONG")) {
                assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
                assertEquals(1, d.isEncrypt);
                // Clears the old toast so the second pass's await is not satisfied by it.
                ShadowToast.reset();
            }
        }
        assertEquals(0, d.isEncrypt);
    }

    @Test
    public void lightToneAndFlipReachTheDevice() throws Exception {
        SettingApis.Device d = camera();
        DeviceSettingActivity settings = settings(d);
        click(settings, R.id.btnLampStatus);
        click(settings, R.id.btnTone);
        click(settings, R.id.llPtzFlip);
        // The three clicks are sent without waiting in between, so their server effects are
        // awaited together.
        await(() -> "1".equals(d.light) && "1".equals(d.sound) && d.flips == 1);
        await(() -> "画面已翻转".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void nvrSettingsShowTheNvrAndDeleteIt() throws Exception {
        SettingApis.Device nvr = SettingApis.add("N0000" + (++devices), "Shop", "DS-7804N-K1", 4);
        // Current equals latest, so the NVR shows as newest.
        nvr.currentVersion = nvr.latestVersion;
        nvr.diskNum = 2;
        nvr.diskState = "01";
        // The NVR screen takes a DeviceInfoBean, parsed here from JSON, rather than a serial
        // extra.
        DeviceInfoBean bean = new Gson().fromJson("{\"deviceSerial\":\"" + nvr.deviceSerial
                + "\",\"deviceName\":\"Shop\",\"model\":\"DS-7804N-K1\",\"status\":1,\"isNvr\":1}", DeviceInfoBean.class);
        NvrSettingActivity settings = Robolectric.buildActivity(NvrSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NvrSettingActivity.class).putExtra("DEVICE_BEAN", bean))
                .setup().get();
        assertEquals("Shop", text(settings, R.id.tvDeviceName));
        // The mode row shows the model trimmed to 7804N.
        assertEquals("7804N", text(settings, R.id.tvNvrMode));
        await(() -> !text(settings, R.id.tvStorageStatus).isEmpty() && shown(settings, R.id.tvVersionNewest));
        // With two disks and diskState "01", the overall storage row reads 硬盘异常.
        assertEquals("硬盘异常", text(settings, R.id.tvStorageStatus));

        click(settings, R.id.tvDelete);
        ((EZDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        await(settings::isFinishing);
        assertNull(SettingApis.device(nvr.deviceSerial));
    }

    /** The NVR's channel list, opened from the camera row of its settings. */
    static CameraListActivity cameraList(SettingApis.Device nvr) throws Exception {
        // Builds the same bean as the NVR test, then opens the list from the camera manager row.
        DeviceInfoBean bean = new Gson().fromJson("{\"deviceSerial\":\"" + nvr.deviceSerial
                + "\",\"deviceName\":\"Shop\",\"model\":\"DS-7804N-K1\",\"status\":1,\"isNvr\":1}", DeviceInfoBean.class);
        NvrSettingActivity settings = Robolectric.buildActivity(NvrSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NvrSettingActivity.class).putExtra("DEVICE_BEAN", bean))
                .setup().get();
        click(settings, R.id.llCameraManager);
        return next(CameraListActivity.class);
    }

    static RecyclerView rows(CameraListActivity list) {
        // The rows live in the refreshable view inside the pull-to-refresh wrapper.
        return ((PullToRefreshRecyclerView) list.findViewById(R.id.pullToRefreshRecyclerView)).getRefreshableView();
    }

    /**
     * Collects the names of the attached row views in order.
     */
    static List<String> channels(CameraListActivity list) {
        RecyclerView rows = rows(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    @Test
    public void theNvrCameraRowListsTheShownChannelsAndTheHiddenCount() throws Exception {
        SettingApis.Device nvr = SettingApis.add("N0000" + (++devices), "Shop", "DS-7804N-K1", 4);
        // Marks channel 3 as deleted, so the list shows channels 1, 2 and 4 and a hidden count of
        // 1.
        nvr.isDelete.put(3, 1);
        CameraListActivity list = cameraList(nvr);
        await(() -> channels(list).equals(Arrays.asList("Shop 1", "Shop 2", "Shop 4")));
        assertEquals("已隐藏(1)", text(list, R.id.tvHidden));

        // Child 1 is the second visible row, which is channel 2.
        rows(list).getChildAt(1).performClick();
        Intent setting = nextStarted();
        assertEquals(CameraSettingActivity.class.getName(), setting.getComponent().getClassName());
        assertEquals(2, ((DeviceBean) setting.getParcelableExtra("CAMERA_BEAN")).channelNo);

        // the hidden count leads to the hidden channels, to show them again
        click(list, R.id.tvHidden);
        Intent choose = nextStarted();
        assertEquals(ChooseCameraActivity.class.getName(), choose.getComponent().getClassName());
        // The chooser opens in add mode, for showing hidden channels again.
        assertTrue(choose.getBooleanExtra("CAMERA_CHOOSE_MODE_ADD", false));
    }

    @Test
    public void theChannelTipOnceClosedStaysClosed() throws Exception {
        SettingApis.Device nvr = SettingApis.add("N0000" + (++devices), "Shop", "DS-7804N-K1", 2);
        CameraListActivity list = cameraList(nvr);
        assertTrue(shown(list, R.id.llTip));
        click(list, R.id.tvTipClose);
        assertFalse(shown(list, R.id.llTip));
        // A fresh list screen for the same NVR, opened with camera number 0, no longer shows the
        // tip, so the close outlives the screen.
        assertFalse(shown(Robolectric.buildActivity(CameraListActivity.class,
                intent(CameraListActivity.class, nvr.deviceSerial, 0)).setup().get(), R.id.llTip));
    }
}
