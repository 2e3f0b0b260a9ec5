/*
 * Standard response whose data holds an access token and its expiry time.
 */
package com.ys7.enterprise.core.http.response;

public class AppTokenResponse extends BaseResponse<AppTokenResponse.Data> {

    public class Data {
        public String accessToken;
        public long expireTime;
    }
}
