/*
 * Tests face collection through the camera screen, the submit screen and the collect-again screen.
 * Camera permission is granted or denied on the Robolectric application before the camera screen
 * opens. The server's faces map, keyed by user id, shows what was uploaded, and uploaded pictures
 * are expected under the stub server's image path.
 */
package com.ys7.enterprise.workbench;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.ys7.enterprise.workbench.ui.CameraActivity;
import com.ys7.enterprise.workbench.ui.FaceCollectAgainActivity;
import com.ys7.enterprise.workbench.ui.FaceCollectSubmitActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.WorkbenchApis;

import static com.ys7.enterprise.TestHost.nextStarted;
import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.TestHost.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Face collection: submitting a picture, the camera screen, and collecting again.
 */
public class WorkbenchTestFace extends WorkbenchTestBase {

    @Test
    public void aCapturedFaceReachesTheSubmitScreenAndIsUploaded() throws Exception {
        long user = 7701;
        login(user);
        // Granting before opening lets the camera screen use the camera without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity camera = open(CameraActivity.class);
        click(findText(camera.getWindow().getDecorView(), "拍照"));
        Intent next = nextStarted();
        assertEquals(FaceCollectSubmitActivity.class.getName(), screen(next));
        // The picture taken is handed on as a file path, and that file must not be empty.
        assertTrue(new File(next.getStringExtra("EXTRA_IMAGE_URL")).length() > 0);
        Activity screen = open(FaceCollectSubmitActivity.class, next);
        click(screen.findViewById(R.id.tvSubmit));
        await(screen::isFinishing);
        assertEquals("人脸采集成功", ShadowToast.getTextOfLatestToast());
        // The stored face is a URL under the server's image path, which shows the file was
        // uploaded before the face was saved.
        assertTrue(WorkbenchApis.faces.get(user).startsWith(server.url() + "/img/"));
    }

    @Test
    public void aPictureTakenAndSubmittedBecomesTheFace() throws Exception {
        long user = 7702;
        login(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity screen = open(CameraActivity.class);
        click(findText(screen.getWindow().getDecorView(), "拍照"));
        // This path submits from the camera screen itself, without going through the submit
        // screen.
        click(findText(screen.getWindow().getDecorView(), "提交"));
        await(screen::isFinishing);
        assertTrue(WorkbenchApis.faces.get(user).startsWith(server.url() + "/img/"));
    }

    @Test
    public void aRefusedCameraPermissionIsExplained() throws Exception {
        login(7703);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Activity screen = open(CameraActivity.class);
        // the system answers the request with a refusal
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        // Only the toast is checked. The screen is not asserted to close.
        assertEquals("需要相机权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectingAgainOpensTheCamera() throws Exception {
        // No login is done here, because the test only needs the intent that the confirm button
        // starts.
        Intent intent = new Intent().putExtra("personUrl", server.url() + "/img/face.jpg");
        Activity screen = open(FaceCollectAgainActivity.class, intent);
        click(screen.findViewById(R.id.tvComfirm));
        assertEquals(CameraActivity.class.getName(), screen(nextStarted()));
    }
}
