package com.ys7.enterprise.workbench.cameralibrary.listener;

/**
 * A tap on one of the camera view's side buttons.
 */
public interface ClickListener {
    void onClick();
}
