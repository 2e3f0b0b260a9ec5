/*
 * Tests the device-adding screens. The category list leads from a chosen device type to a dialog
 * naming the app the device belongs in, and the serial-entry screen leads on to that list. Each
 * test logs in its own user and makes a new company current, then waits for the list to load from
 * the server before clicking an entry found by its text. Screens that get started are read through
 * nextStarted and not opened.
 */
package com.ys7.enterprise.workbench;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.workbench.ui.DeviceCategoryActivity;
import com.ys7.enterprise.workbench.ui.EnterDeviceSerialActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ys7.enterprise.TestHost.nextStarted;
import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.TestHost.find;
import static com.ys7.enterprise.TestHost.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * Adding a device: by its type, which names the app it goes to, or by a typed serial number.
 */
public class WorkbenchTestDevice extends WorkbenchTestBase {

    @Test
    public void aDeviceTypeNamesTheAppToAddItIn() throws Exception {
        long user = 7901;
        login(user);
        currentCompany(user, "戊安防");
        Activity screen = open(DeviceCategoryActivity.class);
        // Searching inside the list keeps texts elsewhere on the screen from matching.
        RecyclerView types = find(screen.getWindow().getDecorView(), RecyclerView.class);
        await(() -> findText(types, "门禁") != null);
        click(findText(types, "门禁"));
        // The dialog only appears after a request, so the test polls until a dialog exists and
        // shows the target app's name.
        await(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "将设备添加到“访客管理”") != null);
    }

    @Test
    public void aCameraGoesToTheVideoAppWithItsSerialEachTime() throws Exception {
        long user = 7903;
        login(user);
        currentCompany(user, "庚安防");
        // The serial, verify code and type come in as extras. The loop checks that the first two
        // are carried into the intent that starts the video app.
        Intent intent = new Intent().putExtra("DEVICE_SERIAL", "D87654321")
                .putExtra("DEVICE_VERIFY_CODE", "ABCDEF").putExtra("DEVICE_TYPE", "CS-C6");
        Activity screen = open(DeviceCategoryActivity.class, intent);
        RecyclerView types = find(screen.getWindow().getDecorView(), RecyclerView.class);
        await(() -> findText(types, "摄像机") != null);
        // the first time asks the server for the entry permission, the second uses the answer kept
        for (int i = 0; i < 2; i++) {
            // Keeping the previous dialog lets the wait tell a new dialog apart from the one left
            // by the last round.
            Dialog before = ShadowDialog.getLatestDialog();
            click(findText(types, "摄像机"));
            await(() -> ShadowDialog.getLatestDialog() != before
                    && ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogPositive) != null);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogPositive));
            Intent video = nextStarted();
            assertEquals("D87654321", video.getStringExtra("DEVICE_SERIAL"));
            assertEquals("ABCDEF", video.getStringExtra("DEVICE_VERIFY_CODE"));
        }
    }

    @Test
    public void aSerialNumberNotAddedYetLeadsToTheDeviceTypes() throws Exception {
        long user = 7902;
        login(user);
        currentCompany(user, "己监控");
        Activity screen = open(EnterDeviceSerialActivity.class);
        EditText serial = screen.findViewById(R.id.etDeviceSerial);
        // Input of only spaces leaves confirm disabled, so blank text does not count as a serial.
        serial.setText("  ");
        assertFalse(screen.findViewById(R.id.tvComfirm).isEnabled());
        serial.setText("D12345678");
        click(screen.findViewById(R.id.tvComfirm));
        // A serial the server does not know sends the user on to choose a device type. A toast is
        // shown on the way, but its text is not pinned down.
        assertEquals(DeviceCategoryActivity.class.getName(), screen(nextStarted()));
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
