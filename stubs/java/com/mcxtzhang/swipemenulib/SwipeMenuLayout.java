/* Stand-in for the swipe-to-reveal menu layout library (SwipeDelMenuLayout), which no registry
 * serves: a horizontal row whose menu buttons always show, so there is no swipe to close. */
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The content view first, then the menu buttons, side by side.
 */
public class SwipeMenuLayout extends LinearLayout {

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Closes the menu; the menu here is never swiped open, so nothing moves. */
    public void smoothClose() {
    }
}
