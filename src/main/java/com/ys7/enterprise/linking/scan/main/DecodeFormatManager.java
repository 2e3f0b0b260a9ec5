package com.ys7.enterprise.linking.scan.main;

import android.content.Intent;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;

import java.util.EnumSet;
import java.util.Set;

/**
 * The code formats a scan request asks for: SCAN_FORMATS (comma-separated format names) or
 * SCAN_MODE (PRODUCT_MODE, QR_CODE_MODE), from an intent's extras or a scan URL's query.
 */
public class DecodeFormatManager {

    public static final Set<BarcodeFormat> PRODUCT_FORMATS = EnumSet.of(BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14);

    public static Set<BarcodeFormat> parseDecodeFormats(Intent intent) {
        return parse(intent.getStringExtra("SCAN_FORMATS"), intent.getStringExtra("SCAN_MODE"));
    }

    public static Set<BarcodeFormat> parseDecodeFormats(Uri uri) {
        return parse(uri.getQueryParameter("SCAN_FORMATS"), uri.getQueryParameter("SCAN_MODE"));
    }

    /**
     * Null (any format) when neither is given; unknown format names are skipped.
     */
    private static Set<BarcodeFormat> parse(String formats, String mode) {
        if (formats != null) {
            Set<BarcodeFormat> set = EnumSet.noneOf(BarcodeFormat.class);
            for (String name : formats.split(",")) {
                try {
                    set.add(BarcodeFormat.valueOf(name.trim()));
                } catch (IllegalArgumentException e) {
                    // not a format name
                }
            }
            return set;
        }
        if ("PRODUCT_MODE".equals(mode)) {
            return PRODUCT_FORMATS;
        }
        return "QR_CODE_MODE".equals(mode) ? EnumSet.of(BarcodeFormat.QR_CODE) : null;
    }
}
