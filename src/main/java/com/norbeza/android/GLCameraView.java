/*
 * Wraps a legacy android.hardware.Camera in a GLSurfaceView that is its own Renderer, so GL-thread
 * surface callbacks open the camera and run configureCamera. configureCamera picks the preview,
 * picture and fps settings and binds the preview either to GlRenderer's texture or, in background
 * mode, to an offscreen SurfaceTexture. It then queues one callback buffer and starts preview.
 * Each preview frame goes to the FrameCallback with a timestamp paced by displayFps, and the
 * buffer is queued again. Orientation, facing, fps and size overrides are read only at the next
 * configureCamera, and pendingAction carries work into the next onSurfaceCreated.
 */
package com.norbeza.android;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.norbeza.android.render.GlRenderer;
import com.ys7.enterprise.core.aop.SingleClickAspect;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GLCameraView extends GLSurfaceView implements GLSurfaceView.Renderer, Camera.AutoFocusCallback, View.OnClickListener {
    /**
     * Counts delivered frames starting at 1 and drives the frame timestamp; nothing in this class
     * resets it, so timestamps keep growing across camera switches.
     */
    private long frameIndex = 1L;
    private int screenOrientation = Configuration.ORIENTATION_PORTRAIT;
    private Camera camera;
    private SurfaceTexture surfaceTexture;
    private GlRenderer renderer;
    private FrameCallback frameCallback = null;
    private realPreviewSize realSizeListener = null;
    private CameraStateListener stateListener; //状态监听接口
    /**
     * True while the view is hidden and preview runs into the offscreen surfaceTexture, so frames
     * still reach frameCallback without anything being drawn.
     */
    private boolean runBack = false;
    /**
     * Overwritten by openCamera; it is passed to renderer.setCameraId, and setTorch acts only when
     * it is 0.
     */
    private int cameraId = 1;
    protected int previewFormat = ImageFormat.NV21;
    private int currentWidth = 0;
    private int currentHeight = 0;
    private int overrideWidth = 0;
    private int overrideHeight = 0;
    private Camera.Parameters parameters;
    /**
     * The only buffer handed to addCallbackBuffer; configureCamera sizes it for the chosen preview
     * size and format, so frames arrive one at a time.
     */
    private byte[] previewBuffer;
    /**
     * Requested rate, default 25, read only by chooseFpsRange at the next configureCamera.
     */
    private int targetFps = 25;
    /**
     * The chosen range's upper bound divided by 1000; the timestamp formula uses it as the frame
     * rate, so it must never be 0.
     */
    private int displayFps = 25;
    private boolean fpsLogEnabled = false;
    private long fpsStartTime, frameCount;
    /**
     * One-shot work, run at the start of the next onSurfaceCreated and then cleared; openCamera
     * queues a failure toast here, and switchCamera queues either the release of the old camera or
     * a toast.
     */
    private Runnable pendingAction;
    private Context context;
    private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        // Runs on the camera's callback thread and is synchronized on this callback object; the
        // nested block also locks the view so setOnFrameCB cannot swap the callback mid-delivery.
        public synchronized void onPreviewFrame(final byte[] data, Camera camera) {
            // A null buffer releases the camera; the next onSurfaceChanged sees camera == null and
            // reopens it.
            if (data == null) {
                releaseCamera();
                return;
            }
            long nanoTime = System.nanoTime() / 1000;
            // The timestamp comes from the frame count alone, as if frames arrived exactly at
            // displayFps: frame 50 at 25 fps gives 50 * 1,000,000 / 25 = 2,000,000.
            nanoTime = frameIndex * 1000 * 1000 / displayFps;
            if (fpsLogEnabled) {
                double fps = 0f;
                // Average rate since onSurfaceCreated reset the counters: 250 frames after 10,000
                // ms gives 250 * 1000 / 10000 = 25.0.
                long time = System.currentTimeMillis() - fpsStartTime;
                fps = (double) (frameCount * 1000) / time;
                frameCount++;
                DebugLog.log("===========FPS=========" + fps);
            }

            synchronized (GLCameraView.this) {
                if (frameCallback != null) {
                    frameCallback.onFrame(data, currentWidth, currentHeight, nanoTime);
                }
            }
            frameIndex++;
            // With setPreviewCallbackWithBuffer the camera fills only queued buffers, and
            // previewBuffer is the only one, so without this call delivery stops after one frame.
            GLCameraView.this.camera.addCallbackBuffer(data);
        }
    };

    public int getCameraId() {
        return cameraId;
    }

    public int getCurrentHeight() {
        return currentHeight;
    }

    public int getCurrentRotation() {
        return rotation;
    }

    public int getCurrentWidth() {
        return currentWidth;
    }

    /**
     * Reads the cached parameters object from the last configureCamera or setter, not a fresh
     * query; null when no camera is open.
     */
    public List<String> getSceneMode() {
        if (camera != null) {
            return parameters.getSupportedSceneModes();
        } else {
            return null;
        }

    }

    public List<String> getWhiteBalance() {
        if (camera != null) {
            return parameters.getSupportedWhiteBalance();
        } else {
            return null;
        }
    }

    /**
     * Bounds of the exposure range that setExposureCompensation accepts, read from the cached
     * parameters; 0 when no camera is open.
     */
    public int getmaxExposureCompensation() {
        if (camera != null) {
            return parameters.getMaxExposureCompensation();
        } else {
            return 0;
        }
    }

    public int getmixExposureCompensation() {
        if (camera != null) {
            return parameters.getMinExposureCompensation();
        } else {
            return 0;
        }
    }

    /**
     * A single recorder kept for the view's life; startRecordingToFile calls reset before
     * configuring it again for each recording.
     */
    MediaRecorder recorder = new MediaRecorder();

    public GLCameraView(Context context) {
        this(context, null);
        // The two-argument constructor has already stored context and built the renderer.
        this.context = context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // setRunBack reads this flag and refuses to leave background mode until the view is
        // attached.
        attached = true;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (success) {
            DebugLog.log("====onAutoFocus===");
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Because of RENDERMODE_WHEN_DIRTY this runs only after requestRender, which the
        // frame-available listener set in configureCamera calls for each new camera frame.
        renderer.onDrawFrame(gl);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        renderer.setViewSize(width, height);
        GLES20.glViewport(0, 0, width, height);
        // Preview is stopped so configureCamera can choose sizes for the new surface, reallocate
        // the buffer and restart preview cleanly.
        stopPreview();
        configureCamera();
        // A camera that failed to open or was released after an error is opened again here, so a
        // surface change also works as a retry.
        if (camera == null) {
            openCamera();
            configureCamera();
        }
        // These calls replace the renderer settings configureCamera just made, using the live
        // configuration: a 1280x720 preview is passed as 1280,720 with orientation true in
        // landscape and as 720,1280 with orientation false in portrait.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            renderer.setOrientation(true);
            renderer.setPreviewSize(currentWidth, currentHeight);
        } else {
            renderer.setPreviewSize(currentHeight, currentWidth);
            renderer.setOrientation(false);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {

        // The renderer creates its GL objects first, because configureCamera binds the camera to
        // renderer.getSurfaceTexture().
        renderer.onSurfaceCreated(gl, config);
        // The queued action runs before openCamera, so a release queued by switchCamera happens
        // before the camera with the new facing is opened.
        if (null != pendingAction) {
            pendingAction.run();
            pendingAction = null;
        }
        openCamera();
        configureCamera();
        // Resets the counters that the FPS log in onPreviewFrame divides by.
        fpsStartTime = System.currentTimeMillis();
        frameCount = 0;
    }

    /**
     * Passed to Parameters.setRotation in configureCamera and returned by getCurrentRotation;
     * setRotation changes it, and the new value takes effect at the next configureCamera.
     */
    private int rotation = 90;

    /**
     * This refreshes the cached parameters object from the camera, so values set earlier through
     * the other setters are sent again with it.
     */
    public void setExposureCompensation(int value) {
        if (camera != null) {
            parameters = camera.getParameters();
            parameters.setExposureCompensation(value);
        }
        try {
            // Camera.setParameters throws a RuntimeException when a value is rejected, for example
            // an exposure outside the min..max range, and the catch only prints the stack trace.
            camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFps(int value) {
        // Only stored; configureCamera turns it into a supported range the next time it runs.
        this.targetFps = value;
    }

    public void setOnCameraStateListener(CameraStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public synchronized void setOnFrameCB(FrameCallback frameCb) {
        frameCallback = frameCb;
    }

    public void setOnRealSizeListen(realPreviewSize listenPreview) {
        realSizeListener = listenPreview;
    }

    boolean attached = false;

    public void setRunBack(boolean value) {
        if (camera == null) return;
        if (value == runBack) return;
        // Going back to foreground needs an attached view for its surface; hiding works at any
        // time.
        if (!value && !attached) {
            Toast.makeText(context, "Vew未依附在Window,无法显示", Toast.LENGTH_SHORT).show();
            return;
        }

        runBack = value;
        // Hiding the view lets its surface be destroyed, and surfaceDestroyed then reconfigures
        // with runBack set, moving preview to the offscreen texture.
        if (value) {
            this.setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    public void setSceneMode(String value) {
        // configureCamera resets the scene mode to auto, so a value set here lasts only until the
        // next reconfiguration.
        if (camera != null) {
            parameters = camera.getParameters();
            parameters.setSceneMode(value);
        }

        try {
            camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWhiteBalance(String value) {
        // configureCamera resets white balance to auto, so this value is lost at the next
        // reconfiguration.
        if (camera != null) {
            parameters = camera.getParameters();
            parameters.setWhiteBalance(value);
        }
        try {
            camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setZoom(int zoomLevel) {
        Camera.Parameters cameraParameters;
        if (camera == null) {
            return;
        }
        cameraParameters = camera.getParameters();
        if (!cameraParameters.isZoomSupported()) { //判断是否支持
            return;
        }
        int MAX = cameraParameters.getMaxZoom();  //获取最大支持的缩放倍数

        if (MAX == 0) {
            return;
        }
        // Only the upper bound is clamped: with a maximum of 30, a request for 50 becomes 30.
        if (zoomLevel > MAX) {    //判断缩小的倍数是否大于最大倍数
            zoomLevel = MAX;
        }
        //传入缩放的比例，就可以开放缩放
        cameraParameters.setZoom(zoomLevel);
        camera.setParameters(cameraParameters);
    }

    public void setmCameraFocus(Point point) {
        // The point is in screen pixels and is mapped to camera area coordinates by
        // calculateFocusRect; no callback is notified.
        focusAt(point, null);
    }

    public boolean startRecord() {
        // -1 means no maximum duration, a null name selects StorageUtils.getRecordFilePath(), and
        // no info listener is set.
        return startRecordingToFile(-1, null, null);
    }

    /**
     * Fallback size for both the preview size pick and the video size pick.
     */
    protected static final int[] PREFERRED_PREVIEW_SIZE = new int[]{1280, 720};
    private boolean recording = false;

    public void stopRecord() {
        if (!recording)
            return;
        // The recorder is detached from any preview surface before stop.
        recorder.setPreviewDisplay(null);
        try {
            recorder.stop();
            recording = false;
            Toast.makeText(context, "视频已保存在根目录", Toast.LENGTH_SHORT).show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Takes the camera back from MediaRecorder after the unlock in startRecordingToFile, then
        // reconfigures it and restarts preview, since recording took over the camera's settings.
        camera.lock();
        configureCamera();
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            renderer.setOrientation(true);
            renderer.setPreviewSize(currentWidth, currentHeight);
        } else {
            renderer.setPreviewSize(currentHeight, currentWidth);
            renderer.setOrientation(false);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        super.surfaceDestroyed(holder);
        stopPreview();
        // In background mode the preview is rebound to the offscreen texture, so frame callbacks
        // keep running after the visible surface is gone.
        if (runBack) {
            configureCamera();
        }
    }


    /**
     * Pixel width of the default display; configureCamera combines it with getScreenHeight to
     * build the target size for preview selection.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    private void initRenderer() {


        // GLSurfaceView needs the client version before setRenderer and accepts setRenderMode only
        // after it, so these three calls must keep this order.
        setEGLContextClientVersion(2);
        setRenderer(this);
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        if (null != renderer) {
            renderer = null;
        }
        renderer = new GlRenderer(getResources(), context);


        if (null != surfaceTexture) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        // The offscreen preview target used only when runBack is set; any earlier instance is
        // released first.
        surfaceTexture = new SurfaceTexture(10);
        // Any tap on the view ends up in onClick, which starts an autofocus.
        this.setOnClickListener(this);
    }

    /**
     * Read by openCamera only, so changing it has no effect until the camera is reopened.
     */
    private boolean useFrontCamera = false;

    private void openCamera() {
        if (camera != null) {
            // release() also stops any recording and preview before the old camera is dropped.
            release();
            camera = null;
        }
        //首先判断前后摄像头的状态
        if (useFrontCamera) {
            // findCameraId gets the negation of this flag, so false searches for the first
            // front-facing camera and true for the first back-facing one.
            cameraId = findCameraId(false);
        } else {
            cameraId = findCameraId(true);
        }
        // When no camera of the requested facing exists, id 0 is tried.
        if (cameraId == -1) {
            cameraId = 0;
        }

        try {
            camera = Camera.open(cameraId);
        } catch (Exception e) {
            camera = null;
            // A failed open reports ERROR to the listener and leaves camera null, so
            // configureCamera does nothing.
            cameraState = CameraState.ERROR;
            if (stateListener != null) {
                stateListener.onCameraStateChanged(cameraState);
            }
        }
        if (camera == null) {
            // The toast is shown at the next onSurfaceCreated, posted to the UI thread because
            // that callback runs on the GL thread.
            pendingAction = new Runnable() {
                @Override
                public void run() {
                    GLCameraView.this.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "打开摄像头失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            };
        }
    }

    private void releaseCamera() {
        try {
            if (camera != null) {
                // Both callback kinds are cleared before stopping, so no frame is delivered to a
                // released camera; exceptions are ignored and camera ends as null.
                camera.setPreviewCallback(null);
                camera.setPreviewCallbackWithBuffer(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
        }
    }

    private void configureCamera() {

        if (null == camera) {
            return;
        }
        try {
            // Dropped first and rebuilt for the new size further down.
            previewBuffer = null;
            // This copy is cached for the getters and for startRecordingToFile; the settings
            // actually applied to the camera go through cameraParameters below.
            parameters = camera.getParameters();
            parameters.setRecordingHint(true);
            // selectPreviewFormat only logs and returns -1, and its result is not used, so
            // previewFormat keeps its field value.
            selectPreviewFormat(parameters, ImageFormat.NV21);

            parameters.setPreviewFormat(previewFormat);
            parameters.setRotation(rotation);

            int screenWidth = getScreenWidth(context);
            int screenHeight = getScreenHeight(context);

            Camera.Parameters cameraParameters = camera.getParameters();
            cameraParameters.setRecordingHint(true);
            cameraParameters.setRotation(rotation);
            Point screenSize = null;
            // screenOrientation changes only in startPreview. In both branches the target Point
            // ends up as (overrideWidth, overrideHeight) when both are set. Without overrides, a
            // 1080x2340 portrait display and a 2340x1080 landscape display both give (2340, 1080).
            if (Configuration.ORIENTATION_LANDSCAPE == screenOrientation) {
                if (overrideWidth > 0) {
                    screenWidth = overrideWidth;
                }
                if (overrideHeight > 0) {
                    screenHeight = overrideHeight;
                }
                int temp = screenHeight;
                screenHeight = screenWidth;
                screenWidth = temp;
                screenSize = new Point(screenHeight, screenWidth);
            } else {
                if (overrideWidth > 0) {
                    screenHeight = overrideWidth;
                }
                if (overrideHeight > 0) {
                    screenWidth = overrideHeight;
                }
                screenSize = new Point(screenHeight, screenWidth);
            }


            Point suitablePreviewSize = CameraSizeHelper.pickBestPreviewSize(
                    cameraParameters.getSupportedPreviewSizes(), screenSize, camera.new Size(PREFERRED_PREVIEW_SIZE[0], PREFERRED_PREVIEW_SIZE[1]));
            // These become the frame size reported to frameCallback and used for the buffer.
            currentWidth = suitablePreviewSize.x;
            currentHeight = suitablePreviewSize.y;

            if (null != realSizeListener) {
                // The third argument is true when useFrontCamera is false.
                realSizeListener.OnrealSize(currentWidth, currentHeight, !useFrontCamera);
            }

            cameraParameters.setPreviewSize(suitablePreviewSize.x, suitablePreviewSize.y);
            //大小是：w*h*每像素位数/8
            previewBuffer = new byte[currentWidth * currentHeight * ImageFormat.getBitsPerPixel(previewFormat) / 8];

            Camera.Size suitablePictureSize = CameraSizeHelper.pickSizeForWidth(
                    cameraParameters.getSupportedPictureSizes(), 1500, camera.new Size(PREFERRED_PICTURE_SIZE[0], PREFERRED_PICTURE_SIZE[1]));
            cameraParameters.setPictureSize(suitablePictureSize.width, suitablePictureSize.height);

            // JPEG at quality 100 is set only when the device lists JPEG among its picture
            // formats.
            if (CameraSizeHelper.containsInt(cameraParameters.getSupportedPictureFormats(), ImageFormat.JPEG)) {
                cameraParameters.setPictureFormat(ImageFormat.JPEG);
                cameraParameters.setJpegQuality(100);
            }
            List<int[]> fpsRanges = cameraParameters.getSupportedPreviewFpsRange();

            for (int[] format : fpsRanges) {
                DebugLog.log("FPS====>>>" + format[0] + "  " + format[1]);
            }

            // Ranges are in frames per second times 1000; for a chosen [15000, 30000], displayFps
            // below becomes 30.
            int[] suitableFps = chooseFpsRange(targetFps, fpsRanges);


            DebugLog.log("===============fps===" + suitableFps[0] + " " + suitableFps[1]);
            cameraParameters.setPreviewFpsRange(suitableFps[0], suitableFps[1]);

            displayFps = suitableFps[1] / 1000;

            DebugLog.log("========fps " + targetFps + " " + displayFps);

            // Continuous-video focus replaces auto focus when both are listed; when auto is not
            // listed, neither mode is set.
            if (CameraSizeHelper.containsString(cameraParameters.getSupportedFocusModes(), Camera.Parameters.FOCUS_MODE_AUTO)) {
                cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                if (CameraSizeHelper.containsString(cameraParameters.getSupportedFocusModes(), Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                }
            }

            // The renderer values set here are replaced by onSurfaceChanged and stopRecord, which
            // run after this method.
            if (screenOrientation != Configuration.ORIENTATION_LANDSCAPE) {
                cameraParameters.set("orientation", "portrait");
                //旋转90度
                camera.setDisplayOrientation(90);
                renderer.setPreviewSize(suitablePreviewSize.x, suitablePreviewSize.y);
                renderer.setOrientation(true);
            } else {
                cameraParameters.set("orientation", "landscape");
                camera.setDisplayOrientation(0);
                renderer.setPreviewSize(suitablePreviewSize.y, suitablePreviewSize.x);
                camera.setDisplayOrientation(0);
                renderer.setOrientation(false);
            }

            renderer.setCameraId(cameraId);
            // In background mode preview goes to the offscreen texture and nothing is drawn;
            // otherwise it goes to the renderer's texture, whose frame-available listener requests
            // a render for each frame.
            if (runBack) {
                camera.setPreviewTexture(surfaceTexture);
                camera.setPreviewCallbackWithBuffer(previewCallback);
                camera.addCallbackBuffer(previewBuffer);
            } else {

                camera.addCallbackBuffer(previewBuffer);
                camera.setPreviewCallbackWithBuffer(previewCallback);
                try {
                    camera.setPreviewTexture(renderer.getSurfaceTexture());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                renderer.getSurfaceTexture().setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                    @Override
                    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                        GLCameraView.this.requestRender();
                    }
                });
            }
            if (cameraParameters.isVideoStabilizationSupported()) {
                cameraParameters.setVideoStabilization(true);
            }
            // Scene and white balance go back to auto on every reconfiguration.
            cameraParameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
            cameraParameters.setSceneMode(Camera.Parameters.SCENE_MODE_AUTO);
            camera.setParameters(cameraParameters);
            camera.startPreview();
            // The listener hears START only when the state changes to it, not on each
            // reconfiguration.
            if (cameraState != CameraState.START) {
                cameraState = CameraState.START;
                if (stateListener != null) {
                    stateListener.onCameraStateChanged(cameraState);
                }
            }

        } catch (Exception e) {
            // Any failure releases the camera, so the next onSurfaceChanged opens it again.
            releaseCamera();
            return;
        }


        try {
            // A one-shot autoFocus is needed only for AUTO or MACRO; continuous-video mode keeps
            // focusing by itself.
            String autoFocus = camera.getParameters().getFocusMode();
            camera.cancelAutoFocus();
            if (Camera.Parameters.FOCUS_MODE_AUTO.equals(autoFocus) || Camera.Parameters.FOCUS_MODE_MACRO.equals(autoFocus)) {
                camera.autoFocus(null);
            }
        } catch (Exception e) {

        }
    }

    private void stopPreview() {
        if (camera == null)
            return;
        try {
            // Both branches clear the frame callback before stopping, so onPreviewFrame gets no
            // frame during reconfiguration.
            if (runBack) {
                camera.setPreviewCallbackWithBuffer(null);
                camera.stopPreview();
            } else {
                camera.setPreviewCallback(null);
                camera.stopPreview();
            }
            // STOP is reported only on a change; exceptions from the camera are ignored.
            if (cameraState != CameraState.STOP) {
                cameraState = CameraState.STOP;
                if (stateListener != null) {
                    stateListener.onCameraStateChanged(cameraState);
                }
            }
        } catch (Exception e) {

        }
    }

    public synchronized void startPreview() {
        // Reports START each time it is called; it does not touch the camera.
        cameraState = CameraState.START;
        if (stateListener != null) {
            stateListener.onCameraStateChanged(cameraState);
        }
        // Samples the current configuration into screenOrientation, which configureCamera and
        // startRecordingToFile read next time they run.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenOrientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            screenOrientation = Configuration.ORIENTATION_PORTRAIT;
        }
    }

    public boolean setFrontCamera(boolean front) {
        // Only sets the flag, read at the next openCamera; it always returns true.
        useFrontCamera = front;
        return true;
    }


    public boolean isFrontCamera() {
        return useFrontCamera;
    }

    public interface CameraStateListener {
        /**
         * Receives ERROR from openCamera, START from configureCamera and startPreview, and STOP
         * from stopPreview.
         */
        void onCameraStateChanged(CameraState cameraState);
    }

    public enum CameraState {
        START,
        PREVIEW,
        STOP,
        ERROR
    }

    /**
     * Starts as null, so the first successful configureCamera always reports START.
     */
    protected CameraState cameraState;

    public GLCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The renderer and offscreen texture exist before any GL surface callback can reach them.
        initRenderer();
    }

    /**
     * Recording is stopped first because the recorder holds the unlocked camera; preview is then
     * stopped and the camera released.
     */
    public void release() {
        //停止录像，停止预览
        stopRecord();
        stopPreview();
        releaseCamera();
    }


    public boolean setTorch(boolean newSetting) {
        if (null == camera) {
            return false;
        }
        try {
            if (camera != null) {
                // Only camera id 0 is handled. With true the flash toggles: OFF becomes TORCH and
                // any other mode becomes OFF. With false it turns off only from TORCH. It returns
                // false when there is no camera, the id is not 0 or the camera throws.
                if (cameraId != 0)
                    return false;
                if (newSetting) {

                    Camera.Parameters parameters = this.camera.getParameters();
                    if (parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_OFF)) {
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                    } else {
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        camera.setParameters(parameters);
                    }
                } else {
                    Camera.Parameters parameters = this.camera.getParameters();
                    if (parameters.getFlashMode() != null && parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH)) {
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        camera.setParameters(parameters);
                    }
                }
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void autoFocus() {
        // Focuses the whole frame; onAutoFocus only logs success.
        triggerAutoFocus(null);
    }

    public void setFpsLogEnabled(boolean value) {
        fpsLogEnabled = value;
    }

    public int selectPreviewFormat(Camera.Parameters parameters, int... expectFormats) {
        List<Integer> supportFormats = parameters.getSupportedPreviewFormats();
        if (supportFormats != null) {
            for (int format : expectFormats) {
                DebugLog.log("format===" + format);
            }
        }
        // Logs the requested formats when the device lists any and always returns -1, changing no
        // parameters.
        return -1;
    }

    public void setPreviewSizeOverride(int width, int height) {
        // Positive values replace the display size in configureCamera's target; 0 keeps the
        // display size.
        overrideWidth = width;
        overrideHeight = height;
    }

    private int findCameraId(boolean front) {
        int cameraId = -1;
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            int numbers = Camera.getNumberOfCameras();
            for (int i = 0; i < numbers; i++) {
                Camera.getCameraInfo(i, info);
                // Returns the first camera of the requested facing, or -1 when none matches or the
                // query throws.
                if (info.facing == (front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK)) {
                    cameraId = i;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cameraId;
    }


    public void setRotation(int rot) {
        this.rotation = rot;
    }

    public boolean switchCamera(boolean front) {

        if (useFrontCamera == front) {
            return false;
        }
        // While recording, the switch is refused, and the toast waits for the next
        // onSurfaceCreated.
        if (recording) {
            pendingAction = new Runnable() {
                @Override
                public void run() {
                    GLCameraView.this.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "请先结束录像", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            };
            return false;
        }
        useFrontCamera = front;
        // The old camera is released at the next onSurfaceCreated, just before openCamera opens
        // the newly selected facing.
        pendingAction = new Runnable() {
            @Override
            public void run() {
                if (camera != null) {
                    release();
                }
            }
        };
        // Pausing and resuming the GLSurfaceView restarts its GL surface; the onSurfaceCreated
        // that follows runs the queued release and reopens the camera.
        onPause();
        onResume();
        return true;
    }

    /**
     * Fallback passed to pickSizeForWidth when choosing the picture size in configureCamera.
     */
    protected static final int[] PREFERRED_PICTURE_SIZE = new int[]{1920, 1080};

    public boolean startRecordingToFile(int delayMS, String targerFielName, MediaRecorder.OnInfoListener onInfoListener) {
        if (null == camera) {
            return false;
        }
        if (!StorageUtils.isStorageAvailable()) {
            Toast.makeText(context, "请插入存储卡", Toast.LENGTH_SHORT).show();
            return false;
        }
        // MediaRecorder can use the camera only after unlock; stopRecord and the prepare failure
        // path lock it again.
        camera.unlock();
        recorder.reset();
        recorder.setCamera(camera);
        // MediaRecorder needs the sources set before the output format, and the format before
        // encoders and video size, so this order must stay.
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // Sizes come from the cached parameters of the last configureCamera, with 1280x720 as the
        // fallback.
        Camera.Size size = CameraSizeHelper.pickSizeForWidth(parameters.getSupportedVideoSizes(), 1000, camera.new Size(PREFERRED_PREVIEW_SIZE[0], PREFERRED_PREVIEW_SIZE[1]));
        recorder.setVideoSize(size.width, size.height);
        // 5 * 1024 * 1024 = 5,242,880 bits per second.
        recorder.setVideoEncodingBitRate(5 * 1024 * 1024);
        // The front camera always gets 90; the back camera gets 90 in landscape and 270 in
        // portrait, with the orientation taken from the last startPreview.
        if (useFrontCamera) {
            recorder.setOrientationHint(90);
        } else {
            if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                recorder.setOrientationHint(90);
            } else {
                recorder.setOrientationHint(270);
            }
        }
        // A limit in milliseconds; the listener is told when it is reached, and -1 means no limit
        // and no listener.
        if (delayMS != -1) {
            recorder.setMaxDuration(delayMS);
            recorder.setOnInfoListener(onInfoListener);
        }

        // realSizeListener.capPicture receives the same path the recorder writes to.
        if (null == targerFielName) {
            recorder.setOutputFile(StorageUtils.getRecordFilePath());
            if (null != realSizeListener) {
                realSizeListener.capPicture(StorageUtils.getRecordFilePath());
            }
        } else {
            recorder.setOutputFile(targerFielName);
            if (null != realSizeListener) {
                realSizeListener.capPicture(targerFielName);
            }
        }
        try {
            // recording turns true only after start succeeds; an IOException from prepare gives
            // the camera back and returns false.
            recorder.prepare();
            recorder.start();
            recording = true;
            return true;

        } catch (IOException e) {
            e.printStackTrace();
            camera.lock();
            return false;
        }
    }


    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Chooses the range with the smallest |min - t| + |max - t|, where t = targetFps * 1000,
     * keeping the earlier range on ties. For 25 fps, [15000,30000] scores 15000, [24000,30000]
     * scores 6000 and [30000,30000] scores 5000, so [30000,30000] wins. An empty list returns
     * null.
     */
    private static int[] chooseFpsRange(int targetFps, List<int[]> supportedRanges) {
        final int scaleTargetFps = targetFps * 1000;
        boolean first = true;
        int delta = 0;
        int[] chosen = null;
        for (int[] fpsRange : supportedRanges) {
            if (first) {
                first = false;
                chosen = fpsRange;
                delta = Math.abs(chosen[Camera.Parameters.PREVIEW_FPS_MIN_INDEX] - scaleTargetFps)
                        + Math.abs(chosen[Camera.Parameters.PREVIEW_FPS_MAX_INDEX] - scaleTargetFps);
            } else {
                int curDelta = Math.abs(fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX] - scaleTargetFps)
                        + Math.abs(fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX] - scaleTargetFps);
                if (curDelta < delta) {
                    chosen = fpsRange;
                    delta = curDelta;
                }
            }
        }
        return chosen;
    }

    public void triggerAutoFocus(String targerFileName) {
        if (null == camera) {
            return;
        }
        if (!StorageUtils.isStorageAvailable()) {
            Toast.makeText(context, "请插入存储卡", Toast.LENGTH_SHORT).show();
            return;
        }

        // This view is the callback, and its onAutoFocus logs only successful runs; with no
        // camera, or with storage unavailable, nothing is focused.
        camera.autoFocus(this);
    }

    private Rect calculateFocusRect(float x, float y, float coefficient, Camera.Size mCurrentPreviewSize) {
        // The side length is 300 for focus and 450 for metering.
        int mAreaSize = Float.valueOf(300.0f * coefficient).intValue();

        int mScreenWidth = 0;
        int mScreenHeight = 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            mScreenWidth = dm.widthPixels;
            mScreenHeight = dm.heightPixels;
            Log.d("display", "widthPixels = " + mScreenWidth + ",heightPixels = " + mScreenHeight + "\n" +
                    ",densityDpi = " + dm.densityDpi + "\n" +
                    ",density = " + dm.density + ",scaledDensity = " + dm.scaledDensity + "");
        }

        // Screen pixels map to the camera's -1000..1000 area space: on a 1080x2340 screen a tap at
        // (540, 1170) gives centre (0, 0).
        int centerX = (int) (x / mScreenWidth * 2000 - 1000);
        int centerY = (int) (y / mScreenHeight * 2000 - 1000);

        // The rectangle's left comes from the vertical tap position and its top from the
        // horizontal one; the clamp keeps it inside -1000..1000. A centre tap with size 300 gives
        // (-150, -150, 150, 150), and a tap at (0, 0) gives (-1000, -1000, -700, -700).
        RectF rectF = new RectF(clamp(centerY - mAreaSize / 2, -1000, 1000 - mAreaSize),
                clamp(centerX - mAreaSize / 2, -1000, 1000 - mAreaSize), 0, 0);
        rectF.right = rectF.left + mAreaSize;
        rectF.bottom = rectF.top + mAreaSize;

        return new Rect(Math.round(rectF.left), Math.round(rectF.top),
                Math.round(rectF.right), Math.round(rectF.bottom));
    }

    private void focusAt(Point mCameraFocus, Camera.AutoFocusCallback callback) {
        Camera.Parameters parameters = camera.getParameters();
        // Devices without focus-area support get a plain autofocus on the whole frame.
        if (parameters.getMaxNumFocusAreas() <= 0) {
            camera.autoFocus(callback);
            return;
        }
        // Any running focus pass is cancelled before the new areas take effect.
        camera.cancelAutoFocus();
        List<Camera.Area> focusAreas = new ArrayList<>();
        List<Camera.Area> meteringAreas = new ArrayList<>();
        final Camera.Size previewSize = parameters.getPreviewSize();
        final Rect focusArea = calculateFocusRect(mCameraFocus.x,
                mCameraFocus.y, 1.0f, previewSize);
        final Rect meteringArea = calculateFocusRect(mCameraFocus.x,
                mCameraFocus.y, 1.5f, previewSize);
        // 1000 is the highest weight Camera.Area accepts.
        focusAreas.add(new Camera.Area(focusArea, 1000));
        meteringAreas.add(new Camera.Area(meteringArea, 1000));
        parameters.setMeteringAreas(meteringAreas);
        // Focus areas need a mode that runs autofocus passes, so AUTO is forced here even if
        // continuous-video was set.
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        parameters.setFocusAreas(focusAreas);
        try {
            camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
        camera.autoFocus(callback);
    }

    /**
     * With -1000 and 700 as bounds, -1150 becomes -1000, 900 becomes 700 and 0 stays 0.
     */
    private static int clamp(int value, int min, int max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * Built once when the class loads and reused to describe every onClick call.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GLCameraView.java", GLCameraView.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.norbeza.android.GLCameraView", "android.view.View", "arg0", "", "void"), 0);
    }

    /**
     * The click action itself: it starts an autofocus without a callback when a camera is open.
     */
    static final void onClickAroundBody(GLCameraView me, View arg0, JoinPoint joinPoint) {
        if (me.camera == null)
            return;
        me.camera.autoFocus(null);
    }

    // Click handling is routed through SingleClickAspect.
    @Override
    public void onClick(View v) {
        // Each click gets a join point holding this view and the clicked View.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, (Object) this, (Object) this, v);
        SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
        Object[] args = new Object[]{this, v, joinPoint};
        // The view, the clicked View and the join point are packed, in the order
        // OnClickClosure.run reads them, into a closure for singleClickHook; onClickAroundBody
        // runs only if that hook proceeds with the closure.
        singleClickAspect.singleClickHook(new OnClickClosure(args).linkClosureAndJoinPoint(69648));
    }

}
