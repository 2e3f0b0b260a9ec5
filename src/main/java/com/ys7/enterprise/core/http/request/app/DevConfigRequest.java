/*
 * Request body that writes one device configuration item. key names the item and value carries its
 * JSON text, and both are sent with the access token. Every field stays null until its setter
 * runs.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 设备配置项, value 为 JSON 字符串
 */
public class DevConfigRequest extends BaseRequest {
    private String accessToken;
    private String key;
    private String value;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
