/*
 * Light-switch status; isEnable returns false when data is null and true only for an enable string
 * of exactly "1".
 */
package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

public class OpenSdkGetLightStatusResponse extends BaseResponse<OpenSdkGetLightStatusResponse.Data> {
    public boolean isEnable(){
        return data!=null&&"1".equals(data.enable);
    }


    public class Data {
        public String deviceSerial;
        public String channelNo;
        public String enable;//智能灯光开关状态（0 关1开）
    }
}
