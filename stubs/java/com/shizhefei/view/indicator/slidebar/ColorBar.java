/* Stand-in for the ViewPager indicator library (com.shizhefei.view.indicator), which no registry
 * serves: the bar drawn under the selected tab, a plain colour of the given height and width. */
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

/**
 * Colour bar under the selected tab; its width is the tab's unless set.
 */
public class ColorBar {

    private final int color;
    private final int height;
    private int width;

    public ColorBar(Context context, int color, int height) {
        this.color = color;
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getColor() {
        return color;
    }

    public int getHeight() {
        return height;
    }

    /** The bar's width under a tab tabWidth wide. */
    public int getWidth(int tabWidth) {
        return width > 0 ? Math.min(width, tabWidth) : tabWidth;
    }
}
