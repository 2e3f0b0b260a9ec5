/*
 * Arm and disarm status; isEnable is false for null data, null enable or anything except the exact
 * string "1".
 */
package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

public class OpenSdkGetStatusResponse extends BaseResponse<OpenSdkGetStatusResponse.Data> {
    public boolean isEnable(){
        return data!=null&&"1".equals(data.enable);
    }


    public class Data {
        public String deviceSerial;
        public String channelNo;
        public String enable;//布撤防
    }
}
