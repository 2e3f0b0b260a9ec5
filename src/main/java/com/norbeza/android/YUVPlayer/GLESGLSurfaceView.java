/*
 * GLSurfaceView subclass that sends pause, resume, size changes and render requests to a
 * RenderThread kept in renderThread, instead of using GLSurfaceView's own machinery. This class
 * never assigns renderThread, so each forwarding method first checks it for null. While it is
 * null, queueEvent stores runnables in queuedEvents and requestRender only logs.
 */
package com.norbeza.android.YUVPlayer;

import android.opengl.GLSurfaceView;

import com.norbeza.android.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class GLESGLSurfaceView extends GLSurfaceView {

    /**
     * Protected so a subclass can supply the thread.
     */
    protected RenderThread renderThread;
    private int renderMode;
    private List<Runnable> queuedEvents = new ArrayList<>();

    protected GLESGLSurfaceView() {
        super(null);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    protected void onDetachedFromWindow() {
        GlUtils.log("GLESSurfaceView", "onDetachedFromWindow: ");
        super.onDetachedFromWindow();
    }

    /**
     * Does not call GLSurfaceView.onPause, so pausing reaches only renderThread, which stops
     * drawing after its current frame.
     */
    @Override
    public void onPause() {
        if (null != renderThread) {
            renderThread.onPause();
        }
    }

    @Override
    public void onResume() {
        if (null != renderThread) {
            renderThread.onResume();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        DebugLog.log("onSizeChanged: " + w + " x " + h);
        super.onSizeChanged(w, h, oldW, oldH);
        if (null != renderThread) {
            renderThread.setSize(w, h);
        }
    }

    @Override
    public void queueEvent(Runnable r) {
        // Runnables are stored only while renderThread is null; once a thread exists, this
        // override does nothing with r.
        if (renderThread == null) {
            queuedEvents.add(r);
        }
    }

    @Override
    public void requestRender() {
        // renderMode starts at 0, which equals GLSurfaceView.RENDERMODE_WHEN_DIRTY, so requests
        // are forwarded unless setRenderMode picked another mode.
        if (renderMode == RENDERMODE_WHEN_DIRTY) {
            if (null != renderThread) {
                renderThread.requestRender();
            } else {
                DebugLog.log("GLThread is not created when requestRender");
            }
        }

    }

    @Override
    public void setRenderMode(int renderMode) {
        // Only records the mode for requestRender; GLSurfaceView.setRenderMode is not called.
        this.renderMode = renderMode;
    }

    public void setRenderer(GLRenderer renderer) {
    }
}
