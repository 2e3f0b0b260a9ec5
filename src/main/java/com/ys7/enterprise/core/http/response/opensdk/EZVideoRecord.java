/*
 * Describes one recording: device, channel, file id, cover picture and download path, with start
 * and end times held as longs.
 */
package com.ys7.enterprise.core.http.response.opensdk;

public class EZVideoRecord {
    public String localType;
    public int iStorageVersion;
    public int videoType;
    public String keyChecksum;
    public String downloadPath;
    public long endTime;
    public String coverPic;
    public String deviceSerial;
    public int channelNo;
    public String fileId;
    public long startTime;
    public long id;
    public int recType;
}
