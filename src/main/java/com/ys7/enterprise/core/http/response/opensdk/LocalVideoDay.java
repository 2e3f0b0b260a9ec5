/*
 * Per-device, per-channel note of whether a given date has video.
 */
package com.ys7.enterprise.core.http.response.opensdk;

public class LocalVideoDay {
    public String deviceSerial;
    public String date;
    public int channelNo;
    public boolean hasVideo;

}
