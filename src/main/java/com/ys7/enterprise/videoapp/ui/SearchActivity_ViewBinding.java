/*
 * Binds SearchActivity's views from a root view and wires tvCancel and ivClose clicks to
 * onViewClicked. unbind reverses this: it clears every bound field, detaches both click listeners
 * and refuses a second call. The view references kept here let unbind reach the clickable views
 * after the activity's fields are nulled.
 */
package com.ys7.enterprise.videoapp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.ys7.enterprise.videoapp.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity activity;
    private View ivCloseView;
    private View cancelView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity activity) {
        // Binds against the window's decor view, so the activity's layout must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity activity, View source) {
        this.activity = activity;

        // Each lookup fails with the quoted description if the id is missing or, for the typed
        // lookups, if the view is of another class.
        activity.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        activity.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ScrollIndicatorView.class);
        activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        activity.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        activity.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        View ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
        activity.ivClose = ivClose;
        this.ivCloseView = ivClose;
        // The debouncing listener drops rapid repeat clicks before forwarding to the activity.
        ivClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'tvEmptyView'", TextView.class);
        // tvCancel has no activity field; only this binding keeps it, so unbind can reach it.
        View cancel = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
        this.cancelView = cancel;
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = activity;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.etSearch = null;
        target.indicator = null;
        target.viewPager = null;
        target.llContent = null;
        target.llEmpty = null;
        target.ivClose = null;
        target.tvEmptyView = null;

        // Removes the listeners so the views no longer reach the activity after unbind.
        ivCloseView.setOnClickListener(null);
        this.ivCloseView = null;
        cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
