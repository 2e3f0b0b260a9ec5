/*
 * Carries which channel was deleted, the device serial plus camera number, both set once through
 * the constructor.
 */
package com.ys7.enterprise.core.event;

/**
 * 删除通道后发出
 */
public class DeleteChannelEvent {
    public String deviceSerial;
    public int cameraNo;

    public DeleteChannelEvent(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }
}
