/*
 * Carries the device serial and camera number as public fields, filled by the constructor without
 * checks.
 */
package com.ys7.enterprise.core.event;

/**
 * 通道激活后发出
 */
public class CameraActivatedEvent {
    public String deviceSerial;
    public int cameraNo;

    public CameraActivatedEvent(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }
}
