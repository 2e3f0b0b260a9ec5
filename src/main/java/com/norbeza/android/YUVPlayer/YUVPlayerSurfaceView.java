/*
 * SurfaceView-based YUV player that creates a YuvRenderer, installs it in RENDERMODE_WHEN_DIRTY,
 * and forwards size, scale, rotation and orientation settings to it. Each non-null frame from
 * feedData is copied into the renderer and then triggers one render request.
 */
package com.norbeza.android.YUVPlayer;

import android.content.Context;

public class YUVPlayerSurfaceView extends GLESSurfaceViewBase {

    protected final static String TAG = "YUVPlayerView";

    private YuvRenderer renderer = null;


    public YUVPlayerSurfaceView(Context context, Object object) {

        super(context,object);
        // Runs right after the base constructor registers its surface callback, so the renderer
        // and mode are stored before surfaceCreated builds the thread from them.
        init(context);

    }

    private void init(Context context) {
        this.renderer = new YuvRenderer(context);
        setRenderer(renderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /**
     * Must be called before feedData; the renderer drops frames until a positive size is set.
     */
    public void setYuvDataSize(int width, int height) {
        renderer.setYuvDataSize(width, height);
    }

    public void setScaleType(int scaleType) {
        this.renderer.setScaleType(scaleType);
    }


    public void setCameraId(int cameraId) {

    }

    public void setDegree(int degree) {
        this.renderer.setDegree(degree);
    }

    /**
     * 设置view视图区域大小
     * @param viewWidth 视图宽度
     * @param viewHeight 视图高度
     */
    public void setViewSize(int viewWidth, int viewHeight) {
        this.renderer.setViewSize(viewWidth, viewHeight);
    }

    /**
     * 按横竖屏交换数据宽高
     * @param isLandscape 是否是横屏
     */
    public void isLandscape(boolean isLandscape) {
        this.renderer.setLandscape(isLandscape);
    }

    public void feedData(byte[] data, int frameType) {

        if (data == null) {
            return;
        }
        // The frame is copied under the renderer's lock before the request, so the woken thread
        // draws this frame or a newer one.
        renderer.feedData(data, frameType);
        requestRender();
    }


    @Override
    public void onPause() {
        // RenderThread.onPause already calls renderer.onPause, so nothing more is needed here.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        renderer.onDestroy();
    }




}
