/*
 * Response whose data is a list of channels, each Data pairing a device serial with a channel
 * number and channel name.
 */
package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

import java.util.List;

/**
 * 获取设备通道列表
 */
public class OpenSdkGetCameraListResponse extends BaseResponse<List<OpenSdkGetCameraListResponse.Data>> {
    public class Data {
        /** 设备序列号 */
        public String deviceSerial;
        /** 通道号 */
        public int channelNo;
        /** 通道名字 */
        public String channelName;
    }
}
