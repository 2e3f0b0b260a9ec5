/*
 * Callback for a reported preview size and rotation, and picture capture.
 */
package com.norbeza.android;

public interface realPreviewSize {
    public void OnrealSize(int w, int h, boolean ISrotate);
   void capPicture(String savePath);
}
