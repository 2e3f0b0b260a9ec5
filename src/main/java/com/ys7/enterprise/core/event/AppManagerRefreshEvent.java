package com.ys7.enterprise.core.event;

/**
 * 应用管理数据变化，需要刷新
 */
public class AppManagerRefreshEvent {
}
