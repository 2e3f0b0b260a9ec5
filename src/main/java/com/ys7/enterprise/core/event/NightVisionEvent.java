/*
 * Carries the new night-vision mode as the int code passed in.
 */
package com.ys7.enterprise.core.event;

/**
 * 夜视模式改变：0 黑白，1 全彩，2 智能
 */
public class NightVisionEvent {
    public int VisionType;

    public NightVisionEvent(int VisionType) {
        this.VisionType = VisionType;
    }
}
