package com.ys7.enterprise.linking.util;

import android.text.TextUtils;

import com.ys7.enterprise.core.http.response.app.DeviceSimple;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkProbDeviceInfoResponse;
import com.ys7.enterprise.core.http.response.opensdk.StepBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What the add-device flow knows of the device being added, handed from screen to screen as
 * "DEVICE_CONFIG": serial, verify code, model, the app it is added for (deviceName, sent as the
 * app id), the setup steps of its model and the abilities its probe reported.
 */
public class DeviceConfigInfo implements Serializable {

    private String deviceSerial;
    private String verifyCode;
    private String deviceType;
    private String deviceName;
    private ArrayList<StepBean> steps;
    /** Abilities from the probe (supportWifi, supportApMode, ...), null until a probe reports them. */
    private HashMap<String, Integer> supportExt;

    public void setDeviceInfo(String deviceSerial, String verifyCode, String deviceType, String deviceName) {
        this.deviceSerial = deviceSerial;
        this.verifyCode = verifyCode;
        this.deviceType = deviceType;
        this.deviceName = deviceName;
    }

    /**
     * Takes the model and the abilities of a successful probe; the model only when none is known.
     */
    public void updateFromResponse(OpenSdkProbDeviceInfoResponse response) {
        if (response.result == null || response.result.data == null) {
            return;
        }
        OpenSdkProbDeviceInfoResponse.Data data = response.result.data;
        if (TextUtils.isEmpty(deviceType)) {
            deviceType = data.model;
        }
        supportExt = data.supportExt == null ? null : new HashMap<>(data.supportExt);
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setDeviceVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setSteps(List<StepBean> steps) {
        this.steps = new ArrayList<>(steps);
    }

    public boolean hasSupportExt() {
        return supportExt != null;
    }

    public int getSupportWifi() {
        return support("supportWifi");
    }

    public int getSupportApMode() {
        return support("supportApMode");
    }

    public int getSupportNewSoundWave() {
        return support("supportNewSoundWave");
    }

    public int getSupportSmartChildDev() {
        return support("supportSmartChildDev");
    }

    private int support(String name) {
        Integer value = supportExt == null ? null : supportExt.get(name);
        return value == null ? 0 : value;
    }

    public DeviceSimple toDeviceSimple() {
        DeviceSimple simple = new DeviceSimple();
        simple.setDeviceSerial(deviceSerial);
        simple.setDeviceVerifyCode(verifyCode);
        simple.setDeviceType(deviceType);
        return simple;
    }
}
