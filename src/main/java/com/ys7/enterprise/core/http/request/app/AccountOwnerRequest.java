/*
 * Request body holding just the login name whose owning account is queried; until setLoginName
 * runs it stays null.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 查询账号归属
 */
public class AccountOwnerRequest extends BaseRequest {
    private String loginName;

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
