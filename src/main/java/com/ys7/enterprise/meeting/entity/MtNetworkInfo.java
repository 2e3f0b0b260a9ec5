package com.ys7.enterprise.meeting.entity;

/**
 * Network report of the room: the upload delay level and the debug text built from the engine's
 * send and receive info.
 */
public class MtNetworkInfo {
    public int delay;
    public String debugInfo;
}
