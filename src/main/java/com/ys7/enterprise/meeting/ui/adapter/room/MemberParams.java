package com.ys7.enterprise.meeting.ui.adapter.room;

import com.pellalio.vcs.Models;

/**
 * One remote member's tile in the room: who it is, its stream, media states and tile size. rank
 * falls with each join, so a higher rank means an earlier join.
 */
public class MemberParams {
    public String streamId;
    public String userId;
    public String nickname;
    public String portrait;
    public Models.DeviceState videoState;
    public Models.DeviceState audioState;
    public int delay;
    public int upRate;
    public int width;
    public int height;
    public int rank;
}
