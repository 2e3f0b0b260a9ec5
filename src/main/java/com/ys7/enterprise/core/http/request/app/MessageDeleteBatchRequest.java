package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

import java.util.List;

/** 请求参数: 批量删除消息. ids keeps the caller's list, not a copy
 */
public class MessageDeleteBatchRequest extends BaseRequest {
    private List<Long> ids;

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
