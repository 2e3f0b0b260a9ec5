/*
 * TextureView-based YUV player that creates a YuvRenderer, installs it in RENDERMODE_WHEN_DIRTY,
 * and forwards size, scale, rotation and orientation settings to it. Each non-null frame from
 * feedData is copied into the renderer and then triggers one render request.
 */
package com.norbeza.android.YUVPlayer;

import android.content.Context;

public class YUVPlayerTextureView extends GLESTextureView {
    protected final static String TAG = "YUVPlayerView";

    private YuvRenderer renderer = null;

    public YUVPlayerTextureView(Context context, Object object) {

        super(context,object);
        // The renderer and mode are stored here, before onSurfaceTextureAvailable builds the
        // thread from them.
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
        // Copied under the renderer's lock before the request, so the woken thread sees this
        // frame.
        renderer.feedData(data, frameType);
        requestRender();
    }


    @Override
    public void onPause() {
        super.onPause();
        // With a live thread, super.onPause already reached renderer.onPause, so the renderer gets
        // it twice; without a thread it gets it once.
        renderer.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Likewise the renderer gets onResume twice when a thread exists.
        renderer.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        renderer.onDestroy();
    }



}
