/*
 * isEnable is true only when data exists and its enable string is exactly "1"; a null data or null
 * enable gives false.
 */
package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

public class OpenSdkGetDetectionStatusResponse extends BaseResponse<OpenSdkGetDetectionStatusResponse.Data> {

    public boolean isEnable(){
        return data!=null&&"1".equals(data.enable);
    }


    public class Data {
        public String deviceSerial;
        public String channelNo;
        public String enable;//移动侦测功能开关(0关闭1开启)
    }
}
