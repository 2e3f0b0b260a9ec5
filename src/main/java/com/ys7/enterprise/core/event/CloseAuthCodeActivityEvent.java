package com.ys7.enterprise.core.event;

/**
 * 关闭验证码输入页面
 */
public class CloseAuthCodeActivityEvent {
}
