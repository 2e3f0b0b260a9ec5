/*
 * Error codes: RequestInterceptor checks 401 and OpenSdkInterceptor checks 10002.
 */
package com.ys7.enterprise.core.http.constant;

public interface YsErrorCode {

    int HTTP_ERROR_TOKEN_EXPIRED = 401;
    String EZ_ACCESS_TOKEN_EXPIRED = "10002";
    String EZ_PERMISSION_NAGETIVE = "20005";
    String FIRST_FORGET_PASSWORD = "20026";
}
