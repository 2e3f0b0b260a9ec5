/*
 * Carries the serial of the device whose verification code was just set.
 */
package com.ys7.enterprise.core.event;

/**
 * 设备验证码已设置，封面需要重新加载
 */
public class VerifyCodeSetEvent {
    public String deviceSerial;

    public VerifyCodeSetEvent(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }
}
