/* Stand-in for the ViewPager indicator library (com.shizhefei.view.indicator), which no registry
 * serves: a row of equally wide tabs with a bar under the selected one; a tapped tab is selected
 * and reported to the listener (the IndicatorViewPager, which turns its page). */
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ColorBar;

import java.util.List;

/**
 * Tabs of equal width in one row.
 */
public class FixedIndicatorView extends LinearLayout {

    interface OnTabSelected {
        void onTabSelected(int position);
    }

    private final Paint paint = new Paint();
    private ColorBar scrollBar;
    private int selected;
    private OnTabSelected listener;

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public void setScrollBar(ColorBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    void setTabs(List<View> tabs, OnTabSelected listener) {
        this.listener = listener;
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            View tab = tabs.get(i);
            tab.setOnClickListener(v -> {
                setCurrentItem(position);
                this.listener.onTabSelected(position);
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentItem(Math.min(selected, Math.max(tabs.size() - 1, 0)));
    }

    void setCurrentItem(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        invalidate();
    }

    public int getCurrentItem() {
        return selected;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(selected);
        if (scrollBar == null || tab == null) {
            return;
        }
        int width = scrollBar.getWidth(tab.getWidth());
        int left = tab.getLeft() + (tab.getWidth() - width) / 2;
        paint.setColor(scrollBar.getColor());
        canvas.drawRect(left, getHeight() - scrollBar.getHeight(), left + width, getHeight(), paint);
    }
}
