/*
 * Adds the client version string to the inherited paging fields when listing the user's companies.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseListRequest;

/** 请求参数: 用户所在企业列表
 */
public class GetCompanyListRequest extends BaseListRequest {
    private String clientVersion;

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }
}
