/*
 * Adapts YuvRenderer to GLSurfaceView: the YUV renderer, with its GL program and textures, is made
 * in onSurfaceCreated on the GL thread, the viewport follows each size change, and each frame
 * clears the color buffer before drawing.
 */
package com.norbeza.android.EGLView;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GlRenderer implements GLSurfaceView.Renderer {
    private YuvRenderer yuvRenderer;
    private Context context;

    public GlRenderer(Context context) {
        this.context = context;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        yuvRenderer = new YuvRenderer(context);
        yuvRenderer.initGl();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        yuvRenderer.drawFrame();
    }
}
