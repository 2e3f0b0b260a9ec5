/*
 * Request body carrying only the refresh token string; it stays null until setRefreshToken runs.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 刷新 token
 */
public class RefreshTokenRequest extends BaseRequest {
    private String refreshToken;

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
