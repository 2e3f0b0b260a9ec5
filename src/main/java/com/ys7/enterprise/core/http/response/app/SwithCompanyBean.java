package com.ys7.enterprise.core.http.response.app;

import java.io.Serializable;

/**
 * Carries two separate credentials: accessToken with refreshToken for the SDK login, and token for
 * the business API.
 */
public class SwithCompanyBean implements Serializable {
    public String accessToken;//源sdk的token,用于登录
    public String appKey;//appKey,登录
    /**
     * Kept as a string. This class does not parse or check it.
     */
    public String expireTime;//过期时间
    public String expiresDate;//txt登录b2b的token过期时间
    public String scope;//权限范围，详见 OAuth 2.0规范
    public String token;//登录b2bToken，返回给客户端，请求业务端接口使用
    public String token_type;//认证的类型，B2b登录，现在只有bearer类型
    public String refreshToken;//源sdk的token更新的参数
    public int accountType;

}
