/*
 * Request body for unregistering a push client by user, client sign, login session and app id.
 */
package com.ys7.enterprise.push.api.request;

import com.ys7.enterprise.core.http.request.BaseRequest;

public class PushUnRegisteRequest extends BaseRequest {
    public String userId;
    public String clientSign;
    public String excludeSign;
    public String loginSessionId;
    public String iotAppId;
}
