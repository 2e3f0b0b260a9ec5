package com.norbeza.android;

/**
 * Receives each camera preview frame as captured, with the preview format (an ImageFormat value).
 */
public interface CameraFrame {

    void onFrame(byte[] data, int width, int height, long timestamp, int format);
}
