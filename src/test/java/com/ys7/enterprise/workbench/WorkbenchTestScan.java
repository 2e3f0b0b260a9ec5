/*
 * Robolectric tests for the scan screen and for QR login. openScan grants the camera permission,
 * opens CaptureActivity, and waits through reflection until its private downloadPageUrl has been
 * set from the server. Decoded text is then passed straight to handleDecode, or a picture is
 * returned from the picker as an activity result. Each test then checks the intent that was
 * started, the toast, and whether the screen finishes. The QR login tests open QrLoginActivity
 * with uuid and from extras and follow the confirm status on the stub server, while the test
 * object registers with EventBus to catch the QrLoginEvent.
 */
package com.ys7.enterprise.workbench;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.ys7.enterprise.core.event.QrLoginEvent;
import com.ys7.enterprise.workbench.ui.CaptureActivity;
import com.ys7.enterprise.workbench.ui.QrLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

import stubserver.WorkbenchApis;

import static com.ys7.enterprise.TestHost.nextStarted;
import static com.ys7.enterprise.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The scan screen (a decoded login code, a picked picture without a code) and confirming a QR
 * login.
 */
public class WorkbenchTestScan extends WorkbenchTestBase {

    /**
     * Written by the EventBus subscriber and read inside the await condition, hence volatile; it
     * stays null until a QrLoginEvent arrives while this object is registered.
     */
    volatile QrLoginEvent loggedIn;

    @Subscribe
    public void onQrLogin(QrLoginEvent event) {
        loggedIn = event;
    }

    static CaptureActivity openScan() throws Exception {
        // The permission is granted before the screen opens, so the capture screen already holds
        // the camera permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity scan = open(CaptureActivity.class);
        // the download page address, which login codes start with, comes from the server first
        Field downloadPageUrl = CaptureActivity.class.getDeclaredField("downloadPageUrl");
        downloadPageUrl.setAccessible(true);
        // handleDecode is called only after this, because login codes are recognised by their
        // start, which is this address.
        await(() -> downloadPageUrl.get(scan) != null);
        return scan;
    }

    @Test
    public void aScannedLoginCodeOpensTheLoginConfirmation() throws Exception {
        login(7801);
        CaptureActivity scan = openScan();
        // what the decoder hands over for a login code
        scan.handleDecode(server.url() + "/h5/download?uuid=login-7801&from=pc", null);
        Intent next = nextStarted();
        assertEquals(QrLoginActivity.class.getName(), screen(next));
        assertEquals("login-7801", next.getStringExtra("uuid"));
        assertEquals("pc", next.getStringExtra("from"));
        // After a recognised login code the scan screen finishes itself.
        assertTrue(scan.isFinishing());
    }

    @Test
    public void aPickedPictureWithoutACodeIsNotRecognized() throws Exception {
        login(7804);
        CaptureActivity scan = openScan();
        click(scan.findViewById(R.id.iv_nav_right));
        ShadowActivity.IntentForResult picker = shadowOf(scan).getNextStartedActivityForResult();
        // A blank 60×60 RGB picture written to a temporary PNG holds no QR code, so decoding it
        // must fail.
        File picture = File.createTempFile("picture", ".png");
        ImageIO.write(new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB), "png", picture);
        // The picker's own intent is answered with RESULT_OK and the file's Uri as data, as a
        // gallery picker returns it.
        shadowOf(scan).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> "无法识别二维码".equals(ShadowToast.getTextOfLatestToast()));
        // The failure only shows a toast, and the screen stays open.
        assertFalse(scan.isFinishing());
    }

    @Test
    public void confirmingALoginFromThePcClient() throws Exception {
        login(7802);
        // Registered before the screen opens, so the event posted on confirmation reaches
        // onQrLogin.
        EventBus.getDefault().register(this);
        // Registers the uuid on the stub server so that its confirm status can be followed.
        WorkbenchApis.qrLogin("login-7802");
        Intent intent = new Intent().putExtra("uuid", "login-7802").putExtra("from", "pc");
        Activity screen = open(QrLoginActivity.class, intent);
        assertEquals("确认登录电脑客户端", ((TextView) screen.findViewById(R.id.tvQrLogin)).getText().toString());
        // The status must read 2 after the screen opens and before confirm is clicked, then 1
        // after the login event.
        await(() -> WorkbenchApis.confirmStatus("login-7802") == 2);
        click(screen.findViewById(R.id.tvComfirm));
        await(() -> loggedIn != null);
        EventBus.getDefault().unregister(this);
        assertEquals(1, WorkbenchApis.confirmStatus("login-7802"));
        assertTrue(screen.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExpiredLoginCodeIsRefused() throws Exception {
        login(7803);
        // This uuid was never registered with qrLogin, so confirming it must be refused as expired
        // and the screen must stay open.
        Intent intent = new Intent().putExtra("uuid", "unknown-code").putExtra("from", "web");
        Activity screen = open(QrLoginActivity.class, intent);
        click(screen.findViewById(R.id.tvComfirm));
        await(() -> "二维码已失效，请刷新后重新扫描".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }
}
