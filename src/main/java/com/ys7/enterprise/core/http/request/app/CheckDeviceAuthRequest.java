/*
 * Pairs a device serial with an organization id; the id is a boxed Long and stays null if not set.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

public class CheckDeviceAuthRequest extends BaseRequest {
    private String deviceSerial;
    private Long orgId;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
