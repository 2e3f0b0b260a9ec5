package com.ys7.enterprise.workbench.cameralibrary.listener;

import android.graphics.Bitmap;

/**
 * Told what the camera view has taken: a picture, or a video with its first frame.
 */
public interface JCameraListener {
    void onCaptureSuccess(Bitmap bitmap);

    void onRecordSuccess(String url, Bitmap firstFrame);
}
