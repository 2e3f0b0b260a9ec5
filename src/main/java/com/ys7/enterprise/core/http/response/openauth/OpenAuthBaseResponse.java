/*
 * succeed() is true only for a retcode of exactly "0"; a null retcode gives false.
 */
package com.ys7.enterprise.core.http.response.openauth;

import android.text.TextUtils;

public class OpenAuthBaseResponse {
    public String retcode;
    public String msg;

    public boolean succeed(){
        return TextUtils.equals("0",retcode);
    }

}
