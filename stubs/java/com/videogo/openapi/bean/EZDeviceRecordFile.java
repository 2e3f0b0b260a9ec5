/* Stand-in for the device open SDK's bean of a recording on a device's storage card, which no
 * registry serves. */
package com.videogo.openapi.bean;

import java.util.Calendar;

/**
 * One recording kept on the device.
 */
public class EZDeviceRecordFile {

    private Calendar startTime;
    private Calendar stopTime;

    public Calendar getStartTime() {
        return startTime;
    }

    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    public Calendar getStopTime() {
        return stopTime;
    }

    public void setStopTime(Calendar stopTime) {
        this.stopTime = stopTime;
    }
}
