package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 查询订单支付结果
 */
public class QueryOrderResult extends BaseRequest {
}
