/*
 * Standard response envelope typed to LoginInfo, adding no fields.
 */
package com.ys7.enterprise.core.http.response;

public class LoginResponse extends BaseResponse<LoginInfo> {
}
