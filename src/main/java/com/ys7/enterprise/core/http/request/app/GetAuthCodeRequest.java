package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 第三方应用授权码. Also parsed by Gson from the H5 JSON, so the field
 * names are the JSON keys.
 */
public class GetAuthCodeRequest extends BaseRequest {
    private String appKey;
    private String agentId;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
}
