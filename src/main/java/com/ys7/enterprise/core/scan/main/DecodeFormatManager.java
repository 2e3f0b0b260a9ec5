/*
 * Both public entry points read the same two keys, one from intent extras and the other from URI
 * query parameters, and hand them to parse. parse prefers an explicit format list and otherwise
 * falls back to the mode.
 */
package com.ys7.enterprise.core.scan.main;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Set;

/**
 * Barcode formats that a scan request asks for, by its SCAN_FORMATS list (comma separated format
 * names) or its SCAN_MODE (PRODUCT_MODE, ONE_D_MODE, QR_CODE_MODE, DATA_MATRIX_MODE). Null means
 * no request: every format.
 */
public final class DecodeFormatManager {

    /**
     * Returned as this same set for PRODUCT_MODE, and copied for ONE_D_MODE.
     */
    public static final Set<BarcodeFormat> PRODUCT_FORMATS = EnumSet.of(BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14,
            BarcodeFormat.RSS_EXPANDED);
    private static final Set<BarcodeFormat> INDUSTRIAL_FORMATS = EnumSet.of(BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR);

    private DecodeFormatManager() {
    }

    public static Collection<BarcodeFormat> parseDecodeFormats(Intent intent) {
        return parse(intent.getStringExtra("SCAN_FORMATS"), intent.getStringExtra("SCAN_MODE"));
    }

    public static Collection<BarcodeFormat> parseDecodeFormatsFromUri(Uri uri) {
        return parse(uri.getQueryParameter("SCAN_FORMATS"), uri.getQueryParameter("SCAN_MODE"));
    }

    private static Collection<BarcodeFormat> parse(String formats, String mode) {
        // A null or empty format list goes straight to the mode.
        if (!TextUtils.isEmpty(formats)) {
            Set<BarcodeFormat> set = EnumSet.noneOf(BarcodeFormat.class);
            try {
                for (String name : formats.split(",")) {
                    // trim allows spaces after commas, so "QR_CODE, EAN_13" gives {QR_CODE,
                    // EAN_13}. One unknown name throws, and the whole list is dropped, not just
                    // that name.
                    set.add(BarcodeFormat.valueOf(name.trim()));
                }
                return set;
            } catch (IllegalArgumentException e) {
                // an unknown name: fall back to the mode
            }
        }
        if ("PRODUCT_MODE".equals(mode)) {
            return PRODUCT_FORMATS;
        } else if ("ONE_D_MODE".equals(mode)) {
            // Copied so that adding to it leaves PRODUCT_FORMATS unchanged; the result holds
            // eleven formats, six product and five industrial.
            Set<BarcodeFormat> oneD = EnumSet.copyOf(PRODUCT_FORMATS);
            oneD.addAll(INDUSTRIAL_FORMATS);
            return oneD;
        } else if ("QR_CODE_MODE".equals(mode)) {
            return EnumSet.of(BarcodeFormat.QR_CODE);
        } else if ("DATA_MATRIX_MODE".equals(mode)) {
            return EnumSet.of(BarcodeFormat.DATA_MATRIX);
        }
        // Reached when there is no usable list and the mode is null or not one of the four known
        // names.
        return null;
    }
}
