package com.ys7.enterprise.linking.scan.camera;

import android.content.Context;

/**
 * The scan camera of the core, under the name that linking's scan screen imports.
 */
public class CameraManager extends com.ys7.enterprise.core.scan.camera.CameraManager {

    public CameraManager(Context context) {
        super(context);
    }
}
