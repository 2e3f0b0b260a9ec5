/*
 * Resolves the app's folder tree on external storage and creates it, and offers file copying,
 * recursive deletion, screenshot saving and record path helpers. getAppRootDir computes the root
 * once, caches it in a static field and creates the root, record and push folders. Every other
 * path getter goes through it, so the first path request triggers that folder creation. Capture
 * and record files share one naming scheme: a millisecond timestamp, then the channel number and
 * device serial joined by underscores.
 */
package com.ys7.enterprise.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.ys7.enterprise.core.application.YsCoreSDK;

import id.zelory.compressor.Compressor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 文件操作工具
 */

public class FileUtil {

    private final static String DEFAULT_APP_DIR_NAME = "/YsClient";
    private final static String DEFAULT_APP_RECORD_DIR_NAME = "/record";
    private final static String DEFAULT_APP_IMAGE_DIR_NAME = "/ImageFile";
    private final static String DEFAULT_APP_EZ_PUSH_DIR_NAME = "/push";
    public final static String TEMP_FILE_NAME = "/temp.jpg";

    /**
     * Assigned only in getAppRootDir while still null, so the first resolved root is kept for the
     * life of the process.
     */
    private static String sAppRootDir;

    /**
     * IO failures on close are ignored, so cleanup in finally blocks cannot throw.
     */
    public static void close(Closeable c) {
        if (c == null)
            return;
        try {
            c.close();
        } catch (IOException e) {
        }
    }

    /**
     * 校验储存目录是否存在，没有创建
     */
    private static void checkDir() {
        // Relies on sAppRootDir already being set, which getAppRootDir does just before calling
        // this. The getters used below read the cached value, so no recursion occurs. mkdir
        // creates a single level only.
        try {
            File f1 = new File(sAppRootDir);
            if (!f1.exists()) {
                f1.mkdir();
            }

            File f2 = new File(getRecordFileDir());
            if (!f2.exists()) {
                f2.mkdir();
            }


            File f3 = new File(getEzPushConfigFileDir());
            if (!f3.exists()) {
                f3.mkdir();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 100 KB, the largest amount moved per transfer step in copyFile.
     */
    private final static int BUFFER_SIZE = 1024 * 100;

    /*
     * 文件拷贝
     */
    public static boolean copyFile(File from, File to) {

        if (from == null || to == null) {
            return false;
        }

        // Creates missing parent folders and an empty target before copying. An existing target is
        // truncated when FileOutputStream opens it.
        if (!to.exists()) {
            File parent = to.getParentFile();
            if (!parent.exists()) {
                if (!parent.mkdirs()) {
                    return false;
                }
            }
            try {
                to.createNewFile();
            } catch (Exception e) {
                return false;
            }
        }
        FileChannel fromChannel = null;
        FileChannel toChannel = null;
        FileInputStream fi = null;
        FileOutputStream fo = null;
        try {
            fi = new FileInputStream(from);
            fo = new FileOutputStream(to);
            fromChannel = fi.getChannel();
            toChannel = fo.getChannel();

            // Copies in steps of at most BUFFER_SIZE from the current source position. A 250 KB
            // file takes steps of 102400, 102400 and 51200 bytes. The position is advanced by hand
            // because transferTo with an explicit offset does not move it.
            while (fromChannel.position() != fromChannel.size()) {
                int extra = (int) Math.min(
                        BUFFER_SIZE,
                        fromChannel.size() - fromChannel.position());
                long offset = fromChannel.position();
                fromChannel.transferTo(offset, extra, toChannel);
                fromChannel.position(fromChannel.position() + extra);
            }
            // Any exception, including a missing source file, falls through to return false after
            // both streams are closed.
            return true;
        } catch (Exception e) {
        } finally {
            close(fi);
            close(fo);
        }
        return false;
    }


    /**
     * For a file, returns the result of deleting it. For a directory, it deletes the files inside
     * recursively but keeps the folders themselves, and returns true whatever the children's
     * results. A path that does not exist lists no children and yields true.
     */
    public static boolean deleteFiles(String path) {
        File directory = new File(path);
        if (directory.isDirectory() && !directory.exists()) {
            return directory.mkdirs();
        } else {
            if (directory.isFile()) {
                return directory.delete();
            } else {
                File[] children = directory.listFiles();
                if (children == null) return true;
                for (File child : children) {
                    deleteFiles(child.getAbsolutePath());
                }
            }
        }
        return true;
    }

    /**
     * Produces timestamp_first_second, for example the capture scheme time_cameraNo_deviceSerial.
     */
    private static String generateFileName(String sdn, String deviceName) {
        StringBuilder sb = new StringBuilder(DateTimeUtil.getNowTime(DateTimeUtil.PATTERN_YYMMDD_HH_MM_SS_M));
        return sb.append("_").append(sdn).append("_").append(deviceName).toString();
    }

    public static String getRecordFileDir() {
        return getAppRootDir() + DEFAULT_APP_RECORD_DIR_NAME;
    }

    /**
     * Day folder named yyyyMMdd under the record folder. It is not created here; callers such as
     * Compressor or the recorder must write into it.
     */
    public static String getRecordFilePathDir() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return new StringBuilder(getRecordFileDir()).append("/").append(sdf.format(new Date())).toString();
    }

    public static String getImageFileDir() {
        return getAppRootDir() + DEFAULT_APP_IMAGE_DIR_NAME;
    }

    public static String getEzPushConfigFileDir() {
        return getAppRootDir() + DEFAULT_APP_EZ_PUSH_DIR_NAME;
    }

    public static String getAppRootDir() {
        if (sAppRootDir == null) {
            Context context = YsCoreSDK.getInstance().getContext();
            if (context != null) {
                // When the running package name differs from this literal, the root folder is
                // named after the package. Otherwise, or when there is no context, it is
                // /YsClient.
                if (!TextUtils.equals("com.ys7.enterprise", context.getPackageName())) {
                    sAppRootDir = Environment.getExternalStorageDirectory().getPath() + "/" + context.getPackageName();
                } else {
                    sAppRootDir = Environment.getExternalStorageDirectory().getPath() + DEFAULT_APP_DIR_NAME;
                }
            } else {
                sAppRootDir = Environment.getExternalStorageDirectory().getPath() + DEFAULT_APP_DIR_NAME;
            }
            checkDir();
        }
        return sAppRootDir;
    }

    /**
     * 截屏保存文件
     * recordFilePathDir/时间_cameraNo_deviceSerial.jpg 图片命名方式
     *
     * @param bitmap       截图bitmap对象
     * @param cameraNo     通道号
     * @param deviceSerial 设备序列号
     */
    public static void saveCapturePicture(final Bitmap bitmap, final String cameraNo, final String deviceSerial) {
        // Work runs on RxJava's io scheduler and the method returns at once, so the file may not
        // exist yet when the caller continues.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) {
                // Every call reuses the same temp.jpg. The class lock keeps one capture from
                // overwriting another's temp file before it is compressed.
                synchronized (FileUtil.class) {
                    String dayFileDir = getRecordFilePathDir();
                    String tempPath = getAppRootDir() + TEMP_FILE_NAME;
                    BitmapUtil.saveBitmapToFile(new File(tempPath), bitmap);
                    // The leading slash lets dayFileDir + outPath form the final path. Compressor
                    // writes the compressed copy under that name in dayFileDir, and that copy is
                    // then added to the album.
                    String outPath = "/" + generateFileName(cameraNo, deviceSerial) + ".jpg";
                    try {
                        Context context = YsCoreSDK.getInstance().getContext();
                        new Compressor(context)
                                .setDestinationDirectoryPath(dayFileDir).compressToFile(new File(tempPath), outPath);
                        ImageUtil.saveImageToAlbum(new File(dayFileDir + outPath), false);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }


    /**
     * Only builds the .mp4 path string; no folder or file is created.
     */
    public static String getRecordFilePath(String cameraNo, String deviceSerial) {
        StringBuilder sb = new StringBuilder(getRecordFilePathDir());
        String nowTime = generateFileName(cameraNo, deviceSerial);
        sb.append("/").append(nowTime).append(".mp4");
        return sb.toString();
    }


}
