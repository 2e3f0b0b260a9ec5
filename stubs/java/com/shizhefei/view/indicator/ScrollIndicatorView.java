/* Stand-in for the ViewPager indicator library (com.shizhefei.view.indicator), which no registry
 * serves: the tab row of FixedIndicatorView (the few tabs here fit without scrolling) whose tabs
 * a transition listener restyles when the selection moves. */
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;

import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * Tab row that tells a transition listener which tab is selected.
 */
public class ScrollIndicatorView extends FixedIndicatorView {

    private OnTransitionTextListener transitionListener;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTransitionListener(OnTransitionTextListener transitionListener) {
        this.transitionListener = transitionListener;
        setCurrentItem(getCurrentItem());
    }

    @Override
    void setCurrentItem(int position) {
        super.setCurrentItem(position);
        for (int i = 0; transitionListener != null && i < getChildCount(); i++) {
            transitionListener.onTransition(getChildAt(i), i, i == position ? 1 : 0);
        }
    }
}
