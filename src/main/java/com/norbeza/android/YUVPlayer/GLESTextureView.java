/*
 * Runs a RenderThread against the SurfaceTexture of a separate TextureView handed to the
 * constructor, and passes lifecycle calls on to it. onSurfaceTextureAvailable builds and starts
 * the thread with the renderer and render mode current at that moment, and queues the initial
 * size. Later size changes are forwarded; on destruction the thread is asked to exit, the renderer
 * destroyed, and the SurfaceTexture released by TextureView. No events are cached, so pause,
 * resume and render calls made before the texture is available are dropped.
 */
package com.norbeza.android.YUVPlayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.norbeza.android.DebugLog;

public class GLESTextureView extends TextureView {

    /**
     * Keep RenderThread requesting render.
     */
    public final static int RENDERMODE_CONTINUOUSLY = 1;
    /**
     * Call RenderThread when calling requestRender.
     */
    public final static int RENDERMODE_WHEN_DIRTY = 0;

    private RenderThread mGLThread;
    private GLRenderer mRenderer;
    private int mRendererMode = RENDERMODE_CONTINUOUSLY;
    private TextureView textureView = null;

    public GLESTextureView(Context context,Object object) {
        super(context);
        // object must be a TextureView or this cast throws ClassCastException; the listener goes
        // on that view, not on this one.
        textureView = (TextureView)object;
        initTextureView(context,textureView);
    }

    private void initTextureView(Context context,TextureView currentTextureView) {

        currentTextureView.setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // The renderer is captured here, so setRenderer must come before the texture
                // becomes available.
                mGLThread = new RenderThread(surface, mRenderer);
                mGLThread.setRenderMode(mRendererMode);
                mGLThread.start();
                // TextureView reports the first size only through this callback, so it is queued
                // now; RenderThread runs it as an event after onSurfaceCreated and before the
                // first frame.
                mGLThread.setSize(width, height);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // Relies on onSurfaceTextureAvailable having created the thread first.
                mGLThread.setSize(width, height);
                DebugLog.log("onSurfaceTextureSizeChanged::"+width + " x " + height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                if (null != mGLThread) {
                    // requestExit already calls renderer.onDestroy, so with a live thread the
                    // renderer gets onDestroy twice.
                    mGLThread.requestExit();
                }
                if (null != mRenderer) {
                    mRenderer.onDestroy();
                }
                // True tells TextureView to release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    /**
     * Stops the thread only; nothing is done to the renderer here.
     */
    public void onDestroy() {
        if (null != mGLThread) {
            mGLThread.requestExit();
        }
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

    public void requestRender() {
        // Only forwarded in RENDERMODE_WHEN_DIRTY, and silently dropped while no thread exists.
        if (mRendererMode == RENDERMODE_WHEN_DIRTY) {
            if (null != mGLThread) {
                mGLThread.requestRender();
            }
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
     * Takes effect only for a thread created after this call.
     */
    public void setRenderer(GLRenderer renderer) {
        this.mRenderer = renderer;
    }

}
