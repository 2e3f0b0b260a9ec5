/*
 * Request body with a single certification token string besides the inherited client fields.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

public class CertcheckStatusRequest extends BaseRequest {
    private String certToken;

    public String getCertToken() {
        return certToken;
    }

    public void setCertToken(String certToken) {
        this.certToken = certToken;
    }
}
