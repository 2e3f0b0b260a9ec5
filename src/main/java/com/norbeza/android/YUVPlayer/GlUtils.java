package com.norbeza.android.YUVPlayer;

import android.opengl.GLES20;

import com.norbeza.android.DebugLog;

/**
 * Logging for the GL players.
 */
public final class GlUtils {

    private GlUtils() {
    }

    public static void log(String tag, String message) {
        DebugLog.log(tag + ": " + message);
    }

    /** The calling method, as class.method:line. */
    public static String getCallerInfo() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        return caller.getClassName() + "." + caller.getMethodName() + ":" + caller.getLineNumber();
    }

    /** Vendor, renderer and version of the current GL context (call on the GL thread). */
    public static String getGlInfo() {
        return GLES20.glGetString(GLES20.GL_VENDOR) + " " + GLES20.glGetString(GLES20.GL_RENDERER)
                + " " + GLES20.glGetString(GLES20.GL_VERSION);
    }
}
