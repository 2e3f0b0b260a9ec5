package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 查询 App 升级
 */
public class QueryAppUpgradeRequest extends BaseRequest {
}
