package com.ys7.enterprise.video.ui.player.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Round pan-tilt pad. A press reports the quarter it is in (1 left, 2 right, 3 up, 4 down) and
 * the release ends the move. setEndDirection marks the side that reached its limit (6 left,
 * 7 right, 8 up, 9 down) in red until the next press.
 */
public class PtzControlCircle extends View {

    /** Receives the pad's moves. */
    public interface onDirectionListener {
        void onDirection(int direction, float x, float y);

        void onDirectionEnd();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onDirectionListener listener;
    private int direction;
    private int endDirection;

    public PtzControlCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDirectionListener(onDirectionListener listener) {
        this.listener = listener;
    }

    public void setEndDirection(int endDirection) {
        this.endDirection = endDirection;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int d = Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? 1 : 2) : (dy < 0 ? 3 : 4);
            if (d != direction) {
                direction = d;
                endDirection = 0;
                invalidate();
                if (listener != null) {
                    listener.onDirection(d, event.getX(), event.getY());
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            direction = 0;
            invalidate();
            if (listener != null) {
                listener.onDirectionEnd();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, r, paint);
        // the pressed side in blue, a side at its limit in red
        int mark = direction != 0 ? direction : endDirection - 5;
        if (mark >= 1 && mark <= 4) {
            paint.setColor(direction != 0 ? Color.rgb(30, 136, 229) : Color.RED);
            float mx = mark == 1 ? cx - r * 0.7f : mark == 2 ? cx + r * 0.7f : cx;
            float my = mark == 3 ? cy - r * 0.7f : mark == 4 ? cy + r * 0.7f : cy;
            canvas.drawCircle(mx, my, r * 0.2f, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, r * 0.3f, paint);
    }
}
