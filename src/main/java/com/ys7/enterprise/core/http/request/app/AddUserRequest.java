/*
 * Carries a client version and an invite code; both are plain strings with no defaults, so either
 * may go out as null.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/**
 * 添加用户的请求体
 */
public class AddUserRequest extends BaseRequest {
    private String clientVersion;
    private String inviteCode;

    public String getClientVersion() {
        return clientVersion;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
