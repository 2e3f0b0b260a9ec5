/*
 * Request body holding only the company id whose app authorizations are listed; unset, it is 0.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 应用授权列表及成员组织信息
 */
public class AppauthListRequest extends BaseRequest {
    private long companyId;

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }
}
