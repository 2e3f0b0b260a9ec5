/*
 * Request body carrying a user name, company and org ids, an inviting user's id and an int member
 * type; accessors read and write the fields directly with no validation.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

public class UserInfoCommitRequest extends BaseRequest {

    private String userName;
    private long companyId;
    private long orgId;
    /**
     * A primitive long, so an unset inviter reads as 0 rather than null.
     */
    private long inviteUserId;
    /**
     * Also defaults to 0 when never set.
     */
    private int memberType;

    public long getCompanyId() {
        return companyId;
    }

    public long getInviteUserId() {
        return inviteUserId;
    }

    public int getMemberType() {
        return memberType;
    }

    public long getOrgId() {
        return orgId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setInviteUserId(long inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
