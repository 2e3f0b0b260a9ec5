package com.ys7.enterprise.core.event;

/**
 * 登录成功
 */
public class LoginEvent {
}
