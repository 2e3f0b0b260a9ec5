package com.ys7.enterprise.meeting.entity;

/**
 * One upload entry of the engine's send info.
 */
public class MtUploadInfo {
    public String speed;
    public int delay;
    public int buffer;
    public int status;
    public int overflow;
}
