/*
 * Has only the default constructor, so deviceSerial and channelNo are filled by parsing, not
 * passed in.
 */
package com.ys7.enterprise.core.event;

/**
 * 网页要求播放某个通道；由网页传来的 JSON 解析得到
 */
public class PlayerPlayEvent {
    public String deviceSerial;
    public int channelNo;
}
