/*
 * Request body built on the list-request base type that carries two string codes and two int
 * values; the accessors read and write the fields directly without checks.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseListRequest;

public class ScanandconfirmRequest extends BaseListRequest {

    private String authCode;

    private String loginCode;

    /**
     * Ints default to 0 when never set, so a zero here cannot be told apart from an unset value.
     */
    private int confirmStatus;

    private int from;

    public String getAuthCode() {
        return authCode;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public int getFrom() {
        return from;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }
}
