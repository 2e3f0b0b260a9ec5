/*
 * Supplies the top-edge hint texts that LoadingLayout shows.
 */
package com.ys7.enterprise.core.ui.widget.pulltorefresh;

import android.content.Context;

import com.ys7.enterprise.core.R;

/**
 * Top loading layout: "pull down to refresh".
 */
public class PullToRefreshHeader extends LoadingLayout {

    public PullToRefreshHeader(Context context) {
        // The order must match LoadingLayout's states: pull (0), release (1), refreshing (2),
        // which index this array.
        super(context, R.string.ys_ui_ptr_pull_down, R.string.ys_ui_ptr_release_refresh,
                R.string.ys_ui_ptr_refreshing);
    }
}
