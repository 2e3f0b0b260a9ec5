/*
 * Reports free space on the external storage volume via StatFs, either as a gigabyte figure
 * floored to one decimal in a string or as a raw byte count.
 */
package com.ys7.enterprise.video.util;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class MemoryUtil {

    public static final long MB = 1024 * 1024;

    private static final long GB = 1024 * 1024 * 1024;


    public static String getUnusedMemory() {
        String value = "";
        try {
            File dir = Environment.getExternalStorageDirectory();
            StatFs statFs = new StatFs(dir.getPath());
            // For 1610612736 bytes: 1.5 GB, times ten is 15, floored and divided gives "1.5"; any
            // exception leaves "".
            value = "" + Math.floor((statFs.getAvailableBlocks() * (long) statFs.getBlockSize()) * 1.0f / GB * 10.0) / 10.0;
        } catch (Exception e) {
        }
        return value;
    }

    public static long getUnusedMemoryByte() {
        File dir = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(dir.getPath());
        // Casting before multiplying keeps the product in long; exceptions here propagate.
        long size = statFs.getAvailableBlocks() * (long) statFs.getBlockSize();
        return size;
    }
}
