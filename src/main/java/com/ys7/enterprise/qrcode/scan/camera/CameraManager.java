/*
 * Names the linking camera manager in this package without changing it; the context is only
 * forwarded.
 */
package com.ys7.enterprise.qrcode.scan.camera;

import android.content.Context;

/**
 * The linking camera manager.
 */
public class CameraManager extends com.ys7.enterprise.linking.scan.camera.CameraManager {

    public CameraManager(Context context) {
        super(context);
    }
}
