package com.ys7.enterprise.linking.scan.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.scan.camera.CameraManager;

/**
 * Drawn over the camera preview: dims everything outside the scan frame, outlines the frame and
 * moves a scan line down it.
 */
public class ViewfinderView extends View {

    private static final long ANIMATION_DELAY_MS = 40L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraManager cameraManager;
    private int lineOffset;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        Rect frame = cameraManager.getFramingRect(width, height);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.ys_viewfinder_mask));
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        paint.setColor(getResources().getColor(R.color.ys_viewfinder_frame));
        canvas.drawRect(frame.left, frame.top + lineOffset, frame.right, frame.top + lineOffset + 4, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        canvas.drawRect(frame, paint);
        lineOffset = (lineOffset + 6) % Math.max(1, frame.height() - 4);
        postInvalidateDelayed(ANIMATION_DELAY_MS, frame.left, frame.top, frame.right, frame.bottom);
    }
}
