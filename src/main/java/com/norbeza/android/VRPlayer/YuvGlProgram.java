/*
 * Renders YUV video frames onto the inside of a textured sphere with OpenGL ES 2.0. setupProgram
 * compiles and links the shaders, looks up uniform and attribute locations, creates three textures
 * and builds the sphere mesh. The upload methods fill those textures with the Y plane and either
 * separate U and V planes or one interleaved UV plane. draw then binds them, sets the projection,
 * view, model and rotation matrices and draws the sphere as triangles, while the fragment shader
 * converts YUV to RGB per pixel. Every GL call here needs a current GLES context, so these methods
 * run on the render thread.
 */
package com.norbeza.android.VRPlayer;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import com.norbeza.android.DebugLog;
import com.norbeza.android.util.MatrixConstants;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;

import static android.opengl.GLES20.*;

public class YuvGlProgram {
    private static String TAG = "MyGLProgram";
    public static final float[] identityMatrix = MatrixConstants.getOriginalMatrix();
    private int projMatrixHandle;
    private int viewMatrixHandle;
    private int modelMatrixHandle;
    private int rotateMatrixHandle;

    /**
     * Sphere positions, three floats per vertex, built by buildSphere and read by draw.
     */
    private FloatBuffer vertexBuffer;
    /**
     * Sphere texture coordinates, two floats per vertex, in the same vertex order as vertexBuffer.
     */
    private FloatBuffer texCoordBuffer;
    private int aPositionHandle;
    private int aCoordinateHandle;

    private int yuvTypeHandle;

    /**
     * Quad as four x,y corners in clip space; updateVertices rewrites it to fit the display size,
     * and it is copied into quadBuffer.
     */
    float[] quadVertices = new float[]{
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f
    };
    /**
     * Texture 0 holds Y, texture 1 holds U or the interleaved UV plane, and texture 2 holds V and
     * is bound only for three-plane frames.
     */
    private int[] textureIds = new int[3];
    private int[] samplerHandles = new int[3];

    private FloatBuffer quadBuffer = null;
    private FloatBuffer rotatedTexCoordBuffer = null;
    private int program;
    /**
     * Chooses which branch of updateVertices fits the quad; only 1538 and 1537 change the
     * vertices.
     */
    private int scaleMode = 1538;
    /**
     * Set by setViewSize once a video size is known, and cleared by draw after it recomputes the
     * display size and quad.
     */
    private boolean dirty = false;
    private int viewWidth;
    private int viewHeight;
    private int videoWidth;
    private int videoHeight;
    private int displayWidth = 0;
    private int displayHeight = 0;
    private int rotation = 0;
    private float[] viewMatrix = new float[16];
    private float[] projectionMatrix = new float[16];
    private float[] modelMatrix = new float[16];
    private float[] rotateMatrix = new float[16];
    int vertexCount = 0;
    /**
     * Radius 2 lies between the near plane at 1 and the far plane at 300 set in updateMatrices, so
     * the sphere around the camera stays inside the clip range.
     */
    private float sphereRadius = 2.0f;
    /**
     * Texture coordinate sets, four u,v pairs each, one per supported rotation; updateTexCoords
     * picks one by the rotation field.
     */
    private float[] texCoordsRot0;
    private float[] texCoordsRot180;
    private float[] texCoordsRot270;
    private float[] texCoordsRot90;
    String vertexShaderSource;
    String fragmentShaderSource;

    public YuvGlProgram() {
        float[] model = Arrays.copyOf(identityMatrix, 16);
        texCoordsRot0 = new float[]{0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};
        texCoordsRot180 = new float[]{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f};
        texCoordsRot270 = new float[]{0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f};
        texCoordsRot90 = new float[]{1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f};
        float[] texCoords = new float[]{0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f};
        float[] vertices = new float[]{-1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f, -1.0f};
        // The rotation matrix is applied after the model and view matrices and just before
        // projection, so it acts on camera-space positions.
        vertexShaderSource = "uniform mat4 uProjMatrix;\n" +
                "uniform mat4 uViewMatrix;\n" +
                "uniform mat4 uModelMatrix;\n" +
                "uniform mat4 uRotateMatrix;\n" +
                "\n" +
                "attribute vec3 aPosition;\n" +
                "attribute vec2 aCoordinate;\n" +
                "\n" +
                "varying vec2 tc;\n" +
                "\n" +
                "void main(){\n" +
                "gl_Position=uProjMatrix*uRotateMatrix*uViewMatrix*uModelMatrix*vec4(aPosition,1);\n" +
                "    tc=aCoordinate;\n" +
                "}";

        // Converts limited-range YUV to RGB with BT.601 coefficients: Y is offset by 16/255 and
        // scaled by 1.164, and U and V are centred by subtracting 128/255. yuvType 0 reads U and V
        // from separate textures, 1 reads U from the luminance channel and V from alpha of the UV
        // texture, and any other value swaps those two. Example: Y=235 with U=V=128 gives
        // (235−16)/255×1.164 ≈ 1.0, white.
        fragmentShaderSource = "precision mediump float;" +
                "uniform sampler2D samplerY;" +
                "uniform sampler2D samplerU;" +
                "uniform sampler2D samplerV;" +
                "uniform sampler2D samplerUV;" +
                "uniform int yuvType;" +
                "varying vec2 tc;" +
                "void main() {" +
                "  vec4 c = vec4((texture2D(samplerY, tc).r - 16./255.) * 1.164);" +
                "  vec4 U; vec4 V;" +
                "  if (yuvType == 0){" +
                "    U = vec4(texture2D(samplerU, tc).r - 128./255.);" +
                "    V = vec4(texture2D(samplerV, tc).r - 128./255.);" +
                "  } else if (yuvType == 1){" +
                "    U = vec4(texture2D(samplerUV, tc).r - 128./255.);" +
                "    V = vec4(texture2D(samplerUV, tc).a - 128./255.);" +
                "  } else {" +
                "    U = vec4(texture2D(samplerUV, tc).a - 128./255.);" +
                "    V = vec4(texture2D(samplerUV, tc).r - 128./255.);" +
                "  } " +
                "  c += V * vec4(1.596, -0.813, 0, 0);" +
                "  c += U * vec4(0, -0.392, 2.017, 0);" +
                "  c.a = 1.0;" +
                "  gl_FragColor = c;" +
                "}";

    }

    /**
     * Fits the video's aspect ratio inside the view: on the side where the video is relatively
     * wider it matches the view, and the other side is scaled in integer math. For a 1920x1080
     * video in a 1080x1920 view, 1.78 > 0.56, so displayWidth = 1080 and displayHeight =
     * 1080*1080/1920 = 607.
     */
    private void calculateViewport() {
        int width = this.videoWidth;
        int height = this.videoHeight;
        int initViewWidth = this.viewWidth;
        int initViewHeight = this.viewHeight;
        float videoAspectRatio = (float) width / (float) height;
        float viewAspectRatio = (float) initViewWidth / (float) initViewHeight;
        // Exact float equality; nearly equal ratios take the scaled branch, which then gives
        // almost the same size.
        if (videoAspectRatio == viewAspectRatio) {
            this.displayWidth = initViewWidth;
            this.displayHeight = initViewHeight;
        } else {
            if (videoAspectRatio > viewAspectRatio) {
                this.displayWidth = initViewWidth;
                this.displayHeight = initViewWidth * height / width;
            } else {
                this.displayHeight = initViewHeight;
                this.displayWidth = initViewHeight * width / height;
            }
        }
        DebugLog.log(videoWidth + " x " + videoHeight + " " + viewWidth + " x " + viewHeight);
    }//计算显示窗口的宽高

    /**
     * Rewrites quadVertices so the quad keeps the display aspect ratio within the view, in clip
     * coordinates from -1 to 1, then copies them into quadBuffer.
     */
    private void updateVertices() {
        int vw = this.viewWidth;
        int vh = this.viewHeight;
        int dw = this.displayWidth;
        int dh = this.displayHeight;
        float cvw = (float) vw;
        float cvh = (float) vh;
        float viewAr = cvw / cvh;
        float textureAr = (float) dw / (float) dh;
        if (viewAr == textureAr) {
            this.quadVertices[0] = -1.0F;
            this.quadVertices[1] = -1.0F;
            this.quadVertices[2] = 1.0F;
            this.quadVertices[3] = -1.0F;
            this.quadVertices[4] = -1.0F;
            this.quadVertices[5] = 1.0F;
            this.quadVertices[6] = 1.0F;
            this.quadVertices[7] = 1.0F;
        } else {
            float verticalMargin;
            float width;
            float height;
            float texLeft;
            // With 1538 the quad is shrunk and centred on the axis where the view has spare room,
            // so the whole picture fits. Example: a 1000x500 view and a 500x500 display give width
            // 500, margin 250 and texLeft 0.5, so x runs from -0.5 to 0.5.
            if (this.scaleMode == 1538) {
                if (viewAr > textureAr) {
                    // The product and quotient are int arithmetic, so the fraction is dropped
                    // before the cast to float.
                    width = (float) (vh * dw / dh);
                    verticalMargin = (cvw - width) / 2.0F;
                    texLeft = verticalMargin * 2.0F / cvw;
                    this.quadVertices[0] = -1.0F + texLeft;
                    this.quadVertices[1] = -1.0F;
                    this.quadVertices[2] = -1.0F + (width + verticalMargin) * 2.0F / cvw;
                    this.quadVertices[3] = -1.0F;
                    this.quadVertices[4] = -1.0F + texLeft;
                    this.quadVertices[5] = 1.0F;
                    this.quadVertices[6] = -1.0F + (width + verticalMargin) * 2.0F / cvw;
                    this.quadVertices[7] = 1.0F;
                }

                if (viewAr < textureAr) {
                    // Same centring on the vertical axis: y runs from 1 - 2(height+margin)/cvh at
                    // the bottom edge to 1 - 2·margin/cvh at the top, which is symmetric because
                    // height + 2·margin = cvh.
                    height = (float) (vw * dh / dw);
                    verticalMargin = (cvh - height) / 2.0F;
                    this.quadVertices[0] = -1.0F;
                    this.quadVertices[1] = 1.0F - 2.0F * (height + verticalMargin) / cvh;
                    this.quadVertices[2] = 1.0F;
                    this.quadVertices[3] = 1.0F - 2.0F * (height + verticalMargin) / cvh;
                    this.quadVertices[4] = -1.0F;
                    this.quadVertices[5] = 1.0F - 2.0F * verticalMargin / cvh;
                    this.quadVertices[6] = 1.0F;
                    this.quadVertices[7] = 1.0F - 2.0F * verticalMargin / cvh;
                }
            } else if (this.scaleMode == 1537) {
                if (viewAr < textureAr) {
                    width = (float) (vh * dw / dh);
                    verticalMargin = (cvw - width) / 2.0F;
                    texLeft = verticalMargin * 2.0F / cvw;
                    this.quadVertices[0] = -1.0F + texLeft;
                    this.quadVertices[1] = -1.0F;
                    this.quadVertices[2] = -1.0F + (width + verticalMargin) * 2.0F / cvw;
                    this.quadVertices[3] = -1.0F;
                    this.quadVertices[4] = -1.0F + texLeft;
                    this.quadVertices[5] = 1.0F;
                    this.quadVertices[6] = -1.0F + (width + verticalMargin) * 2.0F / cvw;
                    this.quadVertices[7] = 1.0F;
                }

                if (viewAr > textureAr) {
                    height = (float) (vw * dh / dw);
                    verticalMargin = (cvh - height) / 2.0F;
                    this.quadVertices[0] = -1.0F;
                    this.quadVertices[1] = 1.0F - 2.0F * (height + verticalMargin) / cvh;
                    this.quadVertices[2] = 1.0F;
                    this.quadVertices[3] = 1.0F - 2.0F * (height + verticalMargin) / cvh;
                    this.quadVertices[4] = -1.0F;
                    this.quadVertices[5] = 1.0F - 2.0F * verticalMargin / cvh;
                    this.quadVertices[6] = 1.0F;
                    this.quadVertices[7] = 1.0F - 2.0F * verticalMargin / cvh;
                }
            }
        }

        // Four bytes per float; GL reads client-side vertex data from a direct buffer in native
        // byte order.
        quadBuffer = (ByteBuffer
                .allocateDirect(4 * quadVertices.length)
                .order(ByteOrder.nativeOrder())
        )
                .asFloatBuffer()
                .put(quadVertices);
        quadBuffer.position(0);

    }//计算尺寸大小

    /**
     * Must run with the GL context current, as onSurfaceCreated does, and before any upload or
     * draw, since those use the program, the texture names and the sphere buffers made here.
     */
    public void setupProgram() {
        //编译顶点着色器与片段着色器
        int vertexShader = compileShader(GL_VERTEX_SHADER, vertexShaderSource);
        int fragmentShader = compileShader(GL_FRAGMENT_SHADER, fragmentShaderSource);

        program = glCreateProgram();
        checkGlError("glCreateProgram");

        glAttachShader(program, vertexShader);
        glAttachShader(program, fragmentShader);

        /*
         * link shader program
         * 判断是否link有错误
         */
        GLES20.glLinkProgram(program);
        int[] linkStatus = new int[2];
        GLES20.glGetProgramiv(program, GL_LINK_STATUS, linkStatus, 0);
        // On link failure the program is deleted and reset to 0; the error is logged and setup
        // carries on.
        if (linkStatus[0] != GLES20.GL_TRUE) {
            Log.w(TAG, "Could not link program: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        Log.d(TAG, "mProgram = " + program);
        checkGlError("glCreateProgram");

        // Three texture names are created once and reused for every frame; the upload methods
        // re-specify their contents each time.
        GLES20.glGenTextures(3, this.textureIds, 0);

        // A name the program does not have yields location -1, and GL ignores uniform updates sent
        // to location -1.
        projMatrixHandle = glGetUniformLocation(program, "uProjMatrix");
        checkGlError("glGetUniformLocation uProjMatrix ");

        viewMatrixHandle = glGetUniformLocation(program, "uViewMatrix");
        checkGlError("glGetUniformLocation uViewMatrix ");

        modelMatrixHandle = glGetUniformLocation(program, "uModelMatrix");
        checkGlError("glGetUniformLocation uModelMatrix ");

        rotateMatrixHandle = glGetUniformLocation(program, "uRotateMatrix");
        checkGlError("glGetUniformLocation uRotateMatrix ");

        aPositionHandle = glGetAttribLocation(program, "aPosition");
        checkGlError("glGetUniformLocation aPosition ");

        aCoordinateHandle = glGetAttribLocation(program, "aCoordinate");
        checkGlError("glGetUniformLocation aCoordinate ");

        // yuvType is a uniform in the fragment shader
        yuvTypeHandle = glGetUniformLocation(program, "yuvType");
        checkGlError("glGetUniformLocation yuvType ");


        checkGlError("glGenTextures");
        // Builds quadBuffer and picks the texture coordinates for the current rotation.
        this.updateTexCoords((float[]) null);



        // The sphere mesh depends only on sphereRadius, so it is built once per program setup.
        buildSphere();

    }

    /**
     * Only records the size; the viewport math runs later in draw, on the render thread. dirty
     * stays false until both video dimensions are positive.
     */
    public void setViewSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;

        if (videoWidth > 0 && videoHeight > 0) {
            dirty = true;
        }

    }

    /**
     * Uploads one byte per texel as GL_LUMINANCE into textureIds[textureIndex], so the shader
     * reads the sample from .r. CLAMP_TO_EDGE and a non-mipmap min filter are what GLES 2.0
     * requires for textures whose sizes are not powers of two. The image is re-specified on each
     * call, so a new frame size simply replaces the old one.
     */
    private void uploadLuminancePlane(final ByteBuffer plane, int width, int height, int textureIndex) {
        glBindTexture(GL_TEXTURE_2D, this.textureIds[textureIndex]);
        glTexParameteri(GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        glTexParameteri(GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        glTexParameteri(GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameteri(GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        glTexImage2D(GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, plane);
    }

    /**
     * Copies the first 16 floats, so m must have at least 16 elements, and later changes to m do
     * not reach the stored matrix.
     */
    public void setRotationMatrix(float[] m) {
        System.arraycopy(m, 0, this.rotateMatrix, 0, 16);
    }

    /**
     * Walks the polar angle angleStep from 0 to π and the longitude sliceStep from 0 to 2π in 2°
     * steps, emitting two triangles per cell, six vertices of three floats, for about 90×180
     * cells. Corners 0 and 1 lie on the current ring and 2 and 3 on the next, with 0 and 3 at the
     * current longitude.
     */
    private void buildSphere() {
        ArrayList<Float> vertices = new ArrayList<>();
        ArrayList<Float> texCoords = new ArrayList<>();
        // 2 degrees in radians
        double r = 0.03490658503988659;
        for (double angleStep = 0.0; angleStep < Math.PI; angleStep += r) {
            for (double sliceStep = 0.0; sliceStep < 2 * Math.PI; sliceStep += r) {
                // Spherical to Cartesian: z follows the angle from the +z pole, and x and y follow
                // the longitude around the z axis.
                float x0 = (float) (this.sphereRadius * Math.sin(angleStep) * Math.cos(sliceStep));
                float y0 = (float) (this.sphereRadius * Math.sin(angleStep) * Math.sin(sliceStep));
                float z0 = (float) (this.sphereRadius * Math.cos(angleStep));

                float x1 = (float) (this.sphereRadius * Math.sin(angleStep) * Math.cos(sliceStep + r));
                float y1 = (float) (this.sphereRadius * Math.sin(angleStep) * Math.sin(sliceStep + r));
                float z1 = (float) (this.sphereRadius * Math.cos(angleStep));

                float x2 = (float) (this.sphereRadius * Math.sin(angleStep + r) * Math.cos(sliceStep + r));
                float y2 = (float) (this.sphereRadius * Math.sin(angleStep + r) * Math.sin(sliceStep + r));
                float z2 = (float) (this.sphereRadius * Math.cos(angleStep + r));

                float x3 = (float) (this.sphereRadius * Math.sin(angleStep + r) * Math.cos(sliceStep));
                float y3 = (float) (this.sphereRadius * Math.sin(angleStep + r) * Math.sin(sliceStep));
                float z3 = (float) (this.sphereRadius * Math.cos(angleStep + r));

                // The first triangle is corners 1, 0, 3 and the second below is 1, 3, 2; together
                // they cover the cell.
                vertices.add(x1);
                vertices.add(y1);
                vertices.add(z1);
                vertices.add(x0);
                vertices.add(y0);
                vertices.add(z0);
                vertices.add(x3);
                vertices.add(y3);
                vertices.add(z3);


                // u = longitude/2π and v = polar angle/π, so one equirectangular frame wraps once
                // around the sphere; at sliceStep = π, u = 0.5.
                float tx0 = (float) (sliceStep / Math.PI / 2);
                float tx1 = (float) ((sliceStep + r) / Math.PI / 2);
                float tz0 = (float) (angleStep / Math.PI);
                float tz1 = (float) ((angleStep + r) / Math.PI);
                texCoords.add(tx1);
                texCoords.add(tz0);
                texCoords.add(tx0);
                texCoords.add(tz0);
                texCoords.add(tx0);
                texCoords.add(tz1);


                vertices.add(x1);
                vertices.add(y1);
                vertices.add(z1);
                vertices.add(x3);
                vertices.add(y3);
                vertices.add(z3);
                vertices.add(x2);
                vertices.add(y2);
                vertices.add(z2);

                texCoords.add(tx1);
                texCoords.add(tz0);
                texCoords.add(tx0);
                texCoords.add(tz1);
                texCoords.add(tx1);
                texCoords.add(tz1);


            }
        }
        // Three floats per vertex; the loop counts come from repeated float addition, so
        // vertexCount is read off the list rather than derived from 2°.
        vertexCount = vertices.size() / 3;

        vertexBuffer = toFloatBuffer(vertices);
        texCoordBuffer = toFloatBuffer(texCoords);


    }

    /**
     * Requires setupProgram to have run and the textures to hold a frame. If setViewSize marked
     * the state dirty, the display size and quad are recomputed first; then the sphere attributes,
     * yuvType and the four matrix fields are sent before the textures are bound.
     */
    public void draw(float[] rotateMatrix, int yuvType) {

        GLES20.glUseProgram(this.program);

        if (dirty) {
            dirty = false;
            calculateViewport();
            this.updateVertices();
        }
        // 传参赋值
        GLES20.glEnableVertexAttribArray(aPositionHandle);
        // Stride 0 means tightly packed data: 3 floats per position and 2 per texture coordinate.
        GLES20.glVertexAttribPointer(aPositionHandle, 3, GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(aCoordinateHandle);
        GLES20.glVertexAttribPointer(aCoordinateHandle, 2, GL_FLOAT, false, 0, texCoordBuffer);
        GLES20.glUniform1i(yuvTypeHandle, yuvType);

        // 将矩阵传给GPU
        GLES20.glUniformMatrix4fv(projMatrixHandle, 1, false, projectionMatrix, 0);
        GLES20.glUniformMatrix4fv(viewMatrixHandle, 1, false, viewMatrix, 0);
        GLES20.glUniformMatrix4fv(modelMatrixHandle, 1, false, modelMatrix, 0);
        GLES20.glUniformMatrix4fv(rotateMatrixHandle, 1, false, this.rotateMatrix, 0);
        // Three-plane frames bind Y, U and V; other types bind Y and the interleaved UV plane,
        // matching what the upload methods filled.
        int planCount;
        if (yuvType == 0) {
            planCount = 3;
            samplerHandles[0] = GLES20.glGetUniformLocation(this.program, "samplerY");
            samplerHandles[1] = GLES20.glGetUniformLocation(this.program, "samplerU");
            samplerHandles[2] = GLES20.glGetUniformLocation(this.program, "samplerV");
        } else {
            planCount = 2;
            samplerHandles[0] = GLES20.glGetUniformLocation(this.program, "samplerY");
            samplerHandles[1] = GLES20.glGetUniformLocation(this.program, "samplerUV");
        }


        // Sampler i is pointed at texture unit i, which holds textureIds[i]; for two planes unit 1
        // holds UV.
        for (int i = 0; i < planCount; i++) {
            GLES20.glActiveTexture(GL_TEXTURE0 + i);
            GLES20.glBindTexture(GL_TEXTURE_2D, this.textureIds[i]);
            GLES20.glUniform1i(samplerHandles[i], i);
        }

        GLES20.glDrawArrays(GL_TRIANGLES, 0, vertexCount);

        // glFinish blocks until the GPU has finished the draw, so the frame is complete when this
        // returns.
        GLES20.glFinish();
        GLES20.glDisableVertexAttribArray(aPositionHandle);
        GLES20.glDisableVertexAttribArray(aCoordinateHandle);
    }

    /**
     * 编译shader
     */
    private int compileShader(int shaderType, String source) {
        // Returns the shader name, or 0 if it could not be created or failed to compile.
        int shader = glCreateShader(shaderType);
        if (shader != 0) {
            // add the source code to the shader and compile it
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            if (compiled[0] == 0) {
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }
        return shader;
    }

    /**
     * Uploads an I420 frame: a full-size Y plane into texture 0 and quarter-size U and V planes
     * into 1 and 2, with strideY used as the texture width. For 1920x1080, U and V are 960x540;
     * odd sizes round down, so 1081 rows give 540.
     */
    public void uploadI420Planes(final ByteBuffer y, final ByteBuffer u, final ByteBuffer v,
                                 int strideY,
                                 int height) {
        this.uploadLuminancePlane(y, strideY, height, 0);
        int uvStride = strideY / 2;
        int uvHeight = height / 2;
        this.uploadLuminancePlane(u, uvStride, uvHeight, 1);
        this.uploadLuminancePlane(v, uvStride, uvHeight, 2);
    }

    /**
     * The interleaved chroma plane goes into texture 1 as GL_LUMINANCE_ALPHA, two bytes per texel
     * at half the Y width; the first byte of each pair lands in .r and the second in .a, which the
     * shader maps by yuvType. For 1920x1080 that is 960x540 texels, or 1920×540 bytes.
     */
    public void uploadNv12Planes(final ByteBuffer y, final ByteBuffer uv, int strideY, int height) {
        this.uploadLuminancePlane(y, strideY, height, 0);
        int uvStride = strideY / 2;
        int uvHeight = height / 2;
        this.uploadLuminanceAlphaPlane(uv, uvStride, uvHeight, 1);

    }

    private void uploadLuminanceAlphaPlane(final ByteBuffer plane, int width, int height,
                                           int textureIndex) {
        glBindTexture(GL_TEXTURE_2D, this.textureIds[textureIndex]);
        glTexParameteri(
                GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        glTexParameteri(
                GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        glTexParameteri(
                GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        glTexParameteri(
                GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexImage2D(GL_TEXTURE_2D,
                0,
                GLES20.GL_LUMINANCE_ALPHA,
                width,
                height, 0,
                GLES20.GL_LUMINANCE_ALPHA,
                GLES20.GL_UNSIGNED_BYTE,
                plane
        );
    }

    /**
     * Rebuilds quadBuffer from quadVertices and builds rotatedTexCoordBuffer from the coordinate
     * set for rotation; 0, 360 and any value other than 90, 180 or 270 use the unrotated set.
     */
    public void updateTexCoords(float[] rotatedTextureCoords) {
        this.quadBuffer = (ByteBuffer
                .allocateDirect(4 * this.quadVertices.length)
                .order(ByteOrder.nativeOrder())
        )
                .asFloatBuffer()
                .put(this.quadVertices);
        this.quadBuffer.position(0);

        switch (this.rotation) {
            case 90:
                this.rotatedTexCoordBuffer = (ByteBuffer
                        .allocateDirect(4 * this.texCoordsRot90.length)
                        .order(ByteOrder.nativeOrder())
                )
                        .asFloatBuffer()
                        .put(this.texCoordsRot90);
                this.rotatedTexCoordBuffer.position(0);
                break;
            case 180:
                this.rotatedTexCoordBuffer = (ByteBuffer
                        .allocateDirect(4 * this.texCoordsRot180.length)
                        .order(ByteOrder.nativeOrder())
                )
                        .asFloatBuffer()
                        .put(this.texCoordsRot180);
                this.rotatedTexCoordBuffer.position(0);
                break;
            case 270:
                this.rotatedTexCoordBuffer = (ByteBuffer
                        .allocateDirect(4 * this.texCoordsRot270.length)
                        .order(ByteOrder.nativeOrder())
                )
                        .asFloatBuffer()
                        .put(this.texCoordsRot270);
                this.rotatedTexCoordBuffer.position(0);
                break;
            case 0:
            case 360:
            default:
                this.rotatedTexCoordBuffer = (ByteBuffer
                        .allocateDirect(4 * this.texCoordsRot0.length)
                        .order(ByteOrder.nativeOrder())
                )
                        .asFloatBuffer()
                        .put(this.texCoordsRot0);
                this.rotatedTexCoordBuffer.position(0);
        }

    }

    /**
     * Sets a 45° perspective with near 1 and far 300, a view from the origin looking down -z with
     * +y up, and an identity model. With the eye at the sphere's centre, the camera sees the
     * sphere's inner surface.
     */
    public void updateMatrices(int width, int height) {
        ProjectionMatrix.setPerspectiveM(projectionMatrix, 0, 45.0f, (float) width / (float) height, 1f, 300f);
        Matrix.setLookAtM(viewMatrix, 0, 0, 0, 0, 0, 0, -1, 0, 1, 0);
        Matrix.setIdentityM(modelMatrix, 0);
    }

    /**
     * Unboxes the list into a direct, native-order FloatBuffer rewound to 0, the form
     * glVertexAttribPointer reads client arrays from, at 4 bytes per float.
     */
    private FloatBuffer toFloatBuffer(ArrayList<Float> coordsList) {
        float[] coords = new float[coordsList.size()];

        for (int i = 0; i < coords.length; i++) {
            coords[i] = coordsList.get(i);
        }
        ByteBuffer mCubeVerticesBuffer = ByteBuffer.allocateDirect(coordsList.size() * 4);
        mCubeVerticesBuffer.order(ByteOrder.nativeOrder());
        FloatBuffer textureVertices = mCubeVerticesBuffer.asFloatBuffer();
        textureVertices.put(coords);
        textureVertices.position(0);
        return textureVertices;

    }

    private void checkGlError(String op) {
        // glGetError returns one recorded flag per call, so the loop drains and logs each one
        // until it reports no error.
        for (int error = glGetError(); error != 0; error = glGetError()) {
            Log.e(TAG, "*****" + op + "error:" + error);
        }

    }

}
