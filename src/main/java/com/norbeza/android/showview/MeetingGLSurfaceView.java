package com.norbeza.android.showview;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.norbeza.android.YUVPlayer.YuvDrawer;

import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A member's video in the meeting room: draws the newest I420 frame handed to update, placed as
 * setScaleType says, and redraws only when a frame comes.
 */
public class MeetingGLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {

    private final YuvDrawer drawer = new YuvDrawer();
    private ByteBuffer y, u, v;
    private int height, stride;

    public MeetingGLSurfaceView(Context context) {
        this(context, null);
    }

    public MeetingGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /** 1538: the whole picture with bars; 1537: the view filled, the picture cut. */
    public synchronized void setScaleType(int scaleType) {
        drawer.setScaleType(scaleType);
    }

    /** Size of the frames that follow; stride is the length of a Y row (at least width). */
    public synchronized void update(int width, int height, int stride) {
        if (y == null || height != this.height || stride != this.stride) {
            this.height = height;
            this.stride = stride;
            y = ByteBuffer.allocateDirect(stride * height);
            u = ByteBuffer.allocateDirect(stride / 2 * (height / 2));
            v = ByteBuffer.allocateDirect(stride / 2 * (height / 2));
        }
        drawer.setDataSize(width, height);
    }

    /** One frame's planes, of the size last given; frames of another stride are dropped. */
    public void update(byte[] Y, byte[] U, byte[] V, int stride) {
        synchronized (this) {
            if (y == null || stride != this.stride) {
                return;
            }
            copy(Y, y);
            copy(U, u);
            copy(V, v);
        }
        requestRender();
    }

    private static void copy(byte[] plane, ByteBuffer buffer) {
        buffer.clear();
        buffer.put(plane, 0, Math.min(plane.length, buffer.capacity()));
        buffer.position(0);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        drawer.init();
    }

    @Override
    public synchronized void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        drawer.setViewSize(width, height);
    }

    @Override
    public synchronized void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (y != null) {
            drawer.updatePlanarData(y, u, v, stride, height);
            drawer.draw(null, 0);
        }
    }
}
