/*
 * Request body pairing an int state with an SMS code string, both stored and returned as given
 * without checks.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

public class TerminalSwitchRequest extends BaseRequest {

    private int state;
    private String smsCode;

    public String getSmsCode() {
        return smsCode;
    }

    public int getState() {
        return state;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setState(int state) {
        this.state = state;
    }
}
