/*
 * Sets up a GLSurfaceView for OpenGL ES 2.0 that draws through a VRRenderer on a translucent
 * surface placed above other views, and passes rotation matrices to that renderer through
 * setMatrix. Both constructors run init, which first checks the device's GLES version, and frames
 * are drawn only on request.
 */
package com.norbeza.android.VRPlayer;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.norbeza.android.DebugLog;

public class MVRGLSurfaceView extends GLSurfaceView {



    private VRRenderer renderer;

    public MVRGLSurfaceView(Context context) {
        super(context);
        init();
    }

    protected void init() {
        if (!isGles2Supported(getContext())) {
            Toast.makeText(getContext(), "您的手机不支持opengl2.0", Toast.LENGTH_SHORT).show();
            // Without GLES 2.0 no renderer is created or attached, so renderer stays null.
            return;
        }
        /*
         *让Surface view(GLsurface view由surface、render、glthread组成)
         * 处于所有view的最上层（最顶部）
         */
        setZOrderOnTop(true);
        /*
         *  让Surface view处于它的所有父view之上，但是比上者压下一点
         */
        setZOrderMediaOverlay(true);
        /*
         *  设置像素格式为半透明
         */
        getHolder().setFormat(PixelFormat.TRANSLUCENT);

        renderer = new VRRenderer(this);
        setEGLContextClientVersion(2);
        setRenderer(renderer);
        // In this mode a frame is drawn only after requestRender or a surface change, not
        // continuously.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        setClickable(true);
        setOnTouchListener(new TouchListener());



    }

    public void setMatrix(float[] m) {
        renderer.setRotationMatrix(m);
    }

    public MVRGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    private boolean isGles2Supported(Context context) {
        ActivityManager activityManager =
                (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = activityManager.getDeviceConfigurationInfo();
        // reqGlEsVersion keeps the major version in its upper 16 bits, so 0x20000 means 2.0 and
        // any higher version also passes.
        return info.reqGlEsVersion >= 0x20000;

    }

    private class TouchListener implements OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent e) {
            DebugLog.log("ddd ===" + e.getX());
            // Returning true consumes every touch, so it goes no further than this log.
            return true;
        }
    }

}
