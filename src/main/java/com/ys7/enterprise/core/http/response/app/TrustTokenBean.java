/*
 * Holds a single access token string, set directly on the public field.
 */
package com.ys7.enterprise.core.http.response.app;

/**
 * Describe:确定转交时获取accessToken
 * 用于设备确定转交请求头
 */

public class TrustTokenBean {
    public String accessToken;

    public TrustTokenBean() {

    }
}
