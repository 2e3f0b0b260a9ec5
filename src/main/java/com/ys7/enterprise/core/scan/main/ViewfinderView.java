/*
 * onDraw asks the CameraManager for the frame at the view's current size and paints four dim bands
 * around it. It then strokes the border and draws the sweep line at laserTop. Last, it schedules a
 * redraw of only the frame area, which animates the line.
 */
package com.ys7.enterprise.core.scan.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ys7.enterprise.core.scan.camera.CameraManager;

/**
 * Lies over the camera preview: darkens all but the scan frame and draws the frame's border and a
 * line that sweeps down it.
 */
public class ViewfinderView extends View {

    /**
     * One redraw every 40 ms is about 25 per second; at 6 px a step, the line moves about 150 px
     * per second.
     */
    private static final long FRAME_DELAY_MS = 40L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraManager cameraManager;
    private int laserTop;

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
        // Nothing is drawn until setCameraManager is called.
        if (cameraManager == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        Rect frame = cameraManager.getFramingRect(width, height);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        // The bands above and below span the full width, and the two side bands fill only the
        // frame's height, so the frame itself stays clear.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(0xFF1E88E5);
        canvas.drawRect(frame, paint);
        // This also resets the line when the frame moves. For example, with top 300 and bottom 700
        // the line steps 300, 306, …, 696; the next value, 702, wraps back to 300.
        if (laserTop < frame.top || laserTop >= frame.bottom) {
            laserTop = frame.top;
        }
        canvas.drawLine(frame.left, laserTop, frame.right, laserTop, paint);
        laserTop += 6;
        postInvalidateDelayed(FRAME_DELAY_MS, frame.left, frame.top, frame.right, frame.bottom);
    }
}
