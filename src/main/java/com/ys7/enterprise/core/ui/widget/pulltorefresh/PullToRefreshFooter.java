package com.ys7.enterprise.core.ui.widget.pulltorefresh;

import android.content.Context;

import com.ys7.enterprise.core.R;

/**
 * Bottom loading layout: "pull up to load more".
 */
public class PullToRefreshFooter extends LoadingLayout {

    public PullToRefreshFooter(Context context) {
        super(context, R.string.ys_ui_ptr_pull_up, R.string.ys_ui_ptr_release_load,
                R.string.ys_ui_ptr_loading);
    }
}
