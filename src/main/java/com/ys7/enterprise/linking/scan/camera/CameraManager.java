package com.ys7.enterprise.linking.scan.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Opens the camera, shows its preview on a SurfaceHolder and hands single preview frames (NV21,
 * with the preview width and height as arg1 and arg2) to a Handler for decoding.
 */
public class CameraManager {

    private final Context context;
    private Camera camera;
    private boolean previewing;
    private int manualCameraId = -1;
    private int manualWidth;
    private int manualHeight;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    /**
     * Opens the chosen camera (the first back camera unless setManualCameraId chose another) and
     * shows its preview on the holder.
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = manualCameraId >= 0 ? Camera.open(manualCameraId) : Camera.open();
            if (camera == null) {
                throw new IOException("No camera to open");
            }
        }
        camera.setPreviewDisplay(holder);
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            camera.setDisplayOrientation(90);
        }
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * Sends the next preview frame to the handler as message what; the frame's orientation does not
     * matter to QR decoding.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    Camera.Size size = cam.getParameters().getPreviewSize();
                    handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
                }
            });
        }
    }

    /**
     * Turns the flash on as a torch, where the camera has one.
     */
    public synchronized void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    public synchronized void setManualCameraId(int cameraId) {
        manualCameraId = cameraId;
    }

    /**
     * Asks for a scan frame of this size (in pixels of the viewfinder) instead of the default.
     */
    public synchronized void setManualFramingRect(int width, int height) {
        manualWidth = width;
        manualHeight = height;
    }

    /**
     * The scan frame, centred in a view of the given size: the manual size, else a square of 5/8
     * of the shorter side.
     */
    public synchronized Rect getFramingRect(int viewWidth, int viewHeight) {
        int side = Math.min(viewWidth, viewHeight) * 5 / 8;
        int width = manualWidth > 0 ? Math.min(manualWidth, viewWidth) : side;
        int height = manualHeight > 0 ? Math.min(manualHeight, viewHeight) : side;
        int left = (viewWidth - width) / 2;
        int top = (viewHeight - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }
}
