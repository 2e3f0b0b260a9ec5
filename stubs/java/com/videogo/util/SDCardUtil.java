/* Stand-in for the device open SDK's storage helper, which no registry serves: it asks the
 * platform whether external storage is mounted. */
package com.videogo.util;

import android.os.Environment;
import android.os.StatFs;

/**
 * External storage checks.
 */
public class SDCardUtil {

    /**
     * True when external storage is mounted for reading and writing.
     */
    public static boolean isSDCardUseable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Free bytes on external storage.
     */
    public static long getSDCardRemainSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes();
    }
}
