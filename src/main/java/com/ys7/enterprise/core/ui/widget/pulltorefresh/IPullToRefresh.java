package com.ys7.enterprise.core.ui.widget.pulltorefresh;

import android.view.View;

/**
 * A view that wraps a scrollable view T and reports pulls past its top (header) or bottom
 * (footer) edge as refresh requests.
 */
public interface IPullToRefresh<T extends View> {

    /**
     * Which edges can be pulled: only the top, or both.
     */
    enum Mode {
        PULL_FROM_START, BOTH
    }

    interface OnRefreshListener<V extends View> {
        /**
         * @param header true for a pull at the top (refresh), false at the bottom (load more)
         */
        void onRefresh(PullToRefreshBase<V> refreshView, boolean header);
    }

    void setMode(Mode mode);

    void setOnRefreshListener(OnRefreshListener<T> listener);

    /**
     * Ends the running refresh and hides the header or footer again.
     */
    void onRefreshComplete();

    T getRefreshableView();
}
