package com.norbeza.android.YUVPlayer;

import android.opengl.GLES20;

import com.norbeza.android.EGLView.ShaderUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a YUV frame on a quad with GLES 2.0: I420 as three luminance textures, or NV12 as a
 * luminance and a luminance-alpha texture, turned into RGB (BT.601) by the fragment shader. GL calls
 * need the thread whose context is current, after init.
 */
public class YuvDrawer {

    /** The whole view: bottom-left, bottom-right, top-left, top-right. */
    public final float[] defaultVertices = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /** Texture corners in the same order, the frame's first row at the top. */
    private static final float[] TEXTURE = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};
    /** Corner indices clockwise from the top-left, for turning the picture. */
    private static final int[] CLOCKWISE = {2, 3, 1, 0};
    private static final String VERTEX = "attribute vec4 aPosition;attribute vec2 aCoord;varying vec2 tc;"
            + "void main(){gl_Position=aPosition;tc=aCoord;}";
    private static final String FRAGMENT = "precision mediump float;varying vec2 tc;uniform int nv12;"
            + "uniform sampler2D samplerY;uniform sampler2D samplerU;uniform sampler2D samplerV;"
            + "void main(){float y=(texture2D(samplerY,tc).r-16./255.)*1.164;vec4 c=texture2D(samplerU,tc);"
            + "float u=c.r-.5;float v=(nv12==1?c.a:texture2D(samplerV,tc).r)-.5;"
            + "gl_FragColor=vec4(y+1.596*v,y-.392*u-.813*v,y+2.017*u,1.);}";

    private final int[] textures = new int[3];
    private int program;
    private float[] vertices = defaultVertices;
    private int viewWidth, viewHeight, dataWidth, dataHeight, scaleType, degree;

    public void init() {
        program = ShaderUtil.createProgram(VERTEX, FRAGMENT);
        GLES20.glGenTextures(3, textures, 0);
    }

    /** Where the picture goes; a set scale type places it again on the next size change. */
    public void setVertices(float[] vertices) {
        this.vertices = vertices;
    }

    /**
     * 1538 shows the whole picture (bars on two sides), 1537 fills the view (two sides cut off);
     * 0 keeps the vertices given through setVertices.
     */
    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
        fit();
    }

    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        fit();
    }

    public void setDataSize(int width, int height) {
        dataWidth = width;
        dataHeight = height;
        fit();
    }

    /** Turns the picture clockwise by 0, 90, 180 or 270 degrees. */
    public void setDegree(int degree) {
        this.degree = degree;
        fit();
    }

    private void fit() {
        if (scaleType == 0 || viewWidth <= 0 || viewHeight <= 0 || dataWidth <= 0 || dataHeight <= 0) {
            return;
        }
        boolean turned = degree % 180 != 0;
        float picture = turned ? dataHeight / (float) dataWidth : dataWidth / (float) dataHeight;
        float ratio = picture / (viewWidth / (float) viewHeight);
        float x = 1f, y = 1f;
        // ratio > 1: the picture is wider than the view
        if ((ratio > 1) == (scaleType == 1538)) {
            y = 1 / ratio;
        } else {
            x = ratio;
        }
        vertices = new float[]{-x, -y, x, -y, -x, y, x, y};
    }

    public void updatePlanarData(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height) {
        upload(0, y, width, height, GLES20.GL_LUMINANCE);
        upload(1, u, width / 2, height / 2, GLES20.GL_LUMINANCE);
        upload(2, v, width / 2, height / 2, GLES20.GL_LUMINANCE);
    }

    public void updateSemiPlanarData(ByteBuffer y, ByteBuffer uv, int width, int height) {
        upload(0, y, width, height, GLES20.GL_LUMINANCE);
        upload(1, uv, width / 2, height / 2, GLES20.GL_LUMINANCE_ALPHA);
    }

    private void upload(int index, ByteBuffer plane, int width, int height, int format) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[index]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, format, width, height, 0, format, GLES20.GL_UNSIGNED_BYTE, plane);
    }

    /**
     * Draws the last uploaded frame: frameType 0 is I420, any other NV12. The vertices place the
     * picture, so matrix is not applied.
     */
    public void draw(float[] matrix, int frameType) {
        float[] texture = new float[8];
        int turns = degree / 90;
        for (int i = 0; i < 4; i++) {
            int from = CLOCKWISE[((i - turns) % 4 + 4) % 4], to = CLOCKWISE[i];
            texture[to * 2] = TEXTURE[from * 2];
            texture[to * 2 + 1] = TEXTURE[from * 2 + 1];
        }
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int coord = GLES20.glGetAttribLocation(program, "aCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, floats(vertices));
        GLES20.glEnableVertexAttribArray(coord);
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 0, floats(texture));
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "nv12"), frameType == 0 ? 0 : 1);
        String[] samplers = {"samplerY", "samplerU", "samplerV"};
        for (int i = 0; i < samplers.length; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, samplers[i]), i);
        }
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(coord);
    }

    private static FloatBuffer floats(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
