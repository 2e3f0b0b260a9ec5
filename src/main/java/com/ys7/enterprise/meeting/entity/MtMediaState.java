package com.ys7.enterprise.meeting.entity;

/**
 * Audio and video state (the engine's device state numbers: 0 active, 1 closed, 2 disabled by the
 * host) and upload rate of one room member, as last seen in the room.
 */
public class MtMediaState {
    public int audioState;
    public int videoState;
    public int up_rate;
}
