/*
 * Paged device query by name within an optional organization.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.constants.Const;
import com.ys7.enterprise.core.http.request.BaseRequest;

public class DeviceInfoListRequest extends BaseRequest {

    private String deviceName;
    private int pageNo;
    private int pageSize;
    /**
     * Boxed, so leaving the organization out sends null rather than 0.
     */
    private Long orgId;
    /**
     * Preset to Const.APP_ID_VIDEO, the same default AddDeviceRequest uses, while pageNo and
     * pageSize start at 0 and do not take BaseRequest's page defaults.
     */
    private int appId = Const.APP_ID_VIDEO;

    public int getAppId() {
        return appId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
