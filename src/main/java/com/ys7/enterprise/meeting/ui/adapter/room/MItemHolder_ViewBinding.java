/*
 * Looks up MItemHolder's four view fields by id in the row view and clears them on unbind; it
 * attaches no listeners, because the holder sets its own context menu listener.
 */
package com.ys7.enterprise.meeting.ui.adapter.room;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.meeting.R;

public class MItemHolder_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind; null marks the bindings as already released.
     */
    private MItemHolder holder;

    @UiThread
    public MItemHolder_ViewBinding(MItemHolder holder, View view) {
        this.holder = holder;
        holder.tvMemberName = Utils.findRequiredViewAsType(view,
                R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
        holder.tvMemberManage = Utils.findRequiredViewAsType(view,
                R.id.tvMemberManage, "field 'tvMemberManage'", TextView.class);
        holder.ivAvatar = Utils.findRequiredViewAsType(view,
                R.id.ivAvatar, "field 'ivAvatar'", ImageViewCircle.class);
        holder.clRoot = Utils.findRequiredViewAsType(view,
                R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MItemHolder holder = this.holder;
        // A repeated unbind throws IllegalStateException, so each binding is cleared only once;
        // nulling the fields drops the holder's references to the row views.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;
        holder.tvMemberName = null;
        holder.tvMemberManage = null;
        holder.ivAvatar = null;
        holder.clRoot = null;


    }
}
