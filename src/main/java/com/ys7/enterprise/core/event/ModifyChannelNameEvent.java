/*
 * Carries a renamed channel's new name together with the device serial and camera number that
 * identify the channel, all stored as given.
 */
package com.ys7.enterprise.core.event;

/**
 * 修改通道名称后发出
 */
public class ModifyChannelNameEvent {
    public String deviceSerial;
    public int cameraNo;
    public String channelName;

    public ModifyChannelNameEvent(String deviceSerial, int cameraNo, String channelName) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
        this.channelName = channelName;
    }
}
