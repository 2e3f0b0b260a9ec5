/*
 * Request body holding a company id and an int flag, both public fields that the accessors read
 * and write directly without checks.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

public class UserInviteConfigSwitchRequest extends BaseRequest {

    public int isInviteConfirm;
    public long companyId;

    public long getCompanyId() {
        return companyId;
    }

    public int getIsInviteConfirm() {
        return isInviteConfirm;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setIsInviteConfirm(int isInviteConfirm) {
        this.isInviteConfirm = isInviteConfirm;
    }
}
