/*
 * Request body for renaming a device channel, identified by device serial and channel number. The
 * record id is a boxed Long and stays null unless set, while channelNo defaults to 0.
 */
package com.ys7.enterprise.core.http.request;

public class ChangeDeviceNameRequest extends BaseRequest {
    private String channelName;
    private int channelNo;
    private String deviceSerial;
    private Long id;

    public String getChannelName() {
        return channelName;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public Long getId() {
        return id;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
