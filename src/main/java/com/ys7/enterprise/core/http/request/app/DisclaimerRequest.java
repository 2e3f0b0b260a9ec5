/*
 * Request body holding only the app id; an id that is never set stays 0.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 应用免责声明确认及联动开关
 */
public class DisclaimerRequest extends BaseRequest {
    private long appId;

    public void setAppId(long appId) {
        this.appId = appId;
    }
}
