package com.ys7.enterprise.core.http.request;

/**
 * 请求参数: 账号密码登录. The values are sent as given.
 */
public class LoginRequest extends BaseRequest {
    private String account;
    private String password;
    private String extraAreaCode;

    public LoginRequest(String account, String password, String extraAreaCode) {
        this.account = account;
        this.password = password;
        this.extraAreaCode = extraAreaCode;
    }
}
