/*
 * Request body renaming a department. companyId and id pick out the department, and name is the
 * new value to store.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 修改部门
 */
public class ModifyDepartmentRequest extends BaseRequest {
    private long companyId;
    private long id;
    private String name;

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
