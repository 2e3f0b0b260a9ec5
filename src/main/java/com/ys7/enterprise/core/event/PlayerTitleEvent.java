/*
 * Carries the title text for the web player, stored as given.
 */
package com.ys7.enterprise.core.event;

/**
 * 网页播放器标题
 */
public class PlayerTitleEvent {
    public String title;

    public PlayerTitleEvent(String title) {
        this.title = title;
    }
}
