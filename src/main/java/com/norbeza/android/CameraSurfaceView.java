/*
 * Wraps a CameraGrap capture behind a SurfaceView so callers drive the camera with the same calls
 * as the other camera kinds. The constructor puts a StillCapture between the camera and the
 * caller's callback, so each frame goes to it first: a pending capture saves that frame as a JPEG,
 * then the frame goes on to whatever setOnFrameCB installed. Nearly every other method forwards to
 * CameraGrap; startPreview starts capture and release ends it.
 */
package com.norbeza.android;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.util.List;

/**
 * Camera capture for VcsApi's surface mode, with GLCameraView's method names. A CameraGrap does
 * the capture off screen (so it also runs in the background); it starts with startPreview and ends
 * with release.
 */
public class CameraSurfaceView extends SurfaceView {

    private final CameraGrap camera;
    private final StillCapture still;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        camera = new CameraGrap(context);
        still = new StillCapture(context);
        // StillCapture is installed once, here. setOnFrameCB only changes where it forwards
        // frames, so still capture keeps working whatever callback the caller sets later.
        camera.setFrameCallback(still);
    }

    public void setPreviewSizeOverride(int width, int height) {
        camera.setRequestedPreviewSize(width, height);
    }

    /** The flag CameraGrap.setFrontCamera takes, as the other camera kinds get it. */
    public void setDefaultBackCamera(boolean value) {
        camera.setFrontCamera(value);
    }

    public boolean isDefaultBackCamera() {
        return camera.isFrontCamera();
    }

    public void setCameraRotation(int rotation) {
        camera.setRotation(rotation);
    }

    public void setFps(int fps) {
        camera.setRequestedFps(fps);
    }

    public void startPreview() {
        // Both calls are needed, in this order, just as in TextureCamera.startPreview.
        camera.start();
        camera.startCamera();
    }

    public void setOnFrameCB(FrameCallback callback) {
        // Null is accepted: StillCapture then still saves pictures but hands frames to nobody.
        still.setNext(callback);
    }

    public void setOnRealSizeListen(realPreviewSize listener) {
        camera.setPreviewSizeListener(listener);
    }

    public void setFpsLogEnabled(boolean enabled) {
        camera.setFpsLogging(enabled);
    }

    /** Capture is off screen, so it goes on in the background whatever this says. */
    public void setRunBack(boolean runBack) {
    }

    public boolean setTorch(boolean on) {
        return camera.setTorch(on);
    }

    public void capture(String path) {
        // This only arms the capture. The JPEG is written on the frame thread when the next frame
        // arrives, so nothing is saved while preview is stopped, and a second call before that
        // frame replaces the pending path.
        still.capture(path);
    }

    public void captureDefault() {
        // With null, StillCapture names the file IMG_ plus the current time in ms, inside the
        // app's external pictures folder.
        still.capture(null);
    }

    public void release() {
        // Ends the capture begun by startPreview and stops listening for configuration changes.
        camera.release();
        camera.unregisterConfigReceiver();
    }

    public int getCameraId() {
        return camera.getCameraId();
    }

    public int getCurrentWidth() {
        return camera.getPreviewWidth();
    }

    public int getCurrentHeight() {
        return camera.getPreviewHeight();
    }

    public List<String> getSceneMode() {
        return camera.getSupportedSceneModes();
    }

    public List<String> getWhiteBalance() {
        return camera.getSupportedWhiteBalance();
    }

    public int getmaxExposureCompensation() {
        return camera.getMaxExposureCompensation();
    }

    public int getmixExposureCompensation() {
        return camera.getMinExposureCompensation();
    }

    public void setmCameraFocus(Point point) {
        camera.focusOn(point);
    }

    public void setExposureCompensation(int value) {
        camera.setExposureCompensation(value);
    }

    public void setSceneMode(String mode) {
        camera.setSceneMode(mode);
    }

    public void setWhiteBalance(String mode) {
        camera.setWhiteBalance(mode);
    }

    public void setZoom(int zoom) {
        camera.setZoom(zoom);
    }

    public boolean switchCamera(boolean front) {
        return camera.switchCamera(front);
    }
}
