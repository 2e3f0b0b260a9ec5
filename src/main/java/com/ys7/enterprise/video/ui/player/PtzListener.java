package com.ys7.enterprise.video.ui.player;

import android.graphics.Bitmap;

/**
 * What the portrait PTZ panel asks of its screen.
 */
public interface PtzListener {

    void onStartRecord();

    void onStopRecord();

    /**
     * Takes a picture of the stream; save keeps it in the album, preview shows it.
     */
    Bitmap onCapture(boolean save, boolean preview);

    void onClose();

    void onZoomIn();

    void onZoomOut();

    void onZoomStop();
}
