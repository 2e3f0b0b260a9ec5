/*
 * Holds one id as an int, where the other request bodies here use long ids.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 不再提醒服务到期, 也用于查询场景信息
 */
public class StopServiceRemindRequest extends BaseRequest {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
