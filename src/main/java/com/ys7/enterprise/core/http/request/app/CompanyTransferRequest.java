/*
 * Request body for transferring a company to another user, given by mobile, role and an SMS field.
 * All four fields are public as well as having getters and setters, so callers may assign them
 * either way.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

public class CompanyTransferRequest extends BaseRequest{
    public long companyId;
    public String mobile;
    /**
     * Primitive int, so an unset role is sent as 0.
     */
    public int role;
    public String smsSend;

    public long getCompanyId() {
        return companyId;
    }

    public String getMobile() {
        return mobile;
    }

    public int getRole() {
        return role;
    }

    public String getSmsSend() {
        return smsSend;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSmsSend(String smsSend) {
        this.smsSend = smsSend;
    }
}
