package com.ys7.enterprise.core.event;

/**
 * 应用进入后台
 */
public class AppIntoBackgroundEvent {
}
