/* Stand-in for the device open SDK's cloud record bean, which no registry serves: a plain holder
 * of the values the app copies into it. */
package com.videogo.openapi.bean;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One cloud recording of a device channel.
 */
public class EZCloudRecordFile implements Serializable {

    private int cameraNo;
    private String deviceSerial;
    private String fileId;
    private Calendar startTime;
    private Calendar stopTime;
    private String encryption;
    private String coverPic;
    private int videoType;
    private int iStorageVersion;
    private String downloadPath;

    public void setCameraNo(int cameraNo) {
        this.cameraNo = cameraNo;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    public void setStopTime(Calendar stopTime) {
        this.stopTime = stopTime;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setiStorageVersion(int iStorageVersion) {
        this.iStorageVersion = iStorageVersion;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public String getFileId() {
        return fileId;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getStopTime() {
        return stopTime;
    }

    public String getCoverPic() {
        return coverPic;
    }
}
