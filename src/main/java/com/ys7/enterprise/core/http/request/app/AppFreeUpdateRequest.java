/*
 * Both fields are boxed, so an app id or free flag never set stays null instead of 0.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/**
 * 修改应用是否免费
 */
public class AppFreeUpdateRequest extends BaseRequest {
    private Long appId;
    private Integer isFree;

    public Long getAppId() {
        return appId;
    }

    public Integer getIsFree() {
        return isFree;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setIsFree(Integer isFree) {
        this.isFree = isFree;
    }
}
