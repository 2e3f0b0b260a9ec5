package com.ys7.enterprise.core.event;

/**
 * 网页要求停止播放
 */
public class PlayerStopEvent {
}
