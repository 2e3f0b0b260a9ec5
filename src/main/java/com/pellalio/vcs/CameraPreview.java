/*
 * Callback that receives each preview frame's bytes, size, timestamp and flip value.
 */
package com.pellalio.vcs;

public interface CameraPreview {

	void onPreviewFrame(byte[] data, int width, int height, long timestamp, int flip);

}
