/*
 * Process-wide store with one shared instance. It keeps lists of CloudVideoBean in two HashMaps
 * keyed by device serial, so one screen can put a list and another can read it back by the same
 * serial.
 */
package com.ys7.enterprise.video.ui.cloudvideo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cloud recordings handed from one screen to the next, by device serial.
 */
public class CloudVideoDataHolder {

    private static final CloudVideoDataHolder INSTANCE = new CloudVideoDataHolder();

    private final Map<String, List<CloudVideoBean>> recordFiles = new HashMap<>();
    private final Map<String, List<CloudVideoBean>> groups = new HashMap<>();

    public static CloudVideoDataHolder getInstance() {
        return INSTANCE;
    }

    /**
     * The list for the list screen: newest first. Null gives an empty list.
     */
    public static List<CloudVideoBean> buildCloudVideos(List<CloudVideoBean> recordFiles) {
        // Reverses the given order into a new list, so [a, b, c] gives [c, b, a]; the input list
        // is left as it was.
        List<CloudVideoBean> list = new ArrayList<>();
        if (recordFiles != null) {
            for (int i = recordFiles.size() - 1; i >= 0; i--) {
                list.add(recordFiles.get(i));
            }
        }
        return list;
    }

    public void putRecordFiles(String deviceSerial, List<CloudVideoBean> files) {
        // Replaces any list already stored for that serial.
        recordFiles.put(deviceSerial, files);
    }

    /**
     * Null when nothing was put for the serial.
     */
    public List<CloudVideoBean> getRecordFiles(String deviceSerial) {
        return recordFiles.get(deviceSerial);
    }

    public void putGroups(String deviceSerial, List<CloudVideoBean> list) {
        groups.put(deviceSerial, list);
    }
}
