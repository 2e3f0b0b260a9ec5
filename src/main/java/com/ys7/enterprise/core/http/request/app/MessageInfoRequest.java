/*
 * Request body holding only the id of the message to fetch.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 消息详情
 */
public class MessageInfoRequest extends BaseRequest {
    private long id;

    public void setId(long id) {
        this.id = id;
    }
}
