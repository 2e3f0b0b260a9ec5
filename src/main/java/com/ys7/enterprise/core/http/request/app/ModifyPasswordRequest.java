/*
 * One class serves all three password recovery steps, and any field a step leaves unset stays null
 * in the request. mobile, validateCode and password each have only a setter.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 找回密码的发短信、校验短信和修改密码三步共用
 */
public class ModifyPasswordRequest extends BaseRequest {
    private String mobile;
    private String validateCode;
    private String password;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
