package com.ys7.enterprise.core.event;

/**
 * 工作台应用需要刷新
 */
public class HomeAppRefreshEvent {
}
