/*
 * Request body for registering a push client: user and client identity, login session, and a list
 * of channel registrations, each pairing a channel number with its JSON payload.
 */
package com.ys7.enterprise.push.api.request;

import com.ys7.enterprise.core.http.request.BaseRequest;

import java.util.List;

public class PushRegistRequest extends BaseRequest {
    public String userId;
    public String clientSign;
    public String iotAppId;
    public String clientName;
    public String clientBrand;
    public String clientVersion;
    public String loginSessionId;
    public List<PushChannel> channelRegisterInfo;
    public String extJson;

    public static class PushChannel {
        public int channel;
        public String channelRegisterJson;
    }
}
