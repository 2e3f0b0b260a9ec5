/*
 * Request body for adding a device by serial number and validation code into an optional
 * organization.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.constants.Const;
import com.ys7.enterprise.core.http.request.BaseRequest;

public class AddDeviceRequest extends BaseRequest {

    private String deviceSerial;
    private String validateCode;
    /**
     * Boxed, so a missing organization stays null instead of becoming 0.
     */
    private Long orgId;
    /**
     * Starts as Const.APP_ID_VIDEO and isFilter starts as 1, so a caller that only sets serial and
     * code still sends both values.
     */
    private int appId = Const.APP_ID_VIDEO;
    private int isFilter = 1;

    public int getAppId() {
        return appId;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getIsFilter() {
        return isFilter;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setIsFilter(int isFilter) {
        this.isFilter = isFilter;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
