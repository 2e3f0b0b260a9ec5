/*
 * Adds an apply status string and a nullable company id to the fields of BaseListRequest, leaving
 * companyId null unless set.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseListRequest;

public class AuditListRequest extends BaseListRequest {
    private String applyStatus;
    private Long companyId;

    public String getApplyStatus() {
        return applyStatus;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }
}
