package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 查询是否隐藏手机号. id is the company id
 */
public class HideMobileQueryRequest extends BaseRequest {
    private long id;

    public void setId(long id) {
        this.id = id;
    }
}
