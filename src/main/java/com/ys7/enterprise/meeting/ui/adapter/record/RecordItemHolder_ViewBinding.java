/*
 * Assigns RecordItemHolder's three text views from the row layout by id and nulls them again on
 * unbind; it attaches no click listeners.
 */
package com.ys7.enterprise.meeting.ui.adapter.record;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.meeting.R;

public class RecordItemHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null means the bindings are already released.
     */
    private RecordItemHolder holder;

    @UiThread
    public RecordItemHolder_ViewBinding(RecordItemHolder holder, View view){
        this.holder = holder;

        holder.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        holder.tvCount = Utils.findRequiredViewAsType(view, R.id.tvCount, "field 'tvCount'", TextView.class);
        holder.tvExpireTime = Utils.findRequiredViewAsType(view, R.id.tvExpireTime, "field 'tvExpireTime'", TextView.class);

    }

    @Override
    @CallSuper public void unbind() {
        RecordItemHolder holder = this.holder;
        // A second unbind throws, so the release happens only once; the local copy lets the fields
        // be cleared after this.holder is nulled.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.tvTime = null;
        holder.tvCount = null;
        holder.tvExpireTime = null;

    }
}
