/*
 * Plain event object; the public show flag is set once by the constructor.
 */
package com.ys7.enterprise.core.event;

/**
 * 主页标签是否显示
 */
public class ChangeMainTabEvent {
    public boolean show;

    public ChangeMainTabEvent(boolean show) {
        this.show = show;
    }
}
