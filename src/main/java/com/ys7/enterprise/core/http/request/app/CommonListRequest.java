package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseListRequest;

/** 请求参数: 企业列表, 只有分页字段
 */
public class CommonListRequest extends BaseListRequest {
}
