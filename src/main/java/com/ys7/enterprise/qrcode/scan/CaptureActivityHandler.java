/*
 * Reuses the linking package's scan handler as it is, and only sends the decoded text to this
 * package's CaptureActivity.
 */
package com.ys7.enterprise.qrcode.scan;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.ys7.enterprise.qrcode.scan.camera.CameraManager;
import com.ys7.enterprise.qrcode.ui.CaptureActivity;

import java.util.Collection;
import java.util.Map;

/**
 * The linking scan loop, handing results to this package's capture screen.
 */
public class CaptureActivityHandler extends com.ys7.enterprise.linking.scan.CaptureActivityHandler {

    public CaptureActivityHandler(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                                  Map<DecodeHintType, ?> baseHints, String characterSet,
                                  CameraManager cameraManager) {
        super(activity, decodeFormats, baseHints, characterSet, cameraManager);
    }

    /**
     * Casts the inherited activity, so it must be this package's CaptureActivity; the decoded text
     * is passed on with null as the second argument.
     */
    @Override
    protected void onDecoded(String text) {
        ((CaptureActivity) activity).handleDecode(text, null);
    }
}
