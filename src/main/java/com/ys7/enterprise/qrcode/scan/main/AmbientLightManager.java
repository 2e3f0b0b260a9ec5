package com.ys7.enterprise.qrcode.scan.main;

import com.ys7.enterprise.qrcode.ui.CaptureActivity;

/**
 * The linking light watch, telling this package's capture screen.
 */
public class AmbientLightManager extends com.ys7.enterprise.linking.scan.main.AmbientLightManager {

    public AmbientLightManager(CaptureActivity activity) {
        super(activity);
    }

    @Override
    protected void onTooDark() {
        ((CaptureActivity) activity).autoEnableFlashlight(true);
    }
}
