/*
 * Wires MemberSearchActivity's view fields and its two click handlers to views under a root view,
 * and undoes that wiring on unbind. The one-argument constructor uses the activity's decor view as
 * the root, and the two-argument one does all the lookups. Both clickable views route to
 * onViewClicked through ButterKnife debouncing listeners, which drop rapid repeat clicks.
 */
package com.ys7.enterprise.meeting.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.meeting.R;

public class MemberSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    private MemberSearchActivity target;

    /**
     * Kept so unbind can remove the click listener attached to this view.
     */
    private View ivClearView;
    private View tvCancelView;

    @UiThread
    public MemberSearchActivity_ViewBinding(MemberSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberSearchActivity_ViewBinding(final MemberSearchActivity target, View view) {
        this.target = target;

        View view2 = view;
        // Required lookups throw if the id is missing from the layout or the view has the wrong
        // type, so a layout mismatch shows up at bind time.
        target.etSearch = Utils.findRequiredViewAsType(view2, R.id.etSearch, "field 'etSearch'", EditText.class);
        View findRequiredView = Utils.findRequiredView(view2, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = (YsTextView) Utils.castView(findRequiredView, R.id.ivClear, "field 'ivClear'", YsTextView.class);
        this.ivClearView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view2, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = (TextView) Utils.castView(findRequiredView2, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        this.tvCancelView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvRecordCount = Utils.findRequiredViewAsType(view2, R.id.tvRecordCount, "field 'tvRecordCount'", TextView.class);
        target.rvList = (RecyclerView) Utils.findRequiredViewAsType(view2, R.id.rvList, "field 'rvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberSearchActivity target2 = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target2 != null) {
            this.target = null;
            target2.etSearch = null;
            target2.ivClear = null;
            target2.tvCancel = null;
            target2.tvRecordCount = null;
            target2.rvList = null;
            // Removing the listeners means the views no longer reference the activity through
            // them.
            this.ivClearView.setOnClickListener(null);
            this.ivClearView = null;
            this.tvCancelView.setOnClickListener(null);
            this.tvCancelView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
