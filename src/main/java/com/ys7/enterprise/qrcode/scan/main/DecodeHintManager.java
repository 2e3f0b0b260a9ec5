/*
 * Exposes the linking decode-hint parsing under this package's method names.
 */
package com.ys7.enterprise.qrcode.scan.main;

import android.content.Intent;
import android.net.Uri;

import com.google.zxing.DecodeHintType;

import java.util.Map;

/**
 * The linking hint reading under this package's names.
 */
public class DecodeHintManager extends com.ys7.enterprise.linking.scan.main.DecodeHintManager {

    /**
     * Delegates to the inherited parseDecodeHints overload that takes an Intent.
     */
    public static Map<DecodeHintType, Object> parseHintsFromIntent(Intent intent) {
        return parseDecodeHints(intent);
    }

    /**
     * Does the same for a Uri, through the Uri overload.
     */
    public static Map<DecodeHintType, Object> parseHintsFromUri(Uri uri) {
        return parseDecodeHints(uri);
    }
}
