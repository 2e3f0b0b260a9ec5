/*
 * Request body for one audit decision, carrying the status, company id, id and user name. Only
 * applyStatus has a getter, so it is the one field callers can read back after building the
 * request.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 审核操作. applyStatus 5 通过, 4 拒绝
 */
public class AuditOperaRequest extends BaseRequest {
    private int applyStatus;
    private long companyId;
    private long id;
    private String userName;

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
