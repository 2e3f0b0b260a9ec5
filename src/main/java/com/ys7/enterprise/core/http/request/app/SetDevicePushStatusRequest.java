/*
 * Request body naming a device by serial, an optional channel and an int flag, with direct getters
 * and setters.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

public class SetDevicePushStatusRequest extends BaseRequest {
    private String deviceSerial;
    /**
     * Boxed Integer, unlike the int flag, so it can stay null when no channel is given.
     */
    private Integer channelNo;
    private int isFree;

    public Integer getChannelNo() {
        return channelNo;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setChannelNo(Integer channelNo) {
        this.channelNo = channelNo;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }
}
