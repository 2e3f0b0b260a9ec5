/*
 * Carries the new on or off state of message push as a boolean.
 */
package com.ys7.enterprise.core.event;

/**
 * 消息推送开关改变，携带新的开关状态
 */
public class ModifyPushEvent {
    public boolean pushEnabled;

    public ModifyPushEvent(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }
}
