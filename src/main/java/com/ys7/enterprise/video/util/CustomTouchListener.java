/*
 * Turns touches into tap, double tap, pinch and drag callbacks while tracking the part of the
 * picture shown. current is a sub-rectangle of original whose width and height are original's
 * divided by scale. Both gesture detectors are built on the first touch and see every event; then
 * the raw down, move and up or cancel events also go to the subclass. setScaleRect must run before
 * any zoom, since the focus math divides by original's width and height.
 */
package com.ys7.enterprise.video.util;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Touch handling of a player surface: a tap, a double tap, pinch zoom up to the scale set by
 * setScaleRect and, while zoomed, dragging the shown part. Each zoom or drag reports the whole
 * picture's rectangle and the part shown through onZoomChange. Drag directions: 1 left, 2 right,
 * 3 up, 4 down (the way the finger moves).
 */
public abstract class CustomTouchListener implements View.OnTouchListener {

    /**
     * original is the whole picture in view pixels; current is the part shown, always inside
     * original.
     */
    private final RectF original = new RectF();
    private final RectF current = new RectF();
    /**
     * maxScale caps the pinch; scale is the zoom now, at least 1.
     */
    private float maxScale = 1;
    private float scale = 1;
    private GestureDetector gestures;
    private ScaleGestureDetector scaler;

    public abstract void onMove(View v, MotionEvent event);

    public abstract void onDown(View v, MotionEvent event);

    public abstract void onEnd(int action);

    public abstract void onSingleClick();

    public abstract void onDoubleClick(MotionEvent event);

    public abstract boolean canZoom(float scale);

    public abstract void onZoom(float scale);

    public abstract void onZoomChange(float scale, RectF original, RectF current);

    public abstract boolean canDrag(int direction);

    public abstract void onDrag(int direction, float dx, float dy);

    /**
     * The largest zoom and the picture's rectangle in view pixels.
     */
    public void setScaleRect(float maxScale, float left, float top, float right, float bottom) {
        this.maxScale = maxScale;
        original.set(left, top, right, bottom);
        current.set(original);
    }

    /**
     * Back to the whole picture, without a report.
     */
    public void clearScale() {
        scale = 1;
        current.set(original);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detectors need a Context, so they are built on the first touch from the view
        // touched.
        if (gestures == null) {
            gestures = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    onSingleClick();
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    onDoubleClick(e);
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                    // GestureDetector gives the distance as previous minus new position, so a
                    // finger moving left gives a positive dx and direction 1.
                    int direction = Math.abs(dx) > Math.abs(dy) ? (dx > 0 ? 1 : 2) : (dy > 0 ? 3 : 4);
                    if (scale > 1 && canDrag(direction)) {
                        // The shown part moves by the distance divided by scale and is clamped
                        // inside original; for example at scale 2 a dx of 40 moves current by 20.
                        float x = Math.max(original.left, Math.min(current.left + dx / scale, original.right - current.width()));
                        float y = Math.max(original.top, Math.min(current.top + dy / scale, original.bottom - current.height()));
                        current.offsetTo(x, y);
                        onDrag(direction, dx, dy);
                        onZoomChange(scale, original, current);
                    }
                    return true;
                }
            });
            scaler = new ScaleGestureDetector(v.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    // The new scale stays between 1 and maxScale; a scale canZoom rejects leaves
                    // everything unchanged but still consumes the event.
                    float s = Math.max(1, Math.min(maxScale, scale * detector.getScaleFactor()));
                    if (!canZoom(s)) {
                        return true;
                    }
                    // Keeps the pinch focus at the same relative place. For example with original
                    // 0,0,1000,500, scale 1 going to 2 and focus 500,250: w 500, h 250, fx and fy
                    // 0.5, left 0 + 500 - 250 = 250, top 0 + 250 - 125 = 125, so current becomes
                    // 250,125,750,375. Both are then clamped inside original.
                    float w = original.width() / s;
                    float h = original.height() / s;
                    float fx = (detector.getFocusX() - original.left) / original.width();
                    float fy = (detector.getFocusY() - original.top) / original.height();
                    float left = Math.max(original.left, Math.min(current.left + current.width() * fx - w * fx, original.right - w));
                    float top = Math.max(original.top, Math.min(current.top + current.height() * fy - h * fy, original.bottom - h));
                    current.set(left, top, left + w, top + h);
                    scale = s;
                    onZoom(s);
                    onZoomChange(s, original, current);
                    return true;
                }
            });
        }
        // Both detectors get the event before the raw callbacks, so a drag or zoom is already
        // applied when onMove runs.
        scaler.onTouchEvent(event);
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            onDown(v, event);
        } else if (action == MotionEvent.ACTION_MOVE) {
            onMove(v, event);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            onEnd(action);
        }
        // Always consumes the touch, so the view's own click handling never sees it.
        return true;
    }
}
