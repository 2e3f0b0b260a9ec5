/*
 * Carries a device serial and channel number for a device info lookup; it extends no base class,
 * so it holds only these two fields.
 */
package com.ys7.enterprise.core.http.request.app;

/** 请求参数: 设备信息查询
 */
public class DeviceReq {
    private String deviceSerial;
    private int channelNo;

    public int getChannelNo() {
        return channelNo;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }
}
