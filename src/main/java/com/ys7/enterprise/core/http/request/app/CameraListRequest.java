/*
 * Paged request for cameras of one device, with an optional delete filter.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

public class CameraListRequest extends BaseRequest {
    private String deviceSerial;
    /**
     * Boxed so the filter can be left null, unlike the other numeric fields.
     */
    private Integer isDelete;
    /**
     * Page number and size start at 0; BaseRequest's default page constants are not applied here.
     */
    private int pageNo;
    private int pageSize;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
