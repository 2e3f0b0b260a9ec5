/*
 * Adds the app id to the paging fields inherited from BaseListRequest; appId stays 0 if unset.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseListRequest;

/** 请求参数: 应用消息列表及应用详情
 */
public class AppMsgListRequest extends BaseListRequest {
    private long appId;

    public void setAppId(long appId) {
        this.appId = appId;
    }
}
