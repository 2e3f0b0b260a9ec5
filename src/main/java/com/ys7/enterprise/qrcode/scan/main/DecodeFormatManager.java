/*
 * Exposes the linking decode-format parsing under this package's method names.
 */
package com.ys7.enterprise.qrcode.scan.main;

import android.content.Intent;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;

import java.util.Set;

/**
 * The linking format reading under this package's names.
 */
public class DecodeFormatManager extends com.ys7.enterprise.linking.scan.main.DecodeFormatManager {

    /**
     * Delegates to the inherited parseDecodeFormats overload that takes an Intent.
     */
    public static Set<BarcodeFormat> parseFormatsFromIntent(Intent intent) {
        return parseDecodeFormats(intent);
    }

    /**
     * Does the same for a Uri, through the Uri overload.
     */
    public static Set<BarcodeFormat> parseFormatsFromUri(Uri uri) {
        return parseDecodeFormats(uri);
    }
}
