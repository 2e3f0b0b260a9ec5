/*
 * Carries the device serial, channel number and verification code used to decrypt an alarm
 * message's pictures; the constructor stores all three unchanged.
 */
package com.ys7.enterprise.core.event;

/**
 * 告警消息图片已用验证码解密
 */
public class MessageDecryptEvent {
    public String deviceSerial;
    public int channelNo;
    public String verifyCode;

    public MessageDecryptEvent(String deviceSerial, int channelNo, String verifyCode) {
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
        this.verifyCode = verifyCode;
    }
}
