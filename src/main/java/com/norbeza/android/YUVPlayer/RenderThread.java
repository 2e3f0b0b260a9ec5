/*
 * Thread that owns an EGL display, an OpenGL ES 2.0 context and a window surface for the given
 * surface object, and drives a GLRenderer with them. run sets up EGL, calls onSurfaceCreated, then
 * loops: run queued events, draw a frame, swap buffers, and block in waitForSignal while paused or
 * in RENDERMODE_WHEN_DIRTY. Other threads reach it through volatile flags and the pauseLock
 * monitor. requestRender sets renderRequested and notifies; requestExit clears running and wakes
 * the loop so it can release EGL and end. Work that needs the GL context, such as resizing, goes
 * through eventQueue so it runs on this thread before the next frame.
 */
package com.norbeza.android.YUVPlayer;

import android.opengl.EGL14;
import android.opengl.GLUtils;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

class RenderThread extends Thread {

    // EGL
    private EGL10 egl;
    /**
     * These handles start as the EGL "none" values and are filled by initEgl on this thread.
     */
    private EGLDisplay eglDisplay = EGL10.EGL_NO_DISPLAY;
    private EGLSurface eglSurface = EGL10.EGL_NO_SURFACE;
    private EGLContext eglContext = EGL10.EGL_NO_CONTEXT;

    private EventQueue eventQueue = new EventQueue();
    /**
     * Cleared by requestExit from another thread; the loop checks it once per iteration, so the
     * current frame still finishes.
     */
    private volatile boolean running = true;
    /**
     * Monitor that guards renderRequested and on which waitForSignal blocks.
     */
    private Object pauseLock = new Object();
    private volatile boolean paused = false;
    // Guarded by pauseLock; set by requestRender and consumed by waitForSignal.
    private boolean renderRequested = false;

    /**
     * Compared against RENDERMODE_WHEN_DIRTY (0); any other value keeps the loop drawing without
     * waiting.
     */
    private int renderMode = GLESTextureView.RENDERMODE_CONTINUOUSLY;

    private GLRenderer renderer;
    /**
     * Passed unchanged to eglCreateWindowSurface; in this program it is either a Surface or a
     * SurfaceTexture.
     */
    private Object surface;

    public RenderThread(Object surface, GLRenderer renderer) {
        this.surface = surface;
        this.renderer = renderer;
    }

    /**
     * Runs on this thread after the loop ends; destroys the context and surface and resets both
     * handles, but the display is not terminated.
     */
    private void releaseEgl() {
        GlUtils.log("GLESTVThread", GlUtils.getCallerInfo());

        egl.eglDestroyContext(eglDisplay, eglContext);
        egl.eglDestroySurface(eglDisplay, eglSurface);

        eglContext = EGL10.EGL_NO_CONTEXT;
        eglSurface = EGL10.EGL_NO_SURFACE;
    }

    private void initEgl() {
        GlUtils.log("GLESTVThread", GlUtils.getCallerInfo());

        egl = (EGL10) EGLContext.getEGL();
        eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

        // Check display
        if (eglDisplay == EGL10.EGL_NO_DISPLAY) {
            throw new RuntimeException("eglGetdisplay failed : " + GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        // Initialize display
        int versions[] = new int[2];
        // versions receives the EGL major and minor version.
        if (!egl.eglInitialize(eglDisplay, versions)) {
            throw new RuntimeException("eglInitialize failed : " + GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        // Create egl config
        int configAttrs[] = {
                EGL10.EGL_BUFFER_SIZE, 32,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_WINDOW_BIT,
                EGL10.EGL_NONE
        };
        // The attributes above ask for 8-bit RGBA, ES 2.0 renderable and window-capable; only the
        // first matching config is requested.
        EGLConfig configs[] = new EGLConfig[1];
        int numConfigs[] = new int[1];
        if (!egl.eglChooseConfig(eglDisplay, configAttrs, configs, 1, numConfigs)) {
            throw new RuntimeException("eglChooseConfig failed : " + GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        // Create context
        int contextAttrs[] = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL10.EGL_NONE
        };
        // No shared context; client version 2 matches the ES2 renderable bit in the chosen config.
        eglContext = egl.eglCreateContext(eglDisplay, configs[0], EGL10.EGL_NO_CONTEXT, contextAttrs);

        // Create window surface for view
        eglSurface = egl.eglCreateWindowSurface(eglDisplay, configs[0], surface, null);
        // Context and surface failures are checked together, and the error reported is whatever
        // eglGetError holds after the surface call.
        if (eglSurface == EGL10.EGL_NO_SURFACE || eglContext == EGL10.EGL_NO_CONTEXT) {
            int error = egl.eglGetError();
            if (error == EGL10.EGL_BAD_NATIVE_WINDOW) {
                throw new RuntimeException("eglCreateWindowSurface returned  EGL_BAD_NATIVE_WINDOW. ");
            }
            throw new RuntimeException("eglCreateWindowSurface failed : " + GLUtils.getEGLErrorString(error));
        }

        // Bind surface
        if (!egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            // Makes the context current on this thread only, so every renderer GL call must run
            // here, from run or from queued events.
            throw new RuntimeException("eglMakeCurrent failed : " + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
    }

    /**
     * Blocks until requestRender sets the flag or running is cleared, then clears the flag, so
     * several requests made before the wake-up produce one frame. On interruption the stack trace
     * is printed and the method returns as if signalled.
     */
    private void waitForSignal() {
        synchronized (pauseLock) {
            try {
                while (!renderRequested && running) {
                    pauseLock.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            renderRequested = false;
        }
    }

    public void onPause() {
        // Runs on the caller's thread, not the render thread; the loop notices paused only after
        // its current frame.
        renderer.onPause();
        paused = true;
    }

    public void onResume() {
        renderer.onResume();
        paused = false;
        // Wakes the loop if it is blocked in waitForSignal.
        requestRender();
    }

    public void requestRender() {
        // notify render thread to update...
        synchronized (pauseLock) {
            // The flag outlives the notify, so a request made before the loop starts waiting is
            // not lost.
            renderRequested = true;
            pauseLock.notifyAll();
        }
    }

    @Override
    public void run() {
        GlUtils.log("GLESTVThread", GlUtils.getCallerInfo());

        // init egl
        initEgl();
        // Called once the context is current, before any queued event or frame.
        renderer.onSurfaceCreated();

        // In RENDERMODE_WHEN_DIRTY the first frame is still drawn before the first wait.
        while (running) {

            // execute events
            eventQueue.runAll();

            // handle user logic
            renderer.onDrawFrame();
            egl.eglSwapBuffers(eglDisplay, eglSurface);

            // handle render mode
            if (paused) {
                // Paused waits in every render mode, and requestRender or onResume draws one more
                // frame before the next wait.
                waitForSignal();
            } else {
                if (renderMode == GLESSurfaceViewBase.RENDERMODE_WHEN_DIRTY) {
                    waitForSignal();
                }
            }

        }

        // release egl
        releaseEgl();
    }

    public void setSize(final int width, final int height) {
        eventQueue.add(new Runnable() {
            @Override
            public void run() {
                // Deferred through eventQueue so onSurfaceChanged runs on this thread with the
                // context current; it does not request a frame, so in RENDERMODE_WHEN_DIRTY it
                // applies on the next requested frame.
                renderer.onSurfaceChanged(width, height);
            }
        });
    }

    /** Runs r on the render thread before its next frame. */
    public void queueEvent(Runnable r) {
        eventQueue.add(r);
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    /**
     * Clears running first, then wakes any wait; renderer.onDestroy runs on the caller's thread
     * while the loop may still be drawing its last frame.
     */
    public void requestExit() {

        running = false;
        renderer.onDestroy();
        requestRender();
    }
}
