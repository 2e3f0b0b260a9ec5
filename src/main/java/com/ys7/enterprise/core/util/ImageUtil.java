package com.ys7.enterprise.core.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import com.ys7.enterprise.core.application.YsCoreSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * Picture files: the app's picture folder, reading picked images, saving into the system album.
 */
public class ImageUtil {
    /** Album save results of saveImageToAlbum(Context, String, String). */
    private static final int SAVE_OK = 0;
    private static final int SAVE_FAILED = -1;
    private static final int SAVE_ALREADY_SAVED = -4;

    /** Sources already saved to the album in this process. */
    private static final Set<String> savedSources = new HashSet<>();

    /**
     * Path of a file with that name in the app's picture folder (FileUtil.getImageFileDir()),
     * which is created if missing; camera captures are written there.
     */
    public static String getPicturePath(String fileName) {
        File dir = new File(FileUtil.getImageFileDir());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName).getPath();
    }

    /**
     * Decodes the image behind the Uri, or null when the Uri is null or cannot be read.
     */
    public static Bitmap getBitmapFromUri(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = resolver.openInputStream(uri);
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        } finally {
            FileUtil.close(in);
        }
    }

    /**
     * A file path for the Uri: the path of a file Uri, the media DATA column of a content Uri, or
     * else a copy of the content in the cache folder. Null when nothing can be read.
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception e) {
            // no DATA column: copy below
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            out = new FileOutputStream(copy);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return copy.getPath();
        } catch (Exception e) {
            return null;
        } finally {
            FileUtil.close(in);
            FileUtil.close(out);
        }
    }

    /**
     * Saves a web image into the system album under fileName. The source is an http(s) URL or a
     * "data:image/...;base64," URI. Blocks while downloading, so call it off the main thread.
     *
     * @return 0 when saved, -4 when this source was already saved, -1 on failure
     */
    public static int saveImageToAlbum(Context context, String source, String fileName) {
        if (source == null) {
            return SAVE_FAILED;
        }
        synchronized (savedSources) {
            if (!savedSources.add(source)) {
                return SAVE_ALREADY_SAVED;
            }
        }
        Bitmap bitmap;
        InputStream in = null;
        try {
            if (source.startsWith("data:")) {
                byte[] bytes = Base64.decode(source.substring(source.indexOf(',') + 1), Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } else {
                in = new URL(source).openStream();
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            synchronized (savedSources) {
                savedSources.remove(source);
            }
            return SAVE_FAILED;
        } finally {
            FileUtil.close(in);
        }
        if (bitmap == null || BitmapUtil.saveBitmapToAlbum(context, bitmap, fileName) == null) {
            synchronized (savedSources) {
                savedSources.remove(source);
            }
            return SAVE_FAILED;
        }
        synchronized (savedSources) {
            savedSources.add(source);
        }
        return SAVE_OK;
    }

    /**
     * Copies a picture file into the system album under its file name, and deletes the file
     * afterwards when deleteSource is set. Returns whether the album copy was made.
     */
    public static boolean saveImageToAlbum(File file, boolean deleteSource) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        boolean saved = bitmap != null
                && BitmapUtil.saveBitmapToAlbum(YsCoreSDK.getInstance().getContext(), bitmap, file.getName()) != null;
        if (saved && deleteSource) {
            file.delete();
        }
        return saved;
    }
}
