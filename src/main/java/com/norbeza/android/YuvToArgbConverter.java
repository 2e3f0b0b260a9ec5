/*
 * Converts a planar I420 frame (full Y plane, then quarter-size U and V planes) into packed 32-bit
 * pixels; a negative width or height mirrors the output.
 */
package com.norbeza.android;

public class YuvToArgbConverter {
       public static int[] convertYuvToArgb(byte[] yuv, int width, int height) {
		int value;
		boolean hFlag = false, vFlag = false;
		// a negative height flips vertically, a negative width flips horizontally
		if (height < 0) {
			height = -height;
			vFlag = true;
		}
		if (width < 0) {
			width = -width;
			hFlag = true;
		}
		int frameSize = width * height;
		int[] rgb = new int[frameSize];
		for (int i = 0; i < frameSize; i++) {
			// Chroma index shared by each 2x2 block: row/2*(width/2)+col/2; at width 4, pixel 5
			// (row 1, column 1) uses chroma 0.
			value = i / width / 2 * (width / 2) + i % width / 2;
			int y = (0xff & ((int) yuv[i]));
			int u = (0xff & ((int) yuv[frameSize + value]));
			int v = (0xff & ((int) yuv[frameSize * 5 / 4 + value]));
			int r = (int) (y + 1.8556 * (u - 128));
			int g = (int) (y - (0.4681 * (v - 128) + 0.1872 * (u - 128)));
			int b = (int) (y + 1.5748 * (v - 128));
			r = r > 255 ? 255 : r < 0 ? 0 : r;
			g = g > 255 ? 255 : g < 0 ? 0 : g;
			b = b > 255 ? 255 : b < 0 ? 0 : b;
			int curRgb = 0xff000000 | ((0xff << 16) & (b << 16)) | ((0xff << 8) & (g << 8)) | (0xff & r);
			int index = vFlag ? ((height - 1 - i / width) * width + i % width) : i;
			index = hFlag ? ((index / width * width) + (width -1 - index % width)) : index;
			rgb[index] = curRgb;
		}
		return rgb;
	}
}
