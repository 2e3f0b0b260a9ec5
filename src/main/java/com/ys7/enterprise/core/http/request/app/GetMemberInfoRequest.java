/*
 * Request body naming one member by company id and member id; both are longs that stay 0 if unset.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 组织成员信息及重新邀请码. id is the member's id
 */
public class GetMemberInfoRequest extends BaseRequest {
    private long companyId;
    private long id;

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setId(long id) {
        this.id = id;
    }
}
