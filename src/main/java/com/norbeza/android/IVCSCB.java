/*
 * Callback contract for an event with integer codes and text, and for three-plane frames with
 * strides.
 */
package com.norbeza.android;

public interface IVCSCB {
    public void vcs_Cbf_RoomeVent(int handle, int uid, int lEvent, String buf);

    public void vcs_Pic_CallbackFrame(byte[] y, byte[] u, byte[] v, int yStride, int uStride, int vStride, int width, int height);
}
