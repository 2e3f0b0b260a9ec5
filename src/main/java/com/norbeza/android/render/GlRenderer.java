/*
 * Renders a camera preview that arrives through a SurfaceTexture bound to an external OES texture.
 * onSurfaceCreated makes the texture, a SurfaceTexture on it and the shader program. The camera
 * must take the SurfaceTexture from getSurfaceTexture after that, and again after any later
 * surface creation, because the old one is released. Each onDrawFrame latches the newest image and
 * draws one quad whose corners can reach past the view edges, so the picture covers the view
 * without distortion. Sizes, orientation and camera id are volatile so other threads can set them
 * between frames.
 */
package com.norbeza.android.render;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.norbeza.android.EGLView.ShaderUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws GLCameraView's camera preview. The camera writes into an external (OES) texture through
 * getSurfaceTexture; each onDrawFrame takes the newest image and fills the view with it, turned
 * upright in portrait and mirrored for the front camera. Call everything but the setters on the GL
 * thread.
 */
public class GlRenderer {

    private static final String VERTEX = "attribute vec4 aPosition;attribute vec4 aCoord;uniform mat4 uTexMatrix;"
            + "varying vec2 tc;void main(){gl_Position=aPosition;tc=(uTexMatrix*aCoord).xy;}";
    private static final String FRAGMENT = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;varying vec2 tc;uniform samplerExternalOES sampler;"
            + "void main(){gl_FragColor=texture2D(sampler,tc);}";

    /**
     * Refilled from the SurfaceTexture on every frame, so one array is reused.
     */
    private final float[] texMatrix = new float[16];
    private SurfaceTexture surfaceTexture;
    private int program, texture;
    private volatile int viewWidth, viewHeight, previewWidth, previewHeight, cameraId;
    private volatile boolean portrait;

    /**
     * Neither argument is used; all GL setup waits for onSurfaceCreated.
     */
    public GlRenderer(Resources resources, Context context) {
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        texture = ids[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Called again when the GL surface is re-created. The old SurfaceTexture is released, and
        // from then on getSurfaceTexture returns the new one.
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        surfaceTexture = new SurfaceTexture(texture);
        program = ShaderUtil.createProgram(VERTEX, FRAGMENT);
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    /** Size of the picture as shown (already turned for portrait by the caller). */
    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    public void setOrientation(boolean portrait) {
        this.portrait = portrait;
    }

    /** Camera 1 is the front one, whose picture is mirrored. */
    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Before onSurfaceCreated there is no texture, so only the clear is done.
        if (surfaceTexture == null) {
            return;
        }
        // This needs this context current on the GL thread. It makes the newest camera image the
        // texture contents, and the matrix fetched next belongs to that image.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(texMatrix);
        // Fill the view: the side of the picture that is relatively longer goes past the edges.
        float x = 1f, y = 1f;
        // While any size is still zero the quad is the whole view, and the picture is stretched to
        // it.
        if (viewWidth > 0 && viewHeight > 0 && previewWidth > 0 && previewHeight > 0) {
            // Example: a 1280x720 preview in a 1080x1080 view gives ratio 1.778/1 = 1.778 > 1. So
            // x = 1.778, about 22% of the picture width falls off each side, and the height fits
            // exactly. Equal aspect ratios give ratio 1 and no cut.
            float ratio = (previewWidth / (float) previewHeight) / (viewWidth / (float) viewHeight);
            if (ratio > 1) {
                x = ratio;
            } else {
                y = 1 / ratio;
            }
        }
        // Negating x swaps the left and right corners, which mirrors the picture horizontally.
        if (cameraId == 1) {
            x = -x;
        }
        // corners bottom-left, bottom-right, top-left, top-right; portrait turns the sensor image
        float[] coords = portrait ? new float[]{1, 0, 1, 1, 0, 0, 0, 1} : new float[]{0, 0, 1, 0, 0, 1, 1, 1};
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int coord = GLES20.glGetAttribLocation(program, "aCoord");
        GLES20.glEnableVertexAttribArray(position);
        // Clip-space quad in strip order: bottom-left, bottom-right, top-left, top-right, the same
        // order as coords.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, floats(new float[]{-x, -y, x, -y, -x, y, x, y}));
        GLES20.glEnableVertexAttribArray(coord);
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 0, floats(coords));
        // The vertex shader multiplies each corner's coords by this matrix, so the
        // SurfaceTexture's own transform is applied on top of the portrait turn.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sampler"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(coord);
    }

    private static FloatBuffer floats(float[] values) {
        // glVertexAttribPointer needs a direct buffer in native byte order; a new one is made on
        // each call.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
