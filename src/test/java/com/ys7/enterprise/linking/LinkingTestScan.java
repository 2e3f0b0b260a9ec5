/*
 * Feeds decoded text to CaptureActivity's camera through ScanSupport and checks what the scan
 * screen does with it. A device label of CR/LF- or LF-separated lines starts the device search
 * with serial, verify code and model. Other text shows a toast and leaves the screen open. When
 * the screen is started for a web page, the label comes back as a JSON result instead. Camera
 * permission is granted before each test, and the camera is opened when the activity is built.
 */
package com.ys7.enterprise.linking;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.linking.ui.CaptureActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.TestHost.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 31, adding a device by scanning its QR code: the camera frame is decoded and the label's
 * serial, verify code and model go on to the device search.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkingTestScan {

    @BeforeClass
    public static void startServer() throws Exception {
        TestHost.server();
    }

    @Before
    public void routes() throws Exception {
        TestHost.freshApp();
        // Permission is granted before any activity is built, so the camera can open.
        ScanSupport.grantCamera();
    }

    /**
     * Package-visible so the search tests can reuse it to drive a real scan.
     */
    static CaptureActivity open(Intent intent) {
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        ScanSupport.openCamera(activity);
        return activity;
    }

    @Test
    public void aScannedLabelOpensTheDeviceSearch() throws Exception {
        CaptureActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class));
        // The lines are a domain, then serial, verify code and model. The '/x' after the model is
        // dropped, giving CS-C6CN-1C2WFR.
        ScanSupport.show(activity.getCameraManager(), "ys7.com\r\nD12345678\r\nABCDEF\r\nCS-C6CN-1C2WFR/x\r\n");
        Intent search = nextStarted();
        assertEquals("D12345678", search.getStringExtra("DEVICE_SERIAL"));
        assertEquals("ABCDEF", search.getStringExtra("DEVICE_VERIFY_CODE"));
        assertEquals("CS-C6CN-1C2WFR", search.getStringExtra("DEVICE_TYPE"));
    }

    @Test
    public void aWebAddressIsNoDevice() throws Exception {
        CaptureActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class));
        // Earlier toasts are cleared so the wait below can only see the one from this scan.
        ShadowToast.reset();
        ScanSupport.show(activity.getCameraManager(), "https://www.example.com/page");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("无法识别的二维码", ShadowToast.getTextOfLatestToast());
        // Nothing is started, and the screen stays open for another try.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aWebPageScanningForADeviceGetsTheLabelBack() throws Exception {
        CaptureActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class)
                .putExtra("hybrid_add_device", true));
        // A bare LF separates the lines here, where the first test used CR/LF.
        ScanSupport.show(activity.getCameraManager(), "ys7.com\nD87654321\nQWERTY\nCS-C3W");
        // With hybrid_add_device set, the screen finishes instead of starting the search.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject response = JsonParser.parseString(shadowOf(activity).getResultIntent()
                .getStringExtra("hybrid_response")).getAsJsonObject();
        // The hybrid_response JSON holds code "1000", with the serial and verify code under data.
        assertEquals("1000", response.get("code").getAsString());
        assertEquals("D87654321", response.getAsJsonObject("data").get("mSerialNoStr").getAsString());
        assertEquals("QWERTY", response.getAsJsonObject("data").get("mSerialVeryCodeStr").getAsString());
        assertTrue(activity.isFinishing());
    }
}
