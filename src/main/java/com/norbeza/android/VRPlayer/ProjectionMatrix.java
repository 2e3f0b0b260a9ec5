/*
 * Fills 16 floats at offset with a column-major OpenGL perspective projection built from a
 * vertical field of view in degrees, an aspect ratio and the near and far planes.
 */
package com.norbeza.android.VRPlayer;

public class ProjectionMatrix {

    public static void setPerspectiveM(float[] m, int offset,
                                       float fovy, float aspect, float zNear, float zFar) {
        // f is the cotangent of half of fovy: for 45 degrees, tan(22.5°) ≈ 0.414, so f ≈ 2.414.
        // zNear must differ from zFar.
        float f = 1.0f / (float) Math.tan(fovy * (Math.PI / 360.0));
        float rangeReciprocal = 1.0f / (zNear - zFar);

        m[offset + 0] = f / aspect;
        m[offset + 1] = 0.0f;
        m[offset + 2] = 0.0f;
        m[offset + 3] = 0.0f;

        m[offset + 4] = 0.0f;
        m[offset + 5] = f;
        m[offset + 6] = 0.0f;
        m[offset + 7] = 0.0f;

        m[offset + 8] = 0.0f;
        m[offset + 9] = 0.0f;
        m[offset + 10] = (zFar + zNear) * rangeReciprocal;
        m[offset + 11] = -1.0f;

        m[offset + 12] = 0.0f;
        m[offset + 13] = 0.0f;
        m[offset + 14] = 2.0f * zFar * zNear * rangeReciprocal;
        m[offset + 15] = 0.0f;
    }

}
