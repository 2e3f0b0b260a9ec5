/*
 * Request body pairing a device serial with an isEncrypt flag, which is a primitive int and so
 * goes out as 0 if never set.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

public class CameraEncryptRequest extends BaseRequest {

    private String deviceSerial;
    private int isEncrypt;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getIsEncrypt() {
        return isEncrypt;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setIsEncrypt(int isEncrypt) {
        this.isEncrypt = isEncrypt;
    }
}
