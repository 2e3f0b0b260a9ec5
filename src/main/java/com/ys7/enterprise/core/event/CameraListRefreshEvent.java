package com.ys7.enterprise.core.event;

/**
 * 监控点列表需要重新加载
 */
public class CameraListRefreshEvent {
}
