package com.ys7.enterprise.meeting.entity;

/**
 * One received stream of the engine's receive info.
 */
public class MtRecvInfo {
    public int streamid;
    public int delay;
}
