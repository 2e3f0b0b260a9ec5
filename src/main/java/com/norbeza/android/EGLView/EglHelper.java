/*
 * Sets up and tears down EGL on one render thread. initEgl initialises the default display, picks
 * an 8-bit RGBA config able to render GLES 2.0, creates a context and a window surface from it and
 * makes them current. Any failing step throws a RuntimeException carrying the EGL error.
 * swapBuffers and destroyEgl use the objects initEgl stored, so they need a successful initEgl
 * first.
 */
package com.norbeza.android.EGLView;

import android.view.Surface;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * EGL for EglSurfaceView's render thread: a GLES 2.0 context (sharing another one's objects if
 * given) made current on a window surface, on the thread that calls initEgl.
 */
class EglHelper {

    /**
     * EGL10 has no constants for these, so the EGL 1.3 values are written here.
     */
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 4;

    private EGL10 egl;
    private EGLDisplay display;
    private EGLContext context;
    private EGLSurface surface;

    void initEgl(Surface window, EGLContext shared) {
        egl = (EGL10) EGLContext.getEGL();
        display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (display == EGL10.EGL_NO_DISPLAY || !egl.eglInitialize(display, new int[2])) {
            throw new RuntimeException("eglInitialize failed: " + egl.eglGetError());
        }
        int[] attributes = {EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        // Only one matching config is requested. configs[0] serves both the context and the
        // surface so that they agree.
        if (!egl.eglChooseConfig(display, attributes, configs, 1, new int[1])) {
            throw new RuntimeException("eglChooseConfig failed: " + egl.eglGetError());
        }
        // With shared given, the new context shares textures and other objects with it.
        // getEglContext hands this context out so another context can share with it in turn.
        context = egl.eglCreateContext(display, configs[0], shared != null ? shared : EGL10.EGL_NO_CONTEXT,
                new int[]{EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE});
        surface = egl.eglCreateWindowSurface(display, configs[0], window, null);
        if (context == EGL10.EGL_NO_CONTEXT || surface == EGL10.EGL_NO_SURFACE
                || !egl.eglMakeCurrent(display, surface, surface, context)) {
            throw new RuntimeException("EGL setup failed: " + egl.eglGetError());
        }
    }

    EGLContext getEglContext() {
        return context;
    }

    void swapBuffers() {
        egl.eglSwapBuffers(display, surface);
    }

    void destroyEgl() {
        // Unbinding first lets the surface and context be destroyed at once instead of staying
        // alive while current on this thread.
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl.eglDestroySurface(display, surface);
        egl.eglDestroyContext(display, context);
        egl.eglTerminate(display);
    }
}
