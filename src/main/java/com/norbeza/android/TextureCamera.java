package com.norbeza.android;

import android.content.Context;
import android.view.TextureView;

/**
 * Camera capture for VcsApi's texture mode: CameraGrap's capture, started when the TextureView is
 * given, with tap-to-focus on that view and still capture of the next frame.
 */
public class TextureCamera extends CameraGrap {

    private final boolean focusOnTap;
    private final StillCapture still;

    /** @param focusOnTap whether a tap on the view focuses the camera */
    public TextureCamera(Context context, boolean focusOnTap) {
        super(context);
        this.focusOnTap = focusOnTap;
        this.still = new StillCapture(context);
    }

    /** The flag CameraGrap.setFrontCamera takes, as the other camera kinds get it. */
    public void setDefaultBackCamera(boolean value) {
        setFrontCamera(value);
    }

    public void startPreview(TextureView view) {
        if (focusOnTap) {
            view.setOnClickListener(this);
        }
        start();
        startCamera();
    }

    /** Stops following configuration changes; release then closes the camera. */
    public void stopCamera() {
        unregisterConfigReceiver();
    }

    @Override
    public synchronized void setFrameCallback(FrameCallback frameCallback) {
        still.setNext(frameCallback);
        super.setFrameCallback(still);
    }

    public void capture(String path) {
        still.capture(path);
    }

    public void captureDefault() {
        still.capture(null);
    }
}
