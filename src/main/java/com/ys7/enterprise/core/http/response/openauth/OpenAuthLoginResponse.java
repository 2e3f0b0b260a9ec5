/*
 * Carries a return code and a redirect URL, both as strings.
 */
package com.ys7.enterprise.core.http.response.openauth;

public class OpenAuthLoginResponse {
    public String retcode;
    public String redirectUrl;
}
