/*
 * Carries the web player's capability value as a single int field.
 */
package com.ys7.enterprise.core.event;

/**
 * 网页播放器能力值
 */
public class PlayerCapacityEvent {
    public int capacity;

    public PlayerCapacityEvent(int capacity) {
        this.capacity = capacity;
    }
}
