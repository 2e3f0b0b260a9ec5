/* Stand-in for the device open SDK's display rectangle, which no registry serves. */
package com.videogo.widget;

/**
 * A rectangle in view coordinates.
 */
public class CustomRect {

    private float left;
    private float top;
    private float right;
    private float bottom;

    public void setValue(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
