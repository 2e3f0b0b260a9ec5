/*
 * Drives one member tile from a MemberParams. refresh sets the mic icon, swaps between the video
 * surface and the no-video background, sets the ivKpsLevel drawable level from the delay, and
 * shows or hides the stream id. This is a plain object bound with ButterKnife.bind, and a tap on
 * the tile passes the same params to the OnMemberClickListener.
 */
package com.ys7.enterprise.meeting.ui.adapter.room;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.vcs.Models;
import com.norbeza.android.showview.MeetingGLSurfaceView;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.http.MtTokenKeeper;

public class MemberViewHolder {

    @BindView(R.id.svItem)
    public MeetingGLSurfaceView svItem;
    @BindView(R.id.bgNoVideo)
    public View bgNoVideo;
    public View itemView;
    @BindView(R.id.ivAudio)
    public YsTextView ivAudio;
    @BindView(R.id.tvStreamId)
    public TextView tvStreamId;

    @BindView(R.id.flRoot)
    FrameLayout flRoot;

    /**
     * Public and shared with the listener; after changing its fields a caller must call refresh,
     * because nothing else redraws the tile.
     */
    public MemberParams params;
    private OnMemberClickListener clickListener;

    @BindView(R.id.ivKpsLevel)
    public ImageView ivKpsLevel;

    public MemberViewHolder(View itemView, MemberParams params, OnMemberClickListener listener) {
        this.itemView = itemView;
        this.params = params;
        clickListener = listener;
        // Binding must come before the svItem call and refresh, since both use the bound views.
        ButterKnife.bind(this, itemView);
        svItem.setScaleType(1538);
        refresh();
    }

    public void refresh() {
        if (params.audioState == Models.DeviceState.DS_Active) {
            ivAudio.setText(R.string.ys_icon_mt_room_micro_on);
        } else {
            ivAudio.setText(R.string.ys_icon_mt_room_micro_off);
        }
        if (params.videoState == Models.DeviceState.DS_Active) {
            bgNoVideo.setVisibility(View.GONE);
            svItem.setVisibility(View.VISIBLE);
        } else {
            bgNoVideo.setVisibility(View.VISIBLE);
            svItem.setVisibility(View.GONE);
        }

        // A negative delay is clamped to level 0, so -1 becomes 0 while 3 stays 3; the result is
        // then set as the drawable's level.
        int kpsLevel = params.delay < 0 ? 0 : params.delay;

        Drawable drawable = ivKpsLevel.getDrawable();
        drawable.setLevel(kpsLevel);

        if (MtTokenKeeper.showStreamId()) {
            tvStreamId.setText(params.streamId);
        } else {
            tvStreamId.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.flRoot})
    public void onClick() {
        if (clickListener != null) {
            clickListener.onMemberClick(params);
        }
    }
}
