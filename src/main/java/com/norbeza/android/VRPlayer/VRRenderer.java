/*
 * Drives YuvGlProgram from GLSurfaceView's render thread. onSurfaceCreated compiles the shaders
 * and builds the sphere, onSurfaceChanged records the surface size and rebuilds the matrices, and
 * onDrawFrame uploads the held planes as textures and draws them. The fields hold the latest
 * frame's planes, its video size and yuvType, which picks three-plane or two-plane upload.
 */
package com.norbeza.android.VRPlayer;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.norbeza.android.YUVPlayer.GlUtils;
import com.norbeza.android.DebugLog;

import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class VRRenderer implements GLSurfaceView.Renderer {

    private YuvGlProgram program = new YuvGlProgram();
    private int width = 0;
    private int height = 0;
    private int videoWidth = 0;
    private int videoHeight = 0;
    private ByteBuffer yBuffer = ByteBuffer.allocate(0);
    private ByteBuffer uBuffer = ByteBuffer.allocate(0);
    private ByteBuffer vBuffer = ByteBuffer.allocate(0);
    private ByteBuffer uvBuffer = ByteBuffer.allocate(0);
    private int yuvType = 0;
    /**
     * onDrawFrame draws nothing while this is false.
     */
    private boolean hasFrame = false;

    public VRRenderer(GLSurfaceView surface) {


    }

    private void updateViewport(int width, int height) {
        if (this.width > 0 && this.height > 0) {
            this.program.setViewSize(this.width, this.height);
        }

    }


    @Override
    public void onDrawFrame(GL10 gl) {
        if (!this.hasFrame) return;
        // The lock is the renderer's own monitor, so code that replaces the plane buffers while
        // holding it cannot swap them mid-upload.
        synchronized (this) {
            if (this.yBuffer.capacity() > 0) {
                // Positions are rewound because the texture upload reads each buffer from its
                // current position.
                this.yBuffer.position(0);
                if (this.yuvType == 0) {
                    this.uBuffer.position(0);
                    this.vBuffer.position(0);
                    this.program.uploadI420Planes(this.yBuffer, this.uBuffer, this.vBuffer, this.videoWidth, this.videoHeight);
                } else {
                    this.uvBuffer.position(0);
                    this.program.uploadNv12Planes(this.yBuffer, this.uvBuffer, this.videoWidth, this.videoHeight);
                }

                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                try {
                    // Exceptions are printed and swallowed so a failed draw does not end the
                    // render thread.
                    this.program.draw(null, this.yuvType);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }


            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GlUtils.log("GLUtils", GlUtils.getGlInfo());
        DebugLog.log("VR============onSurfaceChanged");
        GLES20.glClearColor(0f, 0f, 0f, 1.0f);
        GLES20.glViewport(0, 0, width, height);
        this.width = width;
        this.height = height;
        DebugLog.log("    VRRenderer===" + width + " x " + height + " " + this.videoWidth + " x " + this.videoHeight);
        if (this.videoWidth > 0 && this.videoHeight > 0) {
            this.updateViewport(this.videoWidth, this.videoHeight);
        }
        this.program.setViewSize(width, height);
        // The projection's aspect follows the new surface, so the sphere is not stretched after
        // the surface changes shape.
        this.program.updateMatrices(width, height);
        Log.d("GLUtils", "onSurfaceChanged width:" + width + " * height:" + height);
    }


    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
        program.setupProgram();
    }

    public void setRotationMatrix(float[] m) {
        program.setRotationMatrix(m);
    }

}
