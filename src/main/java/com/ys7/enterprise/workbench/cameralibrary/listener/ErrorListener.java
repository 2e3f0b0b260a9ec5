package com.ys7.enterprise.workbench.cameralibrary.listener;

/**
 * Told when the camera cannot be used.
 */
public interface ErrorListener {
    void onError();

    void onPermissionError();
}
