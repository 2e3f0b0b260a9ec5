/*
 * Rebuilds a circular clip path each time the view is resized and clips the image drawing to it on
 * every draw.
 */
package com.ys7.enterprise.core.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that shows its image cut to the largest centred circle, for avatars.
 */
public class ImageViewCircle extends AppCompatImageView {

    private final Path circle = new Path();

    public ImageViewCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        circle.reset();
        // The radius is half the shorter side: a 200 by 120 view gives a circle centred at (100,
        // 60) with radius 60.
        circle.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring confines the clip to the image, so later drawing on this canvas is
        // not cut.
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
    }
}
