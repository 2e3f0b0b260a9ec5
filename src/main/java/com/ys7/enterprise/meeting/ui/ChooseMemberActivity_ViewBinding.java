/*
 * Connects ChooseMemberActivity's titleBar, pullToRefreshRecyclerView and ivBack fields to views
 * in its layout, and routes ivBack clicks to the activity's onClick. The ivBack view is kept in
 * clickedView so that unbind can detach its listener as well as null the fields. unbind may run
 * only once: it drops its target first, so a second call throws IllegalStateException.
 */
package com.ys7.enterprise.meeting.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.meeting.R;

public class ChooseMemberActivity_ViewBinding implements Unbinder {
    private ChooseMemberActivity target;

    private View clickedView;

    @UiThread
    public ChooseMemberActivity_ViewBinding(ChooseMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseMemberActivity_ViewBinding(final ChooseMemberActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", YsTitleBar.class);
        target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshRecyclerView, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
        View view;
        // Found as a plain View first, because the same view both fills ivBack through a checked
        // cast and receives the click listener.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", CardView.class);
        clickedView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
        // handled the current one, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseMemberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.pullToRefreshRecyclerView = null;
        target.ivBack = null;

        // Removing the listener stops the view from keeping the activity alive through the target
        // the listener captures.
        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}
