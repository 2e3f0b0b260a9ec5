package com.ys7.enterprise.core.ui.widget.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener that reports two taps within the double-tap timeout. It never consumes the
 * touch, so the view's own click handling still works.
 */
public class OnDoubleClickListener implements View.OnTouchListener {

    private final DoubleClickCallback callback;
    private long lastDownTime;

    public OnDoubleClickListener(DoubleClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            long now = event.getEventTime();
            if (now - lastDownTime <= ViewConfiguration.getDoubleTapTimeout()) {
                // A third tap starts a new pair instead of counting as another double tap.
                lastDownTime = 0;
                callback.onDoubleClick();
            } else {
                lastDownTime = now;
            }
        }
        return false;
    }

    public interface DoubleClickCallback {
        void onDoubleClick();
    }
}
