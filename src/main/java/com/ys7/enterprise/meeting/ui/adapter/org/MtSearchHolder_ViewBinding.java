/*
 * Wires MtSearchHolder to its row view: the constructor looks up each bound field by id and hooks
 * a debouncing click listener on llRoot that calls holder.onClick, and unbind reverses all of it.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.meeting.R;

public class MtSearchHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private MtSearchHolder holder;
    /**
     * Kept so that unbind can remove the click listener it attached.
     */
    private View rootView;

    @UiThread
    public MtSearchHolder_ViewBinding(MtSearchHolder holder, View view) {
        this.holder = holder;
        holder.ivSelector = Utils.findRequiredViewAsType(view,
                R.id.ivSelector, "field 'ivSelector'", YsTextView.class);
        holder.ivAvatar = Utils.findRequiredViewAsType(view,
                R.id.ivAvatar, "field 'ivAvatar'", ImageViewCircle.class);
        holder.tvUserName = Utils.findRequiredViewAsType(view,
                R.id.tvUserName, "field 'tvUserName'", TextView.class);
        holder.tvDepartmentName = Utils.findRequiredViewAsType(view,
                R.id.tvDepartmentName, "field 'tvDepartmentName'", TextView.class);
        holder.tvCompanyName = Utils.findRequiredViewAsType(view,
                R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);

        // The description string goes into the exception thrown when llRoot is missing from the
        // layout; DebouncingOnClickListener ignores rapid repeat taps.
        rootView = Utils.findRequiredView(view, R.id.llRoot, "method 'onClick'");
        rootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MtSearchHolder holder = this.holder;
        // A second unbind throws instead of passing silently, so each binding is released exactly
        // once.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.ivSelector = null;
        holder.ivAvatar = null;
        holder.tvUserName = null;
        holder.tvDepartmentName = null;
        holder.tvCompanyName = null;

        // Removing the listener drops the anonymous class's reference to the holder, so the row
        // view no longer reaches it.
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
