/*
 * GLRenderer that displays raw YUV 4:2:0 frames through a YuvDrawer, either as separate Y, U and V
 * planes or as Y followed by interleaved UV. setYuvDataSize sets the frame size and sizes the
 * staging ByteBuffers. feedData copies frames into those buffers under this object's monitor, and
 * onDrawFrame, on the render thread, rewinds, uploads and draws the same buffers under the same
 * monitor. Frames are dropped until both onSurfaceChanged and setYuvDataSize have run.
 * updateVertices fits the frame's aspect ratio into the view by shrinking the quad along one axis.
 */
package com.norbeza.android.YUVPlayer;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

import com.norbeza.android.DebugLog;

import java.nio.ByteBuffer;

public class YuvRenderer implements GLRenderer {


    private YuvDrawer drawer = null;

    /**
     * Last size accepted by setYuvDataSize; setLandscape reads it to pick the drawer's data size.
     */
    private int frameWidth;
    private int frameHeight;

    /**
     * Set only by onSurfaceChanged; while either is 0, updateVertices returns without changing the
     * drawer.
     */
    private int viewWidth = 0;
    private int viewHeight = 0;

    /**
     * Written under this object's monitor; 0 until the first valid setYuvDataSize call.
     */
    private int dataWidth = 0;
    private int dataHeight = 0;

    private float[] matrix = new float[16];
    /**
     * Zero capacity until setYuvDataSize; onDrawFrame skips drawing while yBuffer has no capacity.
     */
    private ByteBuffer yBuffer = ByteBuffer.allocate(0);
    private ByteBuffer uBuffer = ByteBuffer.allocate(0);
    private ByteBuffer vBuffer = ByteBuffer.allocate(0);
    private ByteBuffer uvBuffer = ByteBuffer.allocate(0);

    private int frameType = 0;//0-三平面;其他-Y加交错UV
    /**
     * Set once the render thread has the viewport size; feedData stores nothing before that.
     */
    private boolean surfaceReady = false;
    /**
     * Set by setYuvDataSize once the buffers match the frame size.
     */
    private boolean dataReady = false;


    public YuvRenderer(Context context) {
        // onSurfaceCreated sets the clear color again on the render thread, where the EGL context
        // is current.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        this.drawer = new YuvDrawer();


    }

    @Override
    public void onSurfaceCreated() {
        GlUtils.log("GLESRendererImpl", GlUtils.getCallerInfo());
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        drawer.init();
        DebugLog.log("GLESRendererImpl============onSurfaceCreated");
    }


    @Override
    public void onSurfaceChanged(int width, int height) {

        GlUtils.log("GLESRendererImpl", GlUtils.getCallerInfo());
        DebugLog.log("GLESRendererImpl============onSurfaceChanged");
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glViewport(0, 0, width, height);

        this.viewWidth = width;
        this.viewHeight = height;
        this.viewWidth = width;
        this.viewHeight = height;
        DebugLog.log("    GLESRenderer===" + width + " x " + height+" "+dataWidth+" x "+dataHeight);
        // 数据宽高和view的宽高不一致时可能会需要对纹理图片进行拉伸或收缩变换
        // 在数据尺寸改变和view尺寸改变的时候都需要进行纹理顶点坐标映射矩阵更新
        if (dataWidth > 0 && dataHeight > 0) {
            updateVertices(dataWidth, dataHeight);
        }
        drawer.setViewSize(width, height);
        // From here on, feedData stores frames once a data size is also set.
        surfaceReady = true;

        Log.d("GLESRendererImpl", "onSurfaceChanged width:" + width + " * height:" + height);
    }

    /**
     * 设置缩放类型
     */
    public void setScaleType(int scaleType) {
        drawer.setScaleType(scaleType);
    }


    /**
     * Only the drawer learns this size; viewWidth and viewHeight, which updateVertices uses, stay
     * unchanged.
     */
    public void setViewSize(int viewWidth, int viewHeight) {
        drawer.setViewSize(viewWidth, viewHeight);
    }

    /**
     * 设置旋转角度
     *
     * @param degree 旋转角度
     */
    public void setDegree(int degree) {
        drawer.setDegree(degree);
    }

    public void setLandscape(boolean isLandscape) {
        // True passes the frame size as given, false swaps it; for a 640x480 frame, portrait gives
        // the drawer 480x640. Before any data size is set both values are 0.
        if (isLandscape) {
            drawer.setDataSize(frameWidth, frameHeight);
        } else {
            drawer.setDataSize(frameHeight, frameWidth);
        }
    }

    public void setYuvDataSize(int width, int height) {
        // Non-positive or unchanged sizes are ignored, so repeated calls with the same size keep
        // the buffers.
        if (width <= 0 || height <= 0 || (width == dataWidth && height == dataHeight)) {
            return;
        }
        frameWidth = width;
        frameHeight = height;
        // Vertices and drawer size are updated on the caller's thread, outside the lock.
        updateVertices(width, height);
        drawer.setDataSize(width, height);

        // For 640x480: Y is 307200 bytes, U and V 76800 each, and interleaved UV 153600, for
        // 460800 bytes per frame (1.5 bytes per pixel).
        int lengthY = width * height;
        int lengthU = lengthY / 4;
        int lengthV = lengthY / 4;
        // The size and buffers are replaced under the same lock that feedData and onDrawFrame hold.
        synchronized(this) {
            dataWidth = width;
            dataHeight = height;
            yBuffer = ByteBuffer.allocate(lengthY);
            uBuffer = ByteBuffer.allocate(lengthU);
            vBuffer = ByteBuffer.allocate(lengthV);
            uvBuffer = ByteBuffer.allocate(lengthU + lengthV);
            dataReady = true;
        }
    }


    @Override
    public void onDrawFrame() {
        if (dataReady) {
            synchronized (this) {
                if (yBuffer.capacity() > 0) {

                    // feedData's put leaves each position at the end of its data, so buffers are
                    // rewound before upload.
                    yBuffer.position(0);
                    if (frameType == 0) {
                        uBuffer.position(0);
                        vBuffer.position(0);
                        drawer.updatePlanarData(yBuffer, uBuffer, vBuffer, dataWidth, dataHeight);
                    } else {
                        uvBuffer.position(0);
                        drawer.updateSemiPlanarData(yBuffer, uvBuffer, dataWidth, dataHeight);
                    }

                    // The clear follows the upload and precedes the draw; exceptions from draw are
                    // printed so the render loop keeps running.
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    try {
                        this.drawer.draw(matrix, frameType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }


    }


    /**
     * Compares the view's height/width ratio with the frame's. A 1080x1920 view gives 1.778 and a
     * 640x480 frame 0.75, so the last branch uses scale 0.75/1.778 = 0.42: full width, with height
     * limited to -0.42..0.42. A 1920x1080 view (0.5625) with a 480x640 frame (1.333) takes the
     * middle branch: width limited to ±0.42, full height.
     */
    private void updateVertices(int dataW, int dataH) {
        // 计算纹理顶点坐标变换
        float viewW = 1.0f;
        if( this.viewWidth >0 && this.viewHeight > 0){
            viewW = this.viewHeight / (float) this.viewWidth;
        }else{
            // Without a view size there is nothing to fit against; onSurfaceChanged calls this
            // again once the size is known.
            return;
        }

        float dataH1 = dataH / (float) dataW;

        if (viewW == dataH1) {
            drawer.setVertices(drawer.defaultVertices);
        } else if (viewW < dataH1) {
            float scaleHeight = viewW / dataH1;
            float[] vertex = new float[8];
            // Corners in the order bottom-left, bottom-right, top-left, top-right.
            vertex[0] = -scaleHeight;
            vertex[1] = -1.0f;
            vertex[2] = scaleHeight;
            vertex[3] = -1.0f;
            vertex[4] = -scaleHeight;
            vertex[5] = 1.0f;
            vertex[6] = scaleHeight;
            vertex[7] = 1.0f;

            drawer.setVertices(vertex);

        } else {
            float scaleWidth = dataH1 / viewW;
            float[] vertex = new float[8];
            vertex[0] = -1.0f;
            vertex[1] = -scaleWidth;
            vertex[2] = 1.0f;
            vertex[3] = -scaleWidth;
            vertex[4] = -1.0f;
            vertex[5] = scaleWidth;
            vertex[6] = 1.0f;
            vertex[7] = scaleWidth;

            drawer.setVertices(vertex);
        }
        // Sends the view size again with the new vertices.
        drawer.setViewSize(this.viewWidth, this.viewHeight);
    }


    /**
     * 外部调用更新数据
     * @param data yuv数据
     * @param frameType 数据类型 0 为Y、U、V三平面，其他为Y加交错UV
     */
    public void feedData(byte[] data, int frameType) {
        // data must hold at least width*height*3/2 bytes, or ByteBuffer.put throws
        // IndexOutOfBoundsException. For 640x480 planar: Y at 0 (307200 bytes), U at 307200 and V
        // at 384000 (76800 each); interleaved UV starts at 307200 and is 153600 bytes.
        synchronized (this) {
            if (surfaceReady && dataReady) {
                // Stored under the same lock as the buffers, so onDrawFrame never pairs one
                // frame's type with another frame's data.
                this.frameType = frameType;
                if (frameType == 0) {
                    yBuffer.clear();
                    uBuffer.clear();
                    vBuffer.clear();
                    yBuffer.put(data, 0, dataWidth * dataHeight);
                    uBuffer.put(data, dataWidth * dataHeight, dataWidth * dataHeight / 4);
                    vBuffer.put(data, dataWidth * dataHeight * 5 / 4, dataWidth * dataHeight / 4);
                } else {
                    yBuffer.clear();
                    uvBuffer.clear();
                    yBuffer.put(data, 0, dataWidth * dataHeight);
                    uvBuffer.put(data, dataWidth * dataHeight, dataWidth * dataHeight / 2);

                }

            }
        }

    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }


}
