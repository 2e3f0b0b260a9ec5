/*
 * Here enable is an int, so isEnable compares it numerically with 1; null data gives false, and
 * any value but 1 reads as off.
 */
package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * 获取设备全天录像开关状态
 */
public class OpenSdkGetFulldayRecordStatusResponse extends BaseResponse<OpenSdkGetFulldayRecordStatusResponse.Data> {
    public boolean isEnable() {
        return data!=null&&data.enable==1;
    }

    public class Data {
        public String deviceSerial;
        public int channelNo;
        public int enable;
    }
}
