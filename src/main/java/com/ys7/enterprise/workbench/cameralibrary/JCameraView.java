/*
 * Runs the front camera and a two-stage capture screen. The first stage shows the preview with
 * three buttons: left calls leftClickListener, middle takes a picture, right calls
 * rightClickListener. After a capture the picture covers the preview and a second row's buttons
 * call submitListener.cancel, retake, or onSubmit with the picture. Preview starts only when the
 * opened camera and the surface both exist, so onResume and surfaceCreated each try it and
 * whichever comes second succeeds. Camera failures go to errorListener, which must be set before
 * onResume.
 */
package com.ys7.enterprise.workbench.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.cameralibrary.listener.ClickListener;
import com.ys7.enterprise.workbench.cameralibrary.listener.ErrorListener;
import com.ys7.enterprise.workbench.cameralibrary.listener.JCameraListener;
import com.ys7.enterprise.workbench.cameralibrary.listener.SubmitListener;

import java.io.IOException;

/**
 * Camera screen content: the front camera's preview with a tip and a shutter button; a taken
 * picture is shown with submit, retake and cancel buttons. The camera is opened in onResume and
 * released in onPause. Video recording is not offered here: the video path and quality are only
 * kept.
 */
public class JCameraView extends FrameLayout implements SurfaceHolder.Callback {

    private final SurfaceView preview;
    private final ImageView photo;
    private final TextView tvTip;
    private final LinearLayout captureBar;
    private final LinearLayout confirmBar;
    private Camera camera;
    private SurfaceHolder surface;
    /**
     * The last picture taken; null while previewing.
     */
    private Bitmap picture;
    private String saveVideoPath;
    private int features;
    private int mediaQuality;
    private ErrorListener errorListener;
    private SubmitListener submitListener;
    private JCameraListener jCameraListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        // Views added in this order stack upward: preview at the bottom, the taken photo over it,
        // then the tip and the button bars.
        addView(preview);
        photo = new ImageView(context);
        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        photo.setVisibility(GONE);
        addView(photo);
        tvTip = new TextView(context);
        tvTip.setTextColor(Color.WHITE);
        tvTip.setPadding(0, 48, 0, 0);
        addView(tvTip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL));
        // Each bar's buttons are indexed by position, and the listeners below rely on index 0
        // left, 1 middle, 2 right.
        captureBar = bar(new int[]{R.string.ys_cancel, R.string.ys_workbench_camera_capture, R.string.ys_workbench_camera_more});
        confirmBar = bar(new int[]{R.string.ys_cancel, R.string.ys_workbench_camera_retake, R.string.ys_workbench_camera_submit});
        confirmBar.setVisibility(GONE);
        captureBar.getChildAt(0).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }
            }
        });
        captureBar.getChildAt(1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                capture();
            }
        });
        captureBar.getChildAt(2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onClick();
                }
            }
        });
        // submitListener must be set before the second row can be used, as these buttons call it
        // without a null check.
        confirmBar.getChildAt(0).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                submitListener.cancel();
            }
        });
        confirmBar.getChildAt(1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resetState();
            }
        });
        confirmBar.getChildAt(2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                submitListener.onSubmit(picture);
            }
        });
    }

    private LinearLayout bar(int[] labels) {
        LinearLayout bar = new LinearLayout(getContext());
        for (int label : labels) {
            Button button = new Button(getContext());
            button.setText(label);
            // Width 0 with weight 1 gives each button an equal share of the row.
            bar.addView(button, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return bar;
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void setTip(String tip) {
        tvTip.setText(tip);
    }

    public void setMediaQuality(int quality) {
        mediaQuality = quality;
    }

    public void setErrorLisenter(ErrorListener listener) {
        errorListener = listener;
    }

    public void setSubmitLisenter(SubmitListener listener) {
        submitListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        jCameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        rightClickListener = listener;
    }

    /**
     * Opens the front camera (the first camera where there is none) and shows its preview.
     */
    public void onResume() {
        // A second call while the camera is open does nothing.
        if (camera != null) {
            return;
        }
        try {
            // Camera.open throws a RuntimeException when the camera is busy or missing; camera is
            // then left null so a later onResume tries again. The preview is turned 90 degrees.
            camera = Camera.open(frontCameraId());
            camera.setDisplayOrientation(90);
            startPreview();
        } catch (RuntimeException e) {
            camera = null;
            errorListener.onError();
        }
    }

    public void onPause() {
        if (camera != null) {
            // Releasing in onPause frees the camera for other apps, and the null lets the next
            // onResume open it again.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Back to the live preview, the taken picture dropped.
     */
    public void resetState() {
        picture = null;
        photo.setVisibility(GONE);
        confirmBar.setVisibility(GONE);
        captureBar.setVisibility(VISIBLE);
        // takePicture stops the preview, so retaking has to start it again.
        startPreview();
    }

    private int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        // Index 0 when no camera faces front; with no cameras at all, Camera.open then throws and
        // onResume reports an error.
        return 0;
    }

    private void startPreview() {
        if (camera == null || surface == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(surface);
            camera.startPreview();
        } catch (IOException e) {
            errorListener.onError();
        }
    }

    /**
     * Takes a JPEG; a picture that cannot be read counts as a camera error.
     */
    private void capture() {
        if (camera == null) {
            errorListener.onError();
            return;
        }
        // Only the JPEG callback is given; no shutter or raw callbacks. A null or undecodable JPEG
        // goes to errorListener and keeps the preview stage.
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap == null) {
                    errorListener.onError();
                    return;
                }
                picture = bitmap;
                photo.setImageBitmap(bitmap);
                photo.setVisibility(VISIBLE);
                captureBar.setVisibility(GONE);
                confirmBar.setVisibility(VISIBLE);
                // jCameraListener must be set, as it is called without a null check.
                jCameraListener.onCaptureSuccess(bitmap);
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera stays open; preview resumes from surfaceCreated when a new surface appears.
        surface = null;
    }
}
