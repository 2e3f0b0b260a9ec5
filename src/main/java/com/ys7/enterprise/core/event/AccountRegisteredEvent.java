/*
 * LoginActivity subscribes to this event: it fills the account field with phoneNumber and logs in
 * with both values.
 */
package com.ys7.enterprise.core.event;

/**
 * 注册成功后发出，携带注册用的手机号和明文密码
 */
public class AccountRegisteredEvent {
    public String phoneNumber;
    public String password;

    public AccountRegisteredEvent(String phoneNumber, String password) {
        this.phoneNumber = phoneNumber;
        this.password = password;
    }
}
