package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 修改部门
 */
public class ModifyDepartmentRequest extends BaseRequest {
}
