package com.norbeza.android;

/**
 * Receives each camera preview frame (NV21) with its size and a timestamp in microseconds.
 */
public interface FrameCallback {

    void onFrame(byte[] data, int width, int height, long timestamp);
}
