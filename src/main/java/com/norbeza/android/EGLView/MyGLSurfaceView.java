/*
 * Configures a GLSurfaceView for GLES 2.0 with a translucent surface placed above the window,
 * rendering through GlRenderer only when a render is requested.
 */
package com.norbeza.android.EGLView;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class MyGLSurfaceView extends GLSurfaceView {
    private GlRenderer renderer;

    public MyGLSurfaceView(Context context) {
        this(context,null);
    }
    public MyGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must come before setRenderer, which starts the GL thread with this version.
        setEGLContextClientVersion(2);
        setZOrderOnTop(true);
        setZOrderMediaOverlay(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        renderer = new GlRenderer(context);
        setRenderer(renderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }
}
