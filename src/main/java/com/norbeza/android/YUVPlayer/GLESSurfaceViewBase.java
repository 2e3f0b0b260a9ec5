/*
 * Runs a RenderThread against the Surface of a separate SurfaceView handed to the constructor, and
 * passes lifecycle calls on to it. The holder callback builds and starts the thread in
 * surfaceCreated, using the renderer and mode set at that moment, then flushes runnables queued
 * earlier. It passes each surfaceChanged size on, and in surfaceDestroyed asks the thread to exit
 * and destroys the renderer. Until the surface exists, queueEvent caches runnables and the pause,
 * resume, size and render calls do nothing, so setRenderer must be called before the surface is
 * created.
 */
package com.norbeza.android.YUVPlayer;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.norbeza.android.DebugLog;
import com.norbeza.android.showview.MeetingGLSurfaceView;

import java.util.ArrayList;
import java.util.List;

abstract class GLESSurfaceViewBase extends SurfaceView {
    private static final String TAG = "GLESSurfaceView";

    /**
     * Keep RenderThread requesting render.
     */
    public final static int RENDERMODE_CONTINUOUSLY = 1;
    /**
     * Call RenderThread when calling requestRender.
     */
    public final static int RENDERMODE_WHEN_DIRTY = 0;


    /**
     * Null until the wrapped view's surface is created; replaced by a new thread each time
     * surfaceCreated fires.
     */
    protected RenderThread mGLThread = null;
    private GLRenderer mRenderer;
    private int mRendererMode = RENDERMODE_CONTINUOUSLY;

    /**
     * Runnables queued before any thread exists, kept in call order and handed to the thread right
     * after it starts.
     */
    private List<Runnable> cacheEvents = new ArrayList<Runnable>();
    private boolean hasCreateGLThreadCalledOnce = false;
    private boolean surfaceAvailable = false;
    private SurfaceView textureView = null;

    public GLESSurfaceViewBase(Context context,Object object) {
        super(context);
        // object must be a SurfaceView or this cast throws ClassCastException; the holder callback
        // is registered on that view, not on this one.
        textureView = (SurfaceView)object;
        DebugLog.log("=============initTextureView=====GLESSurfaceView");
        initTextureView(context, textureView);
        new MeetingGLSurfaceView(context);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }


    private void initTextureView(Context context, SurfaceView currentTextureView) {
        currentTextureView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_GPU);
        currentTextureView.getHolder().setKeepScreenOn(true);
        currentTextureView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {

                // The thread captures mRenderer now, so a renderer set later through setRenderer
                // is not seen by this thread.
                mGLThread = new RenderThread(holder.getSurface(), mRenderer);
                mGLThread.setRenderMode(mRendererMode);
                mGLThread.start();
                // Cached events go to the thread's queue after start, so they run before its first
                // frame.
                for (Runnable r : cacheEvents) {
                    mGLThread.queueEvent(r);
                }
                cacheEvents.clear();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                // The SurfaceHolder callback order puts surfaceChanged after surfaceCreated, so
                // mGLThread is set here.
                mGLThread.setSize(width, height);
                DebugLog.log("===========surfaceChanged============");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

                if (null != mGLThread) {
                    // RenderThread.requestExit already calls renderer.onDestroy, so with a thread
                    // present the renderer receives onDestroy twice.
                    mGLThread.requestExit();
                }
                if (null != mRenderer) {
                    mRenderer.onDestroy();
                }
            }
        });
    }

    /**
     * Only stops the render thread; the renderer itself is not told to release anything here.
     */
    public void onDestroy() {
        if (null != mGLThread) {
            mGLThread.requestExit();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        GlUtils.log("GLESSurfaceView", "onDetachedFromWindow: ");
        super.onDetachedFromWindow();
    }

    public void onPause() {
        if (null != mGLThread) {
            mGLThread.onPause();
        }
    }

    public void onResume() {
        if (null != mGLThread) {
            mGLThread.onResume();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        DebugLog.log("onSizeChanged: " + w + " x " + h);
        super.onSizeChanged(w, h, oldW, oldH);
        // This size comes from this view, while surfaceChanged reports the wrapped view's size;
        // both reach the renderer through the thread's event queue.
        if (null != mGLThread) {
            mGLThread.setSize(w, h);
        }
    }

    public void queueEvent(Runnable r) {
        // Before the thread exists, r is cached and later replayed in surfaceCreated; afterwards
        // it goes straight to the thread's queue.
        if (mGLThread == null) {
            cacheEvents.add(r);
        } else {
            mGLThread.queueEvent(r);
        }
    }

    public void requestRender() {
        // In continuous mode the call is ignored, because the thread already draws without
        // waiting.
        if (mRendererMode == RENDERMODE_WHEN_DIRTY) {
            if (null != mGLThread) {
                mGLThread.requestRender();
            } else {
                DebugLog.log("GLThread is not created when requestRender");
            }
        }

    }

    public void requestRenderAndWait() {
        if (mGLThread == null) {
            Log.w(TAG, "GLThread is not created when requestRender");
        }
    }

    public void setRenderMode(int mode) {
        // Affects requestRender, the running thread and any thread created afterwards.
        this.mRendererMode = mode;
        if (null != mGLThread) {
            mGLThread.setRenderMode(mode);
        }
    }

    /**
     * Must be called before the surface is created, since surfaceCreated passes the current value
     * into the new RenderThread.
     */
    public void setRenderer(GLRenderer renderer) {
        this.mRenderer = renderer;
    }
}
