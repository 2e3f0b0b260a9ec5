/* Stand-in for the device open SDK's device bean, which no registry serves: filled from the
 * device info answer. */
package com.videogo.openapi.bean;

import com.google.gson.annotations.SerializedName;
import com.videogo.openapi.EZConstants;

import java.io.Serializable;
import java.util.List;

/**
 * A device, its capability string and its channels.
 */
public class EZDeviceInfo implements Serializable {

    private String deviceSerial;
    private String deviceName;
    @SerializedName("model")
    private String deviceType;
    /** 1 online. */
    int status;
    /** 1 armed, 0 disarmed. */
    private int defence;
    /** 1 when the stream is encrypted with the device's verify code. */
    int isEncrypt;
    /** Capability fields joined by '|', field n at index n-1. */
    private String supportExt;
    private List<EZCameraInfo> cameraInfoList;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getStatus() {
        return status;
    }

    public int getDefence() {
        return defence;
    }

    public int getIsEncrypt() {
        return isEncrypt;
    }

    public void setIsEncrypt(int isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    /** Capability field 1: arming and disarming. */
    public boolean isSupportDefence() {
        return "1".equals(field(1));
    }

    /** Capability field 37: mirror flip of the picture. */
    public boolean isSupportMirrorCenter() {
        return "1".equals(field(37));
    }

    private String field(int n) {
        String[] fields = supportExt == null ? new String[0] : supportExt.split("\\|");
        return n <= fields.length ? fields[n - 1] : "";
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }

    /**
     * From capability field 2: missing or 0 none, 3 half duplex, any other value full duplex.
     */
    public EZConstants.EZTalkbackCapability isSupportTalk() {
        String[] fields = supportExt == null ? new String[0] : supportExt.split("\\|");
        String talk = fields.length > 1 ? fields[1] : "0";
        if ("0".equals(talk) || talk.isEmpty()) {
            return EZConstants.EZTalkbackCapability.EZTalkbackNoSupport;
        }
        return "3".equals(talk) ? EZConstants.EZTalkbackCapability.EZTalkbackHalfDuplex
                : EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex;
    }

    /** Read by the app through reflection. */
    private String getSupportExtShort() {
        return supportExt;
    }
}
