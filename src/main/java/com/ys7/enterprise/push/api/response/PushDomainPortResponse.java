package com.ys7.enterprise.push.api.response;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * Answer to the push host query: code and msg as in BaseResponse, the long-connection server in
 * pushConfigVo.
 */
public class PushDomainPortResponse extends BaseResponse {
    public PushConfig pushConfigVo;

    public static class PushConfig {
        public String pushDasDomain;
        public int pushDasPort;
    }
}
