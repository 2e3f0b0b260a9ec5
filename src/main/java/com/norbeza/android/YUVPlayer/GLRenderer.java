package com.norbeza.android.YUVPlayer;

/**
 * Drawing side of the YUV players. RenderThread calls these on its own thread with its EGL context
 * current; onDestroy, onPause and onResume come from the view.
 */
public interface GLRenderer {

    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onDrawFrame();

    void onPause();

    void onResume();

    void onDestroy();
}
