/*
 * Wraps the legacy android.hardware.Camera API to open a camera, run its preview into an offscreen
 * SurfaceTexture, and pass each preview frame, with its size and a timestamp built from a frame
 * counter, to registered callbacks. Callers first call start(), which records the display
 * orientation and reports START, and then startCamera(), which opens the device, resets the fps
 * counters and configures preview size, fps range, focus and display orientation in startPreview.
 * Frames arrive in one reused buffer that the preview callback hands back to the camera after each
 * frame. A broadcast receiver registered in the constructor restarts the preview on configuration
 * changes, and release() stops recording and preview, frees the camera and frees the texture.
 */
package com.norbeza.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.ys7.enterprise.core.aop.annotation.SingleClick;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CameraGrap implements Camera.AutoFocusCallback, View.OnClickListener {

  /**
   * Counts delivered frames starting at 1 and drives the timestamp given to callbacks; startCamera
   * resets frameCount and fpsStartTime but not this counter.
   */
  private long frameNumber = 1L;
  private long fpsStartTime;
  /**
   * Frames seen since fpsStartTime; read only when fpsLogging is on, to print the measured rate.
   */
  private long frameCount;
  // 1 = portrait, 2 = landscape
  private int orientation = 1;
  private Context context;
  private boolean frontCamera = false;
  private SurfaceTexture surfaceTexture;
  private FrameCallback frameCallback = null;
  private CameraFrame cameraFrame = null;
  private realPreviewSize previewSizeListener = null;
  private boolean textureMode = false;
  /**
   * Overwritten by openCamera before every open, so this initial value only shows through
   * getCameraId before the first start.
   */
  private int cameraId = 1;
  protected int previewFormat = ImageFormat.NV21;
  private int rotation = 90;
  private int previewWidth = 0;
  private int previewHeight = 0;
  private int requestedWidth = 0;
  private int requestedHeight = 0;
  private int requestedFps = 25;
  private int currentFps = 25;
  private boolean fpsLogging = false;
  /**
   * The single buffer handed to the camera for buffered preview callbacks; sized in startPreview
   * from the chosen preview size and format.
   */
  private byte[] previewBuffer;
  protected CameraGrap.State state;
  private StateListener stateListener = null;
  private Camera camera;
  /**
   * Snapshot of the camera parameters taken in startPreview; the white balance, scene and exposure
   * setters and the capability getters work on this copy, so they depend on startPreview having
   * run for the current camera.
   */
  private Camera.Parameters cameraParameters;

  public CameraGrap(Context context) {
    this.context = context;
    // Texture mode is switched on here and nothing shown turns it off, so startPreview always
    // takes the texture and buffered-callback path.
    this.textureMode = true;
    if (this.surfaceTexture != null) {
      this.surfaceTexture.release();
      this.surfaceTexture = null;
    }

    // An offscreen texture gives the preview a target without any visible view, which the camera
    // requires before frames are delivered.
    this.surfaceTexture = new SurfaceTexture(10);
    // The receiver stays registered until unregisterConfigReceiver is called; it is not removed by
    // release().
    this.registerConfigReceiver();
  }

  @SingleClick
  public void onClick(View view) {
    // A tap starts a single autofocus pass with no result callback, and does nothing when no
    // camera is open.
    if (this.camera != null) {
      this.camera.autoFocus((Camera.AutoFocusCallback)null);
    }

  }

  private int findCameraId(boolean backCamera) {
    // Stays -1 when no camera matches the chosen facing or when querying cameras throws, and
    // openCamera treats -1 as a cue to fall back to camera 0.
    int camerid = -1;

    try {
      // The facing searched for is picked from the flag as written here, and the first camera with
      // that facing wins.
      int PREFERRED_CAMERA = backCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
      Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
      int cameraCount = Camera.getNumberOfCameras();

      for(int i = 0; i < cameraCount; ++i) {
        Camera.getCameraInfo(i, cameraInfo);
        if (cameraInfo.facing == PREFERRED_CAMERA) {
          camerid = i;
          break;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return camerid;
  }

  private void openCamera() {
    // An already open camera is fully released first, which also frees the SurfaceTexture;
    // startPreview later recreates it because it checks for null.
    if (this.camera != null) {
      this.release();
      this.camera = null;
    }

    if (this.frontCamera) {
      this.cameraId = this.findCameraId(false);
    } else {
      this.cameraId = this.findCameraId(true);
    }

    if (this.cameraId == -1) {
      // With no matching facing, camera index 0 is tried so a device with a single camera still
      // opens.
      this.cameraId = 0;
    }

    try {
      this.camera = Camera.open(this.cameraId);
    } catch (Exception e) {
      this.camera = null;
      // A failed open reports ERROR right away; the toast below is then shown as well because
      // camera stays null.
      this.state = CameraGrap.State.ERROR;
      if (this.stateListener != null) {
        this.stateListener.onStateChanged(this.state);
      }
    }

    if (this.camera == null) {
      // Posting to the main looper keeps the toast on the UI thread whichever thread called
      // startCamera.
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        public void run() {
          Toast.makeText(CameraGrap.this.context, "打开摄像头失败", 0).show();
        }
      });
    } else {
      DebugLog.log("open camera::" + this.cameraId);
    }

  }

  private void registerConfigReceiver() {
    IntentFilter timeFilter = new IntentFilter();
    timeFilter.addAction("android.intent.action.CONFIGURATION_CHANGED");
    timeFilter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
    this.context.registerReceiver(this.configReceiver, timeFilter);
  }

  private void releaseCamera() {
    try {
      if (this.camera != null) {
        // Both preview callbacks are cleared before stopping and releasing so no frame is
        // delivered to a released camera; any failure is swallowed and camera may then stay
        // non-null.
        this.camera.setPreviewCallback((Camera.PreviewCallback)null);
        this.camera.setPreviewCallbackWithBuffer((Camera.PreviewCallback)null);
        this.camera.stopPreview();
        this.camera.release();
        this.camera = null;
      }
    } catch (Exception ignored) {
    }

  }

  private void startPreview() {
    if (this.camera != null) {
      try {
        // Cleared first so that a failure before the new buffer is allocated leaves no buffer
        // sized for an older preview.
        this.previewBuffer = null;
        this.cameraParameters = this.camera.getParameters();
        this.cameraParameters.setPreviewFormat(this.previewFormat);
        this.cameraParameters.setRotation(this.rotation);
        int width = getScreenWidth(this.context);
        int height = getScreenHeight(this.context);
        Camera.Parameters parameters = this.cameraParameters;
        int transposedWidth;
        // The requested size wins when positive; otherwise screen pixels are used, swapped in
        // portrait, so a 1080x2340 portrait screen asks for 2340x1080 to match the sensor's
        // landscape axes.
        if (this.orientation == 2) {
          transposedWidth = this.requestedWidth > 0 ? this.requestedWidth : width;
          int transposedHeight = this.requestedHeight > 0 ? this.requestedHeight : height;
          width = transposedWidth;
          height = transposedHeight;
        } else {
          // in portrait the screen axes are swapped to match the landscape camera sensor
          transposedWidth = this.requestedWidth > 0 ? this.requestedWidth : height;
          height = this.requestedHeight > 0 ? this.requestedHeight : width;
          width = transposedWidth;
        }

        Point displaySize = new Point(width, height);
        // Chooses among the device's supported preview sizes for the wanted display size, with
        // 1280x720 passed as the fallback.
        Point previewSize = CameraSizeHelper.pickBestPreviewSize(parameters.getSupportedPreviewSizes(), displaySize, this.camera.new Size(DEFAULT_PREVIEW_SIZE[0], DEFAULT_PREVIEW_SIZE[1]));
        this.previewWidth = previewSize.x;
        this.previewHeight = previewSize.y;
        if (this.previewSizeListener != null) {
          // The listener learns the final preview size before the camera is reconfigured, and the
          // third argument is the inverse of frontCamera.
          this.previewSizeListener.OnrealSize(this.previewWidth, this.previewHeight, !this.frontCamera);
        }

        parameters.setPreviewSize(previewSize.x, previewSize.y);
        // Bytes per frame from bits per pixel: for 1280x720 in NV21, which has 12 bits per pixel,
        // 1280*720*12/8 = 1,382,400 bytes.
        this.previewBuffer = new byte[previewSize.x * previewSize.y * ImageFormat.getBitsPerPixel(this.previewFormat) / 8];
        // Picture size is picked from the supported picture sizes with 1500 and a 1920x1080
        // fallback passed in; JPEG at quality 100 is set only if the device lists JPEG.
        Camera.Size bestSize = CameraSizeHelper.pickSizeForWidth(parameters.getSupportedPictureSizes(), 1500, this.camera.new Size(DEFAULT_PICTURE_SIZE[0], DEFAULT_PICTURE_SIZE[1]));
        parameters.setPictureSize(bestSize.width, bestSize.height);
        if (CameraSizeHelper.containsInt(parameters.getSupportedPictureFormats(), ImageFormat.JPEG)) {
          parameters.setPictureFormat(ImageFormat.JPEG);
          parameters.setJpegQuality(100);
        }

        List<int[]> ranges = parameters.getSupportedPreviewFpsRange();
        // Ranges are in thousandths of a frame per second; an empty list gives null, range[0] then
        // throws and the catch below releases the camera.
        int[] range = chooseFpsRange(this.requestedFps, ranges);
        parameters.setPreviewFpsRange(range[0], range[1]);
        DebugLog.log("===============fps===" + range[0] + " " + range[1]);
        // The frame rate used for timestamps is the upper bound of the chosen range, so a
        // 15000..30000 range gives 30.
        this.currentFps = range[1] / 1000;
        DebugLog.log("========fps " + this.requestedFps + " " + this.currentFps);
        // Auto focus is set first and then replaced by continuous-picture when that mode is also
        // supported, so continuous focus is preferred.
        if (CameraSizeHelper.containsString(parameters.getSupportedFocusModes(), "auto")) {
          parameters.setFocusMode("auto");
          if (CameraSizeHelper.containsString(parameters.getSupportedFocusModes(), "continuous-picture")) {
            parameters.setFocusMode("continuous-picture");
          }
        }

        // Portrait rotates the displayed preview 90 degrees; any orientation other than 2 counts
        // as portrait.
        if (this.orientation != 2) {
          parameters.set("orientation", "portrait");
          this.camera.setDisplayOrientation(90);
        } else {
          parameters.set("orientation", "landscape");
          this.camera.setDisplayOrientation(0);
          this.camera.setDisplayOrientation(0);
        }

        if (this.textureMode) {
          if (this.surfaceTexture == null) {
            this.surfaceTexture = new SurfaceTexture(10);
          }
          this.camera.setPreviewTexture(this.surfaceTexture);
          // Buffered callbacks deliver a frame only while a buffer is queued, which is why the
          // callback re-queues previewBuffer after every frame.
          this.camera.setPreviewCallbackWithBuffer(this.previewCallback);
          this.camera.addCallbackBuffer(this.previewBuffer);
        }

        if (parameters.isVideoStabilizationSupported()) {
          parameters.setVideoStabilization(true);
        }

        // All changes above are applied in one call; if any step in this block throws, the camera
        // is released and the state is left unchanged.
        this.camera.setParameters(parameters);
        this.camera.startPreview();
        if (this.state != CameraGrap.State.START) {
          this.state = CameraGrap.State.START;
          if (this.stateListener != null) {
            this.stateListener.onStateChanged(this.state);
          }
        }
      } catch (Exception e) {
        this.releaseCamera();
        return;
      }

      try {
        // A single autofocus pass is started only for modes that need one; continuous modes focus
        // on their own.
        String focusMode = this.camera.getParameters().getFocusMode();
        if ("auto".equals(focusMode) || "macro".equals(focusMode)) {
          this.camera.autoFocus((Camera.AutoFocusCallback)null);
        }
      } catch (Exception ignored) {
      }

    }
  }

  private void stopPreview() {
    if (this.camera != null) {
      try {
        // Both branches stop the preview; they differ only in which callback kind is cleared
        // first.
        if (this.textureMode) {
          this.camera.setPreviewCallbackWithBuffer((Camera.PreviewCallback)null);
          this.camera.stopPreview();
        } else {
          this.camera.setPreviewCallback((Camera.PreviewCallback)null);
          this.camera.stopPreview();
        }

        // STOP is reported only on a change, so repeated stops notify the listener once.
        if (this.state != CameraGrap.State.STOP) {
          this.state = CameraGrap.State.STOP;
          if (this.stateListener != null) {
            this.stateListener.onStateChanged(this.state);
          }
        }
      } catch (Exception ignored) {
      }

    }
  }

  public void onAutoFocus(boolean success, Camera camera) {
  }

  public void setCameraFrame(CameraFrame mCameraCb) {
    this.cameraFrame = mCameraCb;
    DebugLog.log("setmCameraCb=====");
  }

  public void setWhiteBalance(String mode) {
    // With no open camera the cached parameters are left alone and the setParameters call below
    // fails, and that failure is caught and printed.
    if (this.camera != null) {
      this.cameraParameters.setWhiteBalance(mode);
    }

    try {
      this.camera.setParameters(this.cameraParameters);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public int getCameraId() {
    return this.cameraId;
  }

  public int getPreviewHeight() {
    return this.previewHeight;
  }

  public List<String> getSupportedSceneModes() {
    // These getters return null or 0 when no camera is open and otherwise read the snapshot from
    // the last startPreview.
    return this.camera != null ? this.cameraParameters.getSupportedSceneModes() : null;
  }

  public List<String> getSupportedWhiteBalance() {
    return this.camera != null ? this.cameraParameters.getSupportedWhiteBalance() : null;
  }

  public int getMaxExposureCompensation() {
    return this.camera != null ? this.cameraParameters.getMaxExposureCompensation() : 0;
  }

  public int getMinExposureCompensation() {
    return this.camera != null ? this.cameraParameters.getMinExposureCompensation() : 0;
  }

  public boolean isFrontCamera() {
    return this.frontCamera;
  }

  /**
   * Opens the camera, resets the fps measurement window and starts the preview; orientation must
   * already be set by start() for the preview to be oriented as the display is.
   */
  public synchronized void startCamera() {
    this.openCamera();
    this.frameCount = 0L;
    this.fpsStartTime = System.currentTimeMillis();
    this.startPreview();
  }

  private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
    public synchronized void onPreviewFrame(byte[] data, Camera cam) {
      // A null frame is treated as fatal and the camera is released, so no further frames arrive.
      if (data == null) {
        CameraGrap.this.releaseCamera();
      } else {
        long ts = System.nanoTime() / 1000L;
        // Timestamp in microseconds derived from frame count, not the clock: frame 50 at 25 fps
        // gives 50*1,000,000/25 = 2,000,000.
        long calculatedTimestamp = CameraGrap.this.frameNumber * 1000000L / (long)CameraGrap.this.currentFps;
        double fps;
        if (CameraGrap.this.fpsLogging) {
          long now = System.currentTimeMillis();
          long diff = now - CameraGrap.this.fpsStartTime;
          // Average rate since startCamera: 100 frames counted over 4000 ms gives 100*1000/4000 =
          // 25.0.
          fps = (double)(CameraGrap.this.frameCount * 1000L) / diff;
          ++CameraGrap.this.frameCount;
          DebugLog.log("===========FPS=========" + fps);
        }

        if (CameraGrap.this.frameCallback != null) {
          CameraGrap.this.frameCallback.onFrame(data, CameraGrap.this.previewWidth, CameraGrap.this.previewHeight, calculatedTimestamp);
        }

        if (CameraGrap.this.cameraFrame != null) {
          CameraGrap.this.cameraFrame.onFrame(data, CameraGrap.this.previewWidth, CameraGrap.this.previewHeight, calculatedTimestamp, CameraGrap.this.previewFormat);
        }

        ++CameraGrap.this.frameNumber;
        // The first frame after a start or stop moves the state to PREVIEW and notifies the
        // listener once.
        if (CameraGrap.this.state != CameraGrap.State.PREVIEW) {
          CameraGrap.this.state = CameraGrap.State.PREVIEW;
          if (CameraGrap.this.stateListener != null) {
            CameraGrap.this.stateListener.onStateChanged(CameraGrap.this.state);
          }
        }

        CameraGrap.this.camera.addCallbackBuffer(CameraGrap.this.previewBuffer);
      }
    }
  };

  public void stopRecording() {
    // Does nothing unless recording is set; recording is cleared only when stop() succeeds, and
    // the toast is shown only then.
    if (this.recording) {
      this.mediaRecorder.setPreviewDisplay(null);

      try {
        this.mediaRecorder.stop();
        this.recording = false;
        Toast.makeText(this.context, "视频已保存在根目录", 0).show();
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }

      this.camera.unlock();
      this.startPreview();
    }
  }

  MediaRecorder mediaRecorder = new MediaRecorder();
  private boolean recording = false;
  private BroadcastReceiver configReceiver = new BroadcastReceiver() {
    // On a configuration change or system-dialog close the preview is stopped and rebuilt, so size
    // is recomputed from current screen metrics; the stored orientation is updated only by
    // start().
    public void onReceive(Context context, Intent intent) {
      DebugLog.log("=====================>>>>");
      CameraGrap.this.stopPreview();
      CameraGrap.this.startPreview();
    }
  };

  public void unregisterConfigReceiver() {
    this.context.unregisterReceiver(this.configReceiver);
  }

  public void setRequestedFps(int requestedFps) {
    this.requestedFps = requestedFps;
  }

  /**
   * Reads fresh parameters rather than the cached copy; values above the device maximum are
   * clamped to it, and cameras reporting a maximum of 0 are left unchanged.
   */
  public void setZoom(int zoom) {
    if (this.camera != null) {
      Camera.Parameters parameters = this.camera.getParameters();
      if (parameters.isZoomSupported()) {
        int maxZoom = parameters.getMaxZoom();
        if (maxZoom == 0) {
          return;
        }

        if (zoom > maxZoom) {
          zoom = maxZoom;
        }

        parameters.setZoom(zoom);
        this.camera.setParameters(parameters);
      }
    }

  }

  public synchronized void start() {
    this.state = CameraGrap.State.START;
    if (this.stateListener != null) {
      this.stateListener.onStateChanged(this.state);
    }

    // Configuration orientation 2 is landscape; every other value, including undefined, is stored
    // as portrait (1).
    int ori = this.context.getResources().getConfiguration().orientation;
    if (ori == 2) {
      this.orientation = 2;
    } else {
      this.orientation = 1;
    }

  }

  public boolean setFrontCamera(boolean front) {
    // Only stores the flag; it takes effect the next time openCamera runs.
    this.frontCamera = front;
    return true;
  }

  public void setExposureCompensation(int exposureCompensation) {
    if (this.camera != null) {
      this.cameraParameters.setExposureCompensation(exposureCompensation);
    }

    try {
      this.camera.setParameters(this.cameraParameters);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public int getPreviewWidth() {
    return this.previewWidth;
  }

  public boolean setTorch(boolean open) {
    // Torch changes are made only when cameraId is 0 and return true then; any other camera, no
    // camera or a thrown exception returns false.
    if (this.camera == null) {
      return false;
    } else {
      try {
        if (this.camera != null && this.cameraId == 0) {
          Camera.Parameters parameters;
          if (open) {
            parameters = this.camera.getParameters();
            // With open true the flash toggles: off becomes torch and any other mode becomes off;
            // with open false it is switched off only if currently torch.
            if (parameters.getFlashMode().equals("off")) {
              parameters.setFlashMode("torch");
              this.camera.setParameters(parameters);
            } else {
              parameters.setFlashMode("off");
              this.camera.setParameters(parameters);
            }
          } else {
            parameters = this.camera.getParameters();
            if (parameters.getFlashMode() != null && parameters.getFlashMode().equals("torch")) {
              parameters.setFlashMode("off");
              this.camera.setParameters(parameters);
            }
          }

          return true;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      return false;
    }
  }

  public synchronized void setFrameCallback(FrameCallback frameCallback) {
    this.frameCallback = frameCallback;
  }

  public void release() {
    // Recording is stopped before the preview and camera are released, and the texture last, so
    // the camera never outputs to a freed texture.
    this.stopRecording();
    this.stopPreview();
    this.releaseCamera();
    if (this.surfaceTexture != null) {
      this.surfaceTexture.release();
      this.surfaceTexture = null;
    }
  }

  public void setPreviewSizeListener(realPreviewSize previewSizeListener) {
    this.previewSizeListener = previewSizeListener;
  }

  public void setRequestedPreviewSize(int width, int height) {
    // Zero or negative values make startPreview fall back to screen dimensions for that axis.
    this.requestedWidth = width;
    this.requestedHeight = height;
  }

  public static int getScreenWidth(Context context) {
    // Returns the default display's current width in pixels, which changes with rotation.
    WindowManager wm = (WindowManager)context.getSystemService("window");
    DisplayMetrics dm = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(dm);
    int width = dm.widthPixels;
    return width;
  }

  public void setRotation(int rotation) {
    this.rotation = rotation;
  }

  public void setSceneMode(String sceneMode) {
    if (this.camera != null) {
      this.cameraParameters.setSceneMode(sceneMode);
    }

    try {
      this.camera.setParameters(this.cameraParameters);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public void setFpsLogging(boolean fpsLogging) {
    this.fpsLogging = fpsLogging;
  }

  public static int getScreenHeight(Context context) {
    WindowManager wm = (WindowManager)context.getSystemService("window");
    DisplayMetrics dm = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(dm);
    int height = dm.heightPixels;
    return height;
  }

  private static int[] chooseFpsRange(int requestedFps, List<int[]> supportedFpsRanges) {
    // Picks the supported range with the smallest summed distance of both bounds from the request:
    // for 25 fps (25000), 15000..30000 scores 15000 and 25000..25000 scores 0, so the latter wins;
    // ties keep the earlier range.
    int mDesiredFps = requestedFps * 1000;
    int[] selectedFpsRange = null;
    int minDiff = 2147483647;
    Iterator<int[]> range = supportedFpsRanges.iterator();

    while(range.hasNext()) {
      int[] closestRange = range.next();
      int diff = Math.abs(closestRange[0] - mDesiredFps) + Math.abs(closestRange[1] - mDesiredFps);
      if (diff < minDiff) {
        selectedFpsRange = closestRange;
        minDiff = diff;
      }
    }

    return selectedFpsRange;
  }

  public boolean switchCamera(boolean front) {
    // Returns false without any change when the camera already faces the requested way or a
    // recording is running.
    if (this.frontCamera == front) {
      return false;
    } else if (this.recording) {
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        public void run() {
          Toast.makeText(CameraGrap.this.context, "请先结束录像", 0).show();
        }
      });
      return false;
    } else {
      this.frontCamera = front;
      new Runnable() {
        public void run() {
          if (CameraGrap.this.camera != null) {
            CameraGrap.this.release();
          }

        }
      };
      // Stopping here and then startCamera makes openCamera release and reopen with the new facing
      // before the preview is rebuilt.
      this.stopPreview();
      this.startCamera();
      return true;
    }
  }

  public void focusOn(Point point) {
    // Focuses on a screen point with no completion callback.
    this.focusWithCallback(point, (Camera.AutoFocusCallback)null);
  }

  // maps a screen point to the camera's -1000..1000 area coordinates
  private Rect calculateFocusRect(float x, float y, float coefficient, Camera.Size size) {
    // The square side is 300 units in the camera's -1000..1000 space scaled by the coefficient, so
    // 1.0 gives 300 and 1.5 gives 450.
    int tmp = Float.valueOf(coefficient * 300.0F).intValue();
    int width = tmp;
    int height = tmp;
    int displayWidth = 0;
    int displayHeight = 0;
    WindowManager wm = (WindowManager)this.context.getSystemService("window");
    if (wm != null) {
      DisplayMetrics dm = new DisplayMetrics();
      wm.getDefaultDisplay().getMetrics(dm);
      displayWidth = dm.widthPixels;
      displayHeight = dm.heightPixels;
      Log.d("display", "widthPixels = " + displayWidth + ",heightPixels = " + displayHeight + "\n,densityDpi = " + dm.densityDpi + "\n,density = " + dm.density + ",scaledDensity = " + dm.scaledDensity);
    }

    // Point y maps to left and point x maps to top, matching a portrait display over a landscape
    // sensor; the screen centre maps to (0,0), giving the rectangle -150..150 on both axes for the
    // 300-unit square.
    int centerY = (int)(y / (float)displayHeight * 2000.0F - 1000.0F);
    int centerX = (int)(x / (float)displayWidth * 2000.0F - 1000.0F);
    // Clamping keeps the whole square inside -1000..1000 by shifting it in from the edges rather
    // than shrinking it.
    int left = clamp(centerY - width / 2, -1000, 1000 - width);
    int top = clamp(centerX - height / 2, -1000, 1000 - height);
    RectF rect = new RectF((float)left, (float)top, (float)(left + width), (float)(top + height));
    return new Rect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
  }

  private void focusWithCallback(Point point, Camera.AutoFocusCallback callback) {
    // Needs an open camera; it reads fresh parameters rather than the cached copy.
    Camera.Parameters parameters = this.camera.getParameters();
    if (parameters.getMaxNumFocusAreas() > 0) {
      // A running focus pass is cancelled before new areas are set so the next autoFocus uses
      // them.
      this.camera.cancelAutoFocus();
      List<Camera.Area> focusAreas = new ArrayList();
      List<Camera.Area> meteringAreas = new ArrayList();
      Camera.Size size = parameters.getPreviewSize();
      Rect rect1 = this.calculateFocusRect(point.x, point.y, 1.0F, size);
      // Metering uses a 1.5 times larger square around the same point than focus, and both get the
      // maximum weight of 1000.
      Rect rect2 = this.calculateFocusRect(point.x, point.y, 1.5F, size);
      focusAreas.add(new Camera.Area(rect1, 1000));
      meteringAreas.add(new Camera.Area(rect2, 1000));
      parameters.setMeteringAreas(meteringAreas);
      parameters.setFocusMode("auto");
      parameters.setFocusAreas(focusAreas);

      try {
        this.camera.setParameters(parameters);
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.camera.autoFocus(callback);
    } else {
      // Devices without focus areas still get a plain autofocus pass so a tap always triggers
      // focusing.
      this.camera.autoFocus(callback);
    }

  }

  private static int clamp(int x, int min, int max) {
    // The upper bound is checked first, so if min exceeds max the result is max.
    if (x > max) {
      return max;
    } else {
      return x < min ? min : x;
    }
  }

  /**
   * Fallback sizes passed to the size pickers when no supported size suits.
   */
  protected static final int[] DEFAULT_PREVIEW_SIZE = new int[]{1280, 720};
  protected static final int[] DEFAULT_PICTURE_SIZE = new int[]{1920, 1080};

  /**
   * Receives state changes from start, startPreview, stopPreview, the preview callback and a
   * failed open, on whichever thread caused them.
   */
  public interface StateListener {
    void onStateChanged(CameraGrap.State state);
  }

  /**
   * START is set on start and preview start, PREVIEW on the first frame, STOP on stopPreview and
   * ERROR when the camera fails to open.
   */
  public enum State {
    START,
    PREVIEW,
    STOP,
    ERROR
  }
}
