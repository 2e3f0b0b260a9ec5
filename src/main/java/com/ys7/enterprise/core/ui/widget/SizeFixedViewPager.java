package com.ys7.enterprise.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose height follows its width at the video's aspect ratio (16:9 until setRatio is
 * called). A height given exactly by the parent, as in full screen, is kept as it is.
 */
public class SizeFixedViewPager extends ViewPager {

    private int ratioWidth = 16;
    private int ratioHeight = 9;

    public SizeFixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored when either side is not positive.
     */
    public void setRatio(int width, int height) {
        if (width > 0 && height > 0) {
            ratioWidth = width;
            ratioHeight = height;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            int height = MeasureSpec.getSize(widthMeasureSpec) * ratioHeight / ratioWidth;
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
