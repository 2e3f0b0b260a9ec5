package com.ys7.enterprise.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for WeChat share messages.
 */
public class WxUtil {

    /**
     * PNG bytes of bmp, e.g. for WXMediaMessage.thumbData (WeChat rejects thumbnails over 32 KB).
     * Null gives null. With needRecycle the bitmap is recycled after encoding.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        if (bmp == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bmp.recycle();
        }
        return out.toByteArray();
    }
}
