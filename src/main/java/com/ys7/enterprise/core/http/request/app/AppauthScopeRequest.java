/*
 * Both ids are primitive longs, so a request built without setting them carries 0 for the app and
 * the company.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/**
 * 获取应用授权支持的范围列表
 */
public class AppauthScopeRequest extends BaseRequest {
    private long appId;
    private long companyId;

    public long getAppId() {
        return appId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }
}
