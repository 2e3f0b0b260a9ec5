/*
 * Fills MemberViewHolder's view fields from the tile view and routes taps on flRoot to
 * holder.onClick through a debouncing listener; unbind nulls every field and detaches that
 * listener.
 */
package com.ys7.enterprise.meeting.ui.adapter.room;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbeza.android.showview.MeetingGLSurfaceView;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.meeting.R;

public class MemberViewHolder_ViewBinding implements Unbinder {

    private MemberViewHolder holder;
    /**
     * The flRoot view, kept so that unbind can remove its click listener.
     */
    private View rootView;

    @UiThread
    public MemberViewHolder_ViewBinding(MemberViewHolder holder, View view) {

        this.holder = holder;

        View v;
        // flRoot is both a field and the click target, so it is looked up once, cast for the
        // field, and reused for the listener.
        v = Utils.findRequiredView(view, R.id.flRoot, "field 'flRoot' and method 'onClick'");
        holder.flRoot = Utils.castView(v, R.id.flRoot, "field 'flRoot'", FrameLayout.class);
        rootView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.onClick();
            }
        });

        // The order of these lookups does not matter to the holder, because MemberViewHolder reads
        // these views only after ButterKnife.bind returns.
        holder.svItem = Utils.findRequiredViewAsType(view,
                R.id.svItem, "field 'svItem'", MeetingGLSurfaceView.class);
        holder.bgNoVideo = Utils.findRequiredView(view, R.id.bgNoVideo, "field 'bgNoVideo'");
        holder.ivKpsLevel = Utils.findRequiredViewAsType(view,
                R.id.ivKpsLevel, "field 'ivKpsLevel'", ImageView.class);
        holder.ivAudio = Utils.findRequiredViewAsType(view,
                R.id.ivAudio, "field 'ivAudio'", YsTextView.class);
        holder.tvStreamId = Utils.findRequiredViewAsType(view,
                R.id.tvStreamId, "field 'tvStreamId'", TextView.class);


    }


    @Override
    @CallSuper
    public void unbind() {
        MemberViewHolder holder = this.holder;
        // Throws if already unbound, so the listener and fields are released exactly once.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.flRoot = null;
        holder.svItem = null;
        holder.bgNoVideo = null;
        holder.ivKpsLevel = null;
        holder.ivAudio = null;
        holder.tvStreamId = null;

        // Detaching the listener drops the anonymous class's reference to the holder.
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
