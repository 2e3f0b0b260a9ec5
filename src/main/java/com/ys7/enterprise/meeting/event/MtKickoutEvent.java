package com.ys7.enterprise.meeting.event;

/**
 * The host puts userId out of the room.
 */
public class MtKickoutEvent {
    public String userId;

    public MtKickoutEvent(String userId) {
        this.userId = userId;
    }
}
