/*
 * Request body naming the department to remove by company id and id, both longs defaulting to 0.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 移除部门
 */
public class RemoveDepartmentRequest extends BaseRequest {
    private long companyId;
    private long id;

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setId(long id) {
        this.id = id;
    }
}
