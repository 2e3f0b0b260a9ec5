/*
 * Static image helpers with three jobs. The first shrinks an image file into a JPEG with the
 * Compressor library. The second inserts a bitmap into the system MediaStore, resolves the
 * returned content Uri to a file path and broadcasts a media-scan request for that file. The third
 * writes a bitmap to a given file as JPEG. Failures are logged or printed and then shown to
 * callers through return values (null or false) or not at all, never as thrown exceptions.
 */
package com.ys7.enterprise.core.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.orhanobut.logger.Logger;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * The output is bounded by 640x480 at JPEG quality 75 and written as targetName under
     * savePath. Because exceptions are swallowed here, a caller must check for the output file to
     * learn whether this succeeded.
     */
    public static void compressFile(Context context, String imagePath, String targetName, String savePath){
        try {
            new Compressor(context)
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(savePath)
                    .compressToFile(new File(imagePath), targetName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This reads the DATA column of the first row for the content Uri. An empty result throws on
     * getString, and saveBitmapToAlbum catches that around its call.
     */
    private static String getRealPathFromURI(Uri contentUri, Context context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        try {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String path = cursor.getString(column_index);
            return path;
        } finally {
            // The finally block closes the cursor both after a successful read and after a throw.
            cursor.close();
        }
    }


    /**
     * 保存到系统相册
     */
    @SuppressWarnings("deprecation")
    public static String saveBitmapToAlbum(Context context, Bitmap bitmap, String fileName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM),
                "Camera");
        if (!file.exists()) {
            // A failure to create the DCIM/Camera directory is only logged, and the save still
            // goes ahead through MediaStore.
            if (!file.mkdirs()) Logger.d("mkdirs fail");
        }
        String url = null;
        try {
            // insertImage returns the new item's content Uri as a string, or null when the insert
            // fails.
            url = MediaStore.Images.Media.insertImage(
                    context.getContentResolver(), bitmap, fileName, null);
            if(url!=null){
                //正确插入了系统图库
                try {
                    // The path lookup and the scan broadcast have their own try, so a failure
                    // there still returns the valid url.
                    updatePhotoMedia(new File(getRealPathFromURI(Uri.parse(url), context)), context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return url;
    }

    /**
     * This returns true only when bitmap.compress reports success, and false after any
     * IOException.
     */
    public static boolean saveBitmapToFile(File file, Bitmap bitmap) {
        boolean isSuc = false;
        FileOutputStream fileOutputStream = null;
        try {
            // mkdirs also returns false when the directories already exist, so this log line
            // appears on normal saves too. file must have a parent path, because getParentFile is
            // used without a null check.
            if (!file.getParentFile().mkdirs()) Logger.d("mkdirs fail");
            if (!file.exists() || !file.isFile()) {
                if (!file.createNewFile()) Logger.d("createNewFile fail");
            }
            fileOutputStream = new FileOutputStream(file);
            isSuc = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        } catch (IOException e) {
            Logger.e(e.getMessage(), new Object[0]);
        }finally {
            // The stream is flushed and closed even after a failed compress, and errors while
            // closing are logged without changing isSuc.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    Logger.e(e.getMessage(), new Object[0]);
                }
            }
        }
        return isSuc;
    }

    private static void updatePhotoMedia(File file, Context context){
        Intent intent = new Intent();
        // This broadcast asks the media scanner to index the file so that gallery apps can see it.
        intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }

}
