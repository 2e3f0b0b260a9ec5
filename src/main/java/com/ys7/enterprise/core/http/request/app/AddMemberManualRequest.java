/*
 * Request body for adding a member by hand, with name, mobile, post, member type and apply source,
 * into an organization of a company. Every id and code is a primitive, so any field never set goes
 * out as 0 and only the strings can be null.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

public class AddMemberManualRequest extends BaseRequest {

    /**
     * Not preset, so a caller that omits setApplySource sends 0.
     */
    private int applySource;
    private long companyId;
    private long followUserId;
    private int memberType;
    private String mobile;
    private long orgId;
    private String post;
    private String userName;

    public int getApplySource() {
        return applySource;
    }

    public long getCompanyId() {
        return companyId;
    }

    public long getFollowUserId() {
        return followUserId;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getMobile() {
        return mobile;
    }

    public long getOrgId() {
        return orgId;
    }

    public String getPost() {
        return post;
    }

    public String getUserName() {
        return userName;
    }

    public void setApplySource(int applySource) {
        this.applySource = applySource;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setFollowUserId(long followUserId) {
        this.followUserId = followUserId;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
