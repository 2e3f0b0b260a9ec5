package com.ys7.enterprise.linking;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * For the tests of the scan screens and the add-device flow: the camera showing a QR code, the
 * routes of screens that the build has not got, and finding a view by its text.
 */
public final class ScanSupport {

    /** Grants the camera, before a capture screen starts. */
    public static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Opens the preview surface of a started capture screen, which opens the camera. */
    public static void openCamera(Activity activity) {
        SurfaceView view = activity.findViewById(R.id.preview_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
    }

    /** Shows the QR code of text to the camera of cameraManager as its next preview frame (NV21). */
    public static void show(Object cameraManager, String text) throws Exception {
        // a scan starts again a second after the last result
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Camera camera = ReflectionHelpers.getField(cameraManager, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        int side = Math.min(size.width, size.height);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int i = 0; i < frame.length; i++) {
            int x = i % size.width;
            int y = i / size.width;
            frame[i] = (byte) (y >= size.height ? 128 : x < side && y < side && code.get(x, y) ? 16 : 235);
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** Lets ARouter reach path, a screen of a package the build may not hold, so that a test sees the intent. */
    public static void routeIfMissing(final String path) {
        try {
            LogisticsCenter.completion(ARouter.getInstance().build(path));
        } catch (NoRouteFoundException e) {
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path, RouteMeta.build(RouteType.ACTIVITY,
                    Activity.class, path, path.split("/")[1], -1, Integer.MIN_VALUE)));
        }
    }
}
