/*
 * Helpers for choosing a camera size from a list the caller supplies, plus two linear membership
 * tests. pickSizeForWidth sorts by ascending width and takes the first size wider than the target.
 * pickBestPreviewSize sorts by descending width, keeps only 16:9 or 4:3 sizes, and picks the one
 * nearest the requested point. Both pickers sort the passed list in place, so the caller sees its
 * order change, and both fall back to the supplied default.
 */
package com.norbeza.android;

import android.graphics.Point;
import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraSizeHelper {

    /**
     * Returns def for a null or empty list; otherwise returns the first size strictly wider than
     * width, or the widest size if none is wider. With widths 320, 640 and 1280 and a width of 640
     * the result is 1280, and with a width of 2000 it is also 1280.
     */
    public static Camera.Size pickSizeForWidth(List<Camera.Size> sizes,
                                        int width, Camera.Size def) {
        if (sizes == null || sizes.isEmpty())
            return def;

        Collections.sort(sizes, new Comparator<Camera.Size>() {

            public int compare(Camera.Size o1, Camera.Size o2) {
                if (o1.width == o2.width)
                    return 0;
                double delta = o1.width - o2.width;
                return delta > 0 ? 1 : -1;
            }

        });

        int i;

        for (i = 0; i < sizes.size(); i++) {
            if (sizes.get(i).width > width) {
                break;
            }
        }

        // When the loop ran off the end, i equals the list size, so i - 1 picks the widest entry.
        return sizes.get(i == sizes.size() ? i - 1 : i);
    }

    public static List<Camera.Size> sizeCache = new ArrayList<Camera.Size>();

    /**
     * Picks the 16:9 or 4:3 size closest to the requested one; falls back to def.
     */
    public static Point pickBestPreviewSize(List<Camera.Size> ws, Point sur,
                                            Camera.Size def) {
        sizeCache.clear();

        // Y holds sur.x and is matched against each size's width; X holds sur.y and is matched
        // against its height.
        int Y = sur.x;
        int X = sur.y;

        Point best = new Point(0, 0);
        Point best2=new Point(0,0);
        // def is read before ws is checked, so def must be non-null even when the list is empty.
        best2.x = def.width;
        best2.y = def.height;
        if (ws == null || ws.isEmpty())
            return best2;
        Collections.sort(ws, new Comparator<Camera.Size>() {

            public int compare(Camera.Size o1, Camera.Size o2) {
                if (o1.width == o2.width) {
                    return 0;
                } else if (o1.width > o2.width) {
                    return -1;
                } else {
                    return 1;
                }
            }

        });

        DebugLog.log("sur " + sur.x + " " + sur.y);
        int stepW = 0, stepH = 0, step = Integer.MAX_VALUE;
        float ds = 0f;

        for (Camera.Size sz : ws) {
            int cy = sz.width;
            int cx = sz.height;

            // Only exact float matches of 16/9 and 4/3 pass: 1920x1080 gives 1.7777778f and is
            // kept, while 1920x1088 is skipped.
            ds = (float) cy / cx;
            if (ds != 1.7777778f && ds != 1.3333334f)
                continue;
            // Distance is the sum of the width and height differences; for a 1280x720 surface,
            // 1920x1080 scores 640 + 360 = 1000. An exact match ends the search. On a tie the
            // earlier, wider size is kept, because the test below is strict.
            int v = Math.abs(cy - Y) + Math.abs(cx - X);
            if (v == 0) {
                stepW = cy;
                stepH = cx;
                break;
            }
            if (step > v) {
                step = v;

                stepW = cy;
                stepH = cx;
            }
        }

        // No size had an accepted ratio, so the default is returned.
        if (stepW == 0) return best2;

        best.x = stepW;
        best.y = stepH;
        DebugLog.log("best " + best.x + " x " + best.y);
        return best;

    }

    /**
     * value must be non-null, since equals is called on it; null elements simply count as unequal.
     */
    public static boolean containsString(List<String> testList, String value) {
        for (int i = 0; i < testList.size(); i++) {
            if (value.equals(testList.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each element is unboxed for ==, so a null element throws NullPointerException.
     */
    public static boolean containsInt(List<Integer> testList, int value) {
        for (int i = 0; i < testList.size(); i++) {
            if (value == testList.get(i)) {
                return true;
            }
        }
        return false;
    }

}
