package com.ys7.enterprise.core.realm.video;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache of cloud recording lists by day, device and channel, kept for the life of the process.
 */
public class RmCloudFileApi {

    private static final Map<String, RmCloudFile> FILES = new HashMap<>();

    /**
     * The list saved for the day starting at dayBegin, or null.
     */
    public static synchronized RmCloudFile queryData(long dayBegin, String deviceSerial, int channelNo, Activity activity) {
        return FILES.get(dayBegin + "_" + deviceSerial + "_" + channelNo);
    }

    /**
     * Replaces the list of the day starting at dayBegin; it covers dayBegin to queryEnd.
     */
    public static synchronized void saveData(long dayBegin, long queryEnd, String dataJson, String deviceSerial,
                                             int channelNo, Activity activity) {
        FILES.put(dayBegin + "_" + deviceSerial + "_" + channelNo, new RmCloudFile(dayBegin, queryEnd, dataJson));
    }
}
