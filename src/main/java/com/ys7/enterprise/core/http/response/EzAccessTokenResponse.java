/*
 * Standard response whose data carries an app key, an access token and a secret key.
 */
package com.ys7.enterprise.core.http.response;

public class EzAccessTokenResponse extends BaseResponse<EzAccessTokenResponse.Data> {

    public class Data {
        public String appKey;
        public String ezOpenAccessToken;
        public String secretKey;
    }
}
