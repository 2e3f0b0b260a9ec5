/*
 * Carries a renamed device's serial and its new name; the constructor copies both arguments into
 * public fields.
 */
package com.ys7.enterprise.core.event;

/**
 * 修改设备名称后发出
 */
public class ModifyDeviceNameEvent {
    public String deviceSerial;
    public String deviceName;

    public ModifyDeviceNameEvent(String deviceSerial, String deviceName) {
        this.deviceSerial = deviceSerial;
        this.deviceName = deviceName;
    }
}
