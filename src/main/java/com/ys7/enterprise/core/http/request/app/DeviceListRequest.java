/*
 * Holds the filters and paging values for a device (channel) list query on top of BaseRequest;
 * callers fill it through setters and read it back through getters, with no logic in between.
 * Paging uses primitive ints that start at 0, while every filter is a boxed type or String that
 * stays null until set, so an unset filter can be told apart from one set to 0.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 设备(通道)列表
 */
public class DeviceListRequest extends BaseRequest {
    private int pageNo;
    private int pageSize;
    private Integer defence;
    private Integer isEncrypt;
    //设备名称或序列号
    private String deviceSerialOrName;
    private Long orgId;
    private Integer serviceStatus;
    private Integer status;

    /**
     * Returns deviceSerialOrName; this channel-name accessor pair is the only way to reach that
     * field.
     */
    public String getChannelName() {
        return deviceSerialOrName;
    }

    public Integer getDefence() {
        return defence;
    }

    public Integer getIsEncrypt() {
        return isEncrypt;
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

    public Integer getServiceStatus() {
        return serviceStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public void setChannelName(String deviceSerialOrName) {
        this.deviceSerialOrName = deviceSerialOrName;
    }

    public void setDefence(Integer defence) {
        this.defence = defence;
    }

    public void setIsEncrypt(Integer isEncrypt) {
        this.isEncrypt = isEncrypt;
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

    public void setServiceStatus(Integer serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
