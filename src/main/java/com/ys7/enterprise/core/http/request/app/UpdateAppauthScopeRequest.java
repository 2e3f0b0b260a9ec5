/*
 * Serializable request body that does not extend the shared request base, carrying an app id, a
 * company id, two int settings and two lists of org and user ids. All fields are public as well as
 * having accessors, so callers may bypass the setters.
 */
package com.ys7.enterprise.core.http.request.app;

import java.io.Serializable;
import java.util.List;

public class UpdateAppauthScopeRequest implements Serializable {
    public long appId;
    public int authStatus;
    public int authorizationType;
    public long companyId;
    /**
     * Both lists are kept by reference, so later changes to the caller's list show up here; each
     * is null until set.
     */
    public List<Long> orgIds;
    public List<Long> userIds;

    public long getAppId() {
        return this.appId;
    }

    public int getAuthStatus() {
        return this.authStatus;
    }

    public int getAuthorizationType() {
        return this.authorizationType;
    }

    public long getCompanyId() {
        return this.companyId;
    }

    public List<Long> getOrgIds() {
        return this.orgIds;
    }

    public List<Long> getUserIds() {
        return this.userIds;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public void setAuthorizationType(int authorizationType) {
        this.authorizationType = authorizationType;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setOrgIds(List<Long> orgIds) {
        this.orgIds = orgIds;
    }

    public void setUserIds(List<Long> userIds) {
        this.userIds = userIds;
    }
}
