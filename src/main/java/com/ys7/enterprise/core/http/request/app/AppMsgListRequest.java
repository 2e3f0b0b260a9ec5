package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 应用消息列表及应用详情
 */
public class AppMsgListRequest extends BaseRequest {
    private long appId;

    public void setAppId(long appId) {
        this.appId = appId;
    }
}
