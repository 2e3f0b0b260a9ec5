/* Stand-in for the device open SDK's camera bean, which no registry serves: filled from the
 * platform's camera list (channelNo, channelName, videoLevel, videoQualityInfos). */
package com.videogo.openapi.bean;

import com.google.gson.annotations.SerializedName;
import com.videogo.openapi.EZConstants;

import java.io.Serializable;
import java.util.List;

/**
 * One channel of a device.
 */
public class EZCameraInfo implements Serializable {

    @SerializedName("channelNo")
    private int cameraNo;
    @SerializedName("channelName")
    private String cameraName;
    private int videoLevel;
    private List<EZVideoQualityInfo> videoQualityInfos;

    public int getCameraNo() {
        return cameraNo;
    }

    public String getCameraName() {
        return cameraName;
    }

    public EZConstants.EZVideoLevel getVideoLevel() {
        return EZConstants.EZVideoLevel.values()[videoLevel];
    }

    public void setVideoLevel(int videoLevel) {
        this.videoLevel = videoLevel;
    }

    public List<EZVideoQualityInfo> getVideoQualityInfos() {
        return videoQualityInfos;
    }
}
