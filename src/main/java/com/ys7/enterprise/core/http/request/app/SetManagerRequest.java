package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

import java.util.List;

/** 请求参数: 设置管理员. userIds keeps the caller's list, not a copy
 */
public class SetManagerRequest extends BaseRequest {
    private Long companyId;
    private List<Long> userIds;

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setUserIds(List<Long> userIds) {
        this.userIds = userIds;
    }
}
