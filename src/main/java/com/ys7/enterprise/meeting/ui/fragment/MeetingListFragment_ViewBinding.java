/*
 * Binds and releases MeetingListFragment's pull-to-refresh list for ButterKnife: the constructor
 * looks the view up by id and assigns it to the fragment's field, and fails if the view is missing
 * or of another type. unbind clears both that field and the stored target.
 */
package com.ys7.enterprise.meeting.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.meeting.R;

public class MeetingListFragment_ViewBinding implements Unbinder {
    private MeetingListFragment target;

    @UiThread
    public MeetingListFragment_ViewBinding(MeetingListFragment target, View view) {
        this.target = target;
        target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(view, R.id.pullToRefreshRecyclerView, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MeetingListFragment target = this.target;
        // A second unbind finds the target already null and throws rather than passing silently.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.pullToRefreshRecyclerView = null;
        }
    }
}
