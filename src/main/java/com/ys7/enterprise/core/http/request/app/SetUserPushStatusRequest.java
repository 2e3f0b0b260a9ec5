/*
 * Request body holding a single int flag, zero by default, set and read through plain accessors.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

public class SetUserPushStatusRequest extends BaseRequest {

    private int isFree;

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }
}
