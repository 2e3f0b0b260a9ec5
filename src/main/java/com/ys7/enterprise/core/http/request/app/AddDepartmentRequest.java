/*
 * Request body for creating a department under a company, carrying the parent id, the name, an org
 * type and a follow user id. Every numeric field is primitive, so a field never set goes out as 0
 * rather than null.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

public class AddDepartmentRequest extends BaseRequest {
    private long companyId;
    private long followUserId;
    private String name;
    private int orgType;
    private long parentId;

    public long getCompanyId() {
        return companyId;
    }

    public long getFollowUserId() {
        return followUserId;
    }

    public String getName() {
        return name;
    }

    public int getOrgType() {
        return orgType;
    }

    public long getParentId() {
        return parentId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setFollowUserId(long followUserId) {
        this.followUserId = followUserId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }
}
