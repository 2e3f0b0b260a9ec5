/*
 * Carries one push message's text unchanged, for passing on to the page.
 */
package com.ys7.enterprise.core.event;

/**
 * 推送消息，转给网页
 */
public class PushMessageEvent {
    public String message;

    public PushMessageEvent(String message) {
        this.message = message;
    }
}
