package com.ys7.enterprise.core.event;

/**
 * 设备升级成功
 */
public class DeviceUpgradeSucceedEvent {
}
