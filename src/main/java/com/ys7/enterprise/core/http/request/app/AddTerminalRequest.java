/*
 * Request body built from three strings, cname, sign and an SMS code, each of which stays null
 * until its setter is called.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

public class AddTerminalRequest extends BaseRequest {

    private String cname;
    private String sign;
    private String smsCode;

    public String getCname() {
        return cname;
    }

    public String getSign() {
        return sign;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
