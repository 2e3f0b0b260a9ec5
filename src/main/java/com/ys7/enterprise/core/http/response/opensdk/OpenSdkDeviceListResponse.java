/*
 * Response whose data is a list of Data entries, one per device, holding serial, name, type and
 * version strings plus the int defence and status codes the class comment lists.
 */
package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

import java.util.List;

/**
 * 获取设备列表
 * defence 布防状态(0:睡眠，1：在家，2:外出，)
 * status 设备状态(1-在线,2-不在线)
 */
public class OpenSdkDeviceListResponse extends BaseResponse<List<OpenSdkDeviceListResponse.Data>> {
    public class Data{
        public String deviceSerial;
        public String deviceName;
        public String deviceType;
        public int defence;
        public String deviceVersion;
        public int status;
    }
}
