/*
 * Holds the three values read from a device's QR label, each set and read through its own accessor
 * pair. The serial number is stored by setSerialNo but read back through getDeviceSerial, so the
 * two names differ.
 */
package com.ys7.enterprise.workbench.entity;

/**
 * A device read from its QR label: serial number, verification code and model.
 */
public class DeviceEntity {
    private String serialNo;
    private String verifyCode;
    private String deviceType;

    /**
     * Returns the value stored by setSerialNo; there is no getSerialNo.
     */
    public String getDeviceSerial() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
