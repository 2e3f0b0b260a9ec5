/*
 * Carries a device's new arm or disarm status as the raw int passed in.
 */
package com.ys7.enterprise.core.event;

/**
 * 设备布撤防状态改变
 */
public class DeviceDefenceChangedEvent {
    public int defenceStatus;

    public DeviceDefenceChangedEvent(int defenceStatus) {
        this.defenceStatus = defenceStatus;
    }
}
