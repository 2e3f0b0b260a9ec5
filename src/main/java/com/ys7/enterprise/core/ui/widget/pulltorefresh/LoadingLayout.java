package com.ys7.enterprise.core.ui.widget.pulltorefresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ys7.enterprise.core.R;

/**
 * Header or footer of a PullToRefreshBase: a hint that follows the pull ("pull", "release",
 * "refreshing") with a spinner while refreshing.
 */
public abstract class LoadingLayout extends FrameLayout {

    static final int STATE_PULL = 0;
    static final int STATE_RELEASE = 1;
    static final int STATE_REFRESHING = 2;

    private final int[] hints;
    private final TextView tvHint;
    private final ProgressBar progressBar;

    /**
     * @param hints text ids for the pull, release and refreshing states
     */
    LoadingLayout(Context context, int... hints) {
        super(context);
        this.hints = hints;
        LayoutInflater.from(context).inflate(R.layout.ys_ui_ptr_loading, this);
        tvHint = findViewById(R.id.tvPtrHint);
        progressBar = findViewById(R.id.pbPtr);
        setState(STATE_PULL);
    }

    void setState(int state) {
        tvHint.setText(hints[state]);
        progressBar.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
    }
}
