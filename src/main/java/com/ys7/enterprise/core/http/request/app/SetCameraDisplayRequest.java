/*
 * Request body pairing a device serial with a string of channel numbers and two int flags; setters
 * store values as given and getters return them unchanged.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

public class SetCameraDisplayRequest extends BaseRequest {

    /**
     * Kept as one string rather than a list, so how several channels are written into it is up to
     * the caller.
     */
    private String channelNos;
    private String deviceSerial;
    private int isAdd;
    private int isDelete;

    public String getChannelNos() {
        return channelNos;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getIsAdd() {
        return isAdd;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setChannelNos(String channelNos) {
        this.channelNos = channelNos;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setIsAdd(int isAdd) {
        this.isAdd = isAdd;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }
}
