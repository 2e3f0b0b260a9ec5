/*
 * Plain event object; appId is public, set by the constructor.
 */
package com.ys7.enterprise.core.event;

/**
 * 应用免责声明确认后发出，工作台据 appId 刷新该应用
 */
public class AppDataRefreshEvent {
    public long appId;

    public AppDataRefreshEvent(long appId) {
        this.appId = appId;
    }
}
