package com.ys7.enterprise.core.event;

/**
 * 验证码登录事件；code 为 null 表示无需验证码
 */
public class AuthCodeEvent {
    public String code;

    public AuthCodeEvent(String code) {
        this.code = code;
    }
}
