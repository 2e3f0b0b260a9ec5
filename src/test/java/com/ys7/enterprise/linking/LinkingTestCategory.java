/*
 * Opens DeviceCategoryActivity with a DeviceConfigInfo extra and clicks category rows, checking
 * where each pick leads. A model with registered steps goes on with its type set, and detectors
 * reopen the same activity in detector mode. A panel without a verify code asks for one in a
 * dialog, then announces the device through a local broadcast. Each test idles the main looper
 * after opening and after picking, so posted work and replies are handled before asserting.
 */
package com.ys7.enterprise.linking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.http.response.app.DeviceSimple;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.linking.ui.DeviceCategoryActivity;
import com.ys7.enterprise.linking.util.DeviceConfigInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.LinkingApis;

import static com.ys7.enterprise.TestHost.findText;
import static com.ys7.enterprise.TestHost.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 31, the device categories: a picked model gets its setup steps and goes on to the Wi-Fi
 * setup; a panel needs its verify code before it is reported added.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkingTestCategory {

    @BeforeClass
    public static void startServer() throws Exception {
        // Only the running stub server is needed; these tests set no host or login.
        TestHost.server();
    }

    @Before
    public void routes() throws Exception {
        TestHost.freshApp();
    }

    /**
     * Serial and verify code go into the config sent as DEVICE_CONFIG. A null verifyCode is what
     * makes the panel test prompt for a code.
     */
    static DeviceCategoryActivity open(String serial, String verifyCode) {
        DeviceConfigInfo config = new DeviceConfigInfo();
        config.setDeviceInfo(serial, verifyCode, null, "1");
        DeviceCategoryActivity activity = Robolectric.buildActivity(DeviceCategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceCategoryActivity.class)
                        .putExtra("DEVICE_CONFIG", config)).setup().get();
        // Idling the main looper lets the category list finish loading before rows are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void pick(DeviceCategoryActivity activity, String category) {
        ((View) findText(activity.getWindow().getDecorView(), category).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPickedModelGetsItsStepsAndGoesToTheWifiSetup() throws Exception {
        // Steps for model CS-T50-A are registered on the stub server, and picking 空气盒子 is expected
        // to resolve to that model.
        LinkingApis.steps("CS-T50-A", "接通电源", "等待指示灯闪烁");
        DeviceCategoryActivity activity = open("D20000001", "ABCDEF");
        pick(activity, "空气盒子");
        // The next screen receives the config again, now with the model filled in.
        DeviceConfigInfo config = (DeviceConfigInfo) nextStarted().getSerializableExtra("DEVICE_CONFIG");
        assertEquals("D20000001", config.getDeviceSerial());
        assertEquals("CS-T50-A", config.getDeviceType());
    }

    @Test
    public void detectorsHaveTheirOwnList() throws Exception {
        pick(open("D20000002", "ABCDEF"), "探测器");
        Intent detectors = nextStarted();
        assertEquals(DeviceCategoryActivity.class.getName(), detectors.getComponent().getClassName());
        // Detectors reuse DeviceCategoryActivity, flagged by IS_DETECTOR.
        assertTrue(detectors.getBooleanExtra("IS_DETECTOR", false));
    }

    @Test
    public void aPanelWithoutVerifyCodeAsksForItThenIsReportedAdded() {
        // The anonymous receiver can only capture effectively final locals, so a one-element array
        // holds the broadcast it gets.
        Intent[] added = new Intent[1];
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                added[0] = intent;
            }
        }, new IntentFilter("com.ys7.enterprise.core.DEVICE_ADDED"));
        // With no verify code, picking the panel must prompt for one.
        DeviceCategoryActivity activity = open("D20000003", null);
        pick(activity, "开关面板");
        EZDialog dialog = (EZDialog) ShadowDialog.getLatestDialog();
        // The confirm button stays disabled until a code is typed.
        assertFalse(dialog.getPositiveButton().isEnabled());
        ((EditText) dialog.findViewById(R.id.new_password)).setText("QWERTY");
        dialog.getPositiveButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The broadcast marks a sub-device and carries the typed code together with the panel's
        // model.
        assertTrue(added[0].getBooleanExtra("IS_SUB_DEVICE", false));
        DeviceSimple device = added[0].getParcelableExtra("DEVICE_SIMPLE");
        assertEquals("D20000003", device.getDeviceSerial());
        assertEquals("QWERTY", device.getDeviceVerifyCode());
        assertEquals("CS-HAL-P1E-02NWG", device.getDeviceType());
        assertTrue(activity.isFinishing());
    }
}
