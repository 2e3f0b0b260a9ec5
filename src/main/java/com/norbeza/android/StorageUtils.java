package com.norbeza.android;

import android.os.Environment;

import java.io.File;

/**
 * Where recordings go: a time-named MP4 under the external storage's Movies folder.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    public static boolean isStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getRecordFilePath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        return new File(dir, "VID_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }
}
