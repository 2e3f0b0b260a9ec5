/*
 * Request body with one int flag; the field is public, so it can also be written without the
 * setter.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

public class TermsRequest extends BaseRequest {

    public int isAgree;

    public int getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }
}
