/*
 * Carries the serial of a deleted device in one public field.
 */
package com.ys7.enterprise.core.event;

/**
 * 删除设备后发出
 */
public class DeleteDeviceEvent {
    public String deviceSerial;

    public DeleteDeviceEvent(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }
}
