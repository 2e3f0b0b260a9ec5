/*
 * Request body renaming a device. deviceSerial identifies the device and deviceName is its new
 * name. Both stay null until their setters run.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 修改设备名称
 */
public class ModifyDeviceNameRequest extends BaseRequest {
    private String deviceSerial;
    private String deviceName;

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
