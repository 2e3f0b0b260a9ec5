/*
 * A SurfaceView that runs its own render thread: surface callbacks on the UI thread start, resize
 * and stop a RenderThread, which sets up an EglHelper on the view's Surface and calls the
 * Renderer. The thread reads the view's surface, context, mode and renderer through a weak
 * reference. The UI thread signals creation, size and wake-ups through volatile flags and a lock.
 * With no renderer set the thread still loops but makes no callbacks and swaps nothing.
 */
package com.norbeza.android.EGLView;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.lang.ref.WeakReference;

import javax.microedition.khronos.egl.EGLContext;

public class EglSurfaceView extends SurfaceView implements SurfaceHolder.Callback{
    public EglSurfaceView(Context context) {
        this(context,null);
    }

    public EglSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    private EGLContext eglContext;
    private Surface surface;
    /**
     * init overrides this with RENDERMODE_WHEN_DIRTY; the render thread rereads the mode on every
     * pass.
     */
    private int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    private Renderer renderer;

    private RenderThread renderThread;

    /**
     * Called on the render thread: onSurfaceCreated once per new surface, onSurfaceChanged after
     * each size change, onDrawFrame before each buffer swap.
     */
    interface  Renderer {
        void onSurfaceCreated();
        void onSurfaceChanged(int width,int height);
        void onDrawFrame();
    }

    public EglSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        init();
    }

    private void init() {
        getHolder().addCallback(this);
        setZOrderMediaOverlay(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY;
    }

    /**
     * 提供EGLContext 给外部的线程
     */
    public EGLContext getEglContext() {
        // Also null just after surfaceCreated, until the new thread has built its EglHelper.
        if (null != renderThread) {
            return renderThread.getEglContext2();
        }
        return null;
    }

    /**
     * 设置模式
     * @param renderMode 设置渲染模式
     * RENDERMODE_CONTINUOUSLY 循环渲染，RENDERMODE_WHEN_DIRTY，懒加载模式
     */
    public void setRenderMode(int renderMode) {
        if (renderer == null) {
            throw new RuntimeException("must set render before");
        }
        this.renderMode = renderMode;
    }
    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public void requestRender() {
        // With no thread the request is dropped, not queued.
        if (null != renderThread) {
            renderThread.wakeRenderThread();
        }
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // surfaceDestroyed clears the field, so each new surface is taken here.
        if (null == surface) {
            surface = holder.getSurface();
        }
        renderThread = new RenderThread(new WeakReference<>(EglSurfaceView.this));
        // Set before start so the first pass calls onSurfaceCreated.
        renderThread.surfaceCreated = true;
        renderThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // SurfaceHolder calls this after surfaceCreated, so the thread exists; the size goes in
        // before the flag and the wake so the woken thread reads it.
        renderThread.width = width;
        renderThread.height = height;
        renderThread.sizeChanged = true;
        renderThread.wakeRenderThread();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Does not wait for the thread; EGL teardown happens on the render thread in finishEgl.
        renderThread.requestExit();
        renderThread = null;
        surface = null;
        eglContext = null;
    }

    private static class RenderThread extends Thread {
        private WeakReference<EglSurfaceView> viewRef;
        private EglHelper eglHelper;
        private volatile boolean exitRequested;
        /**
         * 渲染是否已经开始
         */
        private boolean hasRendered;

        /**
         * 新的Surface 已经创建
         */
        private volatile boolean surfaceCreated;
        /**
         * 尺寸是否改变
         */
        private volatile boolean sizeChanged;

        /**
         * 在没循环绘制模式时的渲染锁
         */
        private Object lock;

        /**
         * Guarded by lock; a wake that arrives before the thread waits leaves this true, so the
         * request is not lost.
         */
        private boolean renderRequested;

        /**
         * 视图的宽高
         */
        private volatile int width;
        private volatile int height;

        RenderThread(WeakReference<EglSurfaceView> viewRef) {
            this.viewRef = viewRef;
            exitRequested = false;
            hasRendered = false;
            lock = new Object();
        }

        @Override
        public void run() {
            super.run();
            try {
                renderLoop();
            } catch (Exception e) {
                Log.e("EglSurfaceView", "Render thread stopped", e);
            } finally {
                // Also runs when renderLoop throws; after renderLoop's own call it does nothing,
                // as eglHelper is already null.
                finishEgl();
            }
        }

        private void renderLoop() throws InterruptedException {
            eglHelper = new EglHelper();
            eglHelper.initEgl(viewRef.get().surface, viewRef.get().eglContext);

            while (true) {
                if (exitRequested) {
                    break;
                }
                // The first pass draws at once; later passes wait or sleep first.
                if (hasRendered) {
                    if (viewRef.get().renderMode == GLSurfaceView.RENDERMODE_WHEN_DIRTY) {
                        synchronized (lock) {
                            while (!exitRequested && !renderRequested) {
                                lock.wait();
                            }
                            renderRequested = false;
                        }
                        if (exitRequested) {
                            break;
                        }
                    } else if (viewRef.get().renderMode ==  GLSurfaceView.RENDERMODE_CONTINUOUSLY) {
                        // About 16 ms between passes, so at most roughly 62 passes a second.
                        Thread.sleep(16);
                    } else {
                        // Any other mode value ends the thread; run() logs the exception.
                        throw new IllegalArgumentException("renderMode");
                    }
                }
                // Pending creation, then pending size, then a draw: if surfaceChanged(1080, 1920)
                // came before the first pass, all three run in order; otherwise the size callback
                // waits for the pass surfaceChanged wakes.
                dispatchSurfaceCreated();
                dispatchSurfaceChanged(width, height);
                dispatchDrawFrame();
                hasRendered = true;
            }
            finishEgl();
        }

        private void dispatchSurfaceCreated() {
            if (surfaceCreated && viewRef.get().renderer != null) {
                // Cleared before the callback so a signal set during it survives; with no renderer
                // the flag stays pending for a later pass.
                surfaceCreated = false;
                viewRef.get().renderer.onSurfaceCreated();
            }
        }

        private void dispatchSurfaceChanged(int width, int height) {
            if (sizeChanged && viewRef.get().renderer != null) {
                sizeChanged = false;
                viewRef.get().renderer.onSurfaceChanged(width, height);
            }
        }

        private void dispatchDrawFrame() {
            if (viewRef.get().renderer == null) {
                return;
            }
            viewRef.get().renderer.onDrawFrame();
            // On the first pass hasRendered is still false, so onDrawFrame runs twice before the
            // one swap.
            if (!hasRendered) {
                viewRef.get().renderer.onDrawFrame();
            }
            eglHelper.swapBuffers();
        }

        void finishEgl() {
            if (eglHelper != null) {
                eglHelper.destroyEgl();
                eglHelper = null;
                // With lock null, later wake-ups do nothing.
                lock = null;
                viewRef = null;
            }
        }

        /**
         * Does nothing after finishEgl clears the lock.
         */
        void wakeRenderThread() {
            // Read once into a local so finishEgl nulling the field cannot fall between the null
            // check and the synchronized block.
            Object lock = this.lock;
            if (lock != null) {
                synchronized (lock) {
                    renderRequested = true;
                    lock.notifyAll();
                }
            }
        }

        void requestExit() {
            exitRequested = true;
            wakeRenderThread();
        }

        EGLContext getEglContext2() {
            return  eglHelper != null ? eglHelper.getEglContext() : null;
        }
    }
}
