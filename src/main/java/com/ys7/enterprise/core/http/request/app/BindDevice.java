/*
 * Element type for the bound device list of CreateOrderRequest. It extends nothing, so each entry
 * carries only channel number, device serial and product number, with no client type or app key.
 */
package com.ys7.enterprise.core.http.request.app;

public class BindDevice {
    private int channelNo;
    private String deviceSerial;
    private int productNum;

    public int getChannelNo() {
        return channelNo;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }
}
