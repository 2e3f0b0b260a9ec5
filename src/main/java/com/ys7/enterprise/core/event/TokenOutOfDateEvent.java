/*
 * Event with an optional message; the no-argument constructor leaves msg null.
 */
package com.ys7.enterprise.core.event;

/**
 * token过期事件
 */

public class TokenOutOfDateEvent {
    public String msg;

    public TokenOutOfDateEvent() {
    }

    public TokenOutOfDateEvent(String msg) {
        this.msg = msg;
    }
}
