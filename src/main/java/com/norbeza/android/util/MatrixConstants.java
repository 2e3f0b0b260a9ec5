package com.norbeza.android.util;

/**
 * Matrices the GL programs start from.
 */
public final class MatrixConstants {

    private MatrixConstants() {
    }

    /** A new 4x4 identity matrix (column-major, as android.opengl.Matrix uses). */
    public static float[] getOriginalMatrix() {
        return new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
    }
}
