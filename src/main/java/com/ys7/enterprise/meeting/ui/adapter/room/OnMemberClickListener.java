/*
 * Callback that MemberViewHolder invokes with its MemberParams when its tile is tapped.
 */
package com.ys7.enterprise.meeting.ui.adapter.room;

public interface OnMemberClickListener {
    void onMemberClick(MemberParams params);
}
