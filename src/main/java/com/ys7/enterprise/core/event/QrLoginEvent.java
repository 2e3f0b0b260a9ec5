package com.ys7.enterprise.core.event;

/**
 * 扫码登录成功
 */
public class QrLoginEvent {
}
