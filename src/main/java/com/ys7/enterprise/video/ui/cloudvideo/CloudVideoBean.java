package com.ys7.enterprise.video.ui.cloudvideo;

import com.videogo.openapi.bean.EZCloudRecordFile;

import java.io.Serializable;

/**
 * One cloud recording as the lists and the playback screen show it.
 */
public class CloudVideoBean implements Serializable {
    /** 2 for a cloud recording. */
    public int playType;
    public EZCloudRecordFile cloudFile;
    public String deviceName;
    /** The verify code the recording is decrypted with. */
    public String validateCode;
    /** Position in the playback list. */
    public int index;
}
