/*
 * Connects AnalyseActivity's titleBar and pullToRefreshRecyclerView fields to views from its
 * layout, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view, and findRequiredViewAsType throws if an id is missing or the view has another type.
 * unbind works only once: it drops its target first, so a second call throws
 * IllegalStateException.
 */
package com.ys7.enterprise.meeting.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.meeting.R;

public class AnalyseActivity_ViewBinding implements Unbinder {
    private AnalyseActivity target;

    @UiThread
    public AnalyseActivity_ViewBinding(AnalyseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnalyseActivity_ViewBinding(AnalyseActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", YsTitleBar.class);
        target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshRecyclerView, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnalyseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to views after unbinding.
        target.titleBar = null;
        target.pullToRefreshRecyclerView = null;
    }
}
