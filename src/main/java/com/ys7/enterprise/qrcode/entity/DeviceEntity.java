/*
 * Immutable value for a device read from a label: the serial, the verify code and the model, each
 * set once in the constructor and only read afterwards.
 */
package com.ys7.enterprise.qrcode.entity;

/**
 * A device read from its QR code.
 */
public class DeviceEntity {

    private final String deviceSerial;
    private final String verifyCode;
    /**
     * DeviceQrcodeDecoder passes an empty string here, not null, when the label has no model line.
     */
    private final String model;

    public DeviceEntity(String deviceSerial, String verifyCode, String model) {
        this.deviceSerial = deviceSerial;
        this.verifyCode = verifyCode;
        this.model = model;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getModel() {
        return model;
    }
}
