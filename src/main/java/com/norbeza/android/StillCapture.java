package com.norbeza.android;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Passes camera frames on to a FrameCallback and, after capture, saves the next NV21 frame as a
 * JPEG picture (CameraSurfaceView's and TextureCamera's still capture).
 */
class StillCapture implements FrameCallback {

    private final Context context;
    private volatile FrameCallback next;
    private volatile String path;

    StillCapture(Context context) {
        this.context = context;
    }

    void setNext(FrameCallback next) {
        this.next = next;
    }

    /** Saves the next frame to path, or to a time-named file in the app's pictures folder if null. */
    void capture(String path) {
        this.path = path != null ? path : new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    @Override
    public void onFrame(byte[] data, int width, int height, long timestamp) {
        String target = path;
        if (target != null) {
            path = null;
            try (FileOutputStream out = new FileOutputStream(target)) {
                new YuvImage(data, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 90, out);
            } catch (IOException e) {
                DebugLog.log("capture failed: " + e);
            }
        }
        FrameCallback callback = next;
        if (callback != null) {
            callback.onFrame(data, width, height, timestamp);
        }
    }
}
