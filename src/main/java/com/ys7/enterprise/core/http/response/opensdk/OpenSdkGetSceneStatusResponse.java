/*
 * isPtzSceneOpen is true only when enable is exactly "0", meaning the shield switch is off, which
 * is the reverse of the other status checks; null data or null enable gives false.
 */
package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

public class OpenSdkGetSceneStatusResponse extends BaseResponse<OpenSdkGetSceneStatusResponse.Data> {
    public boolean isPtzSceneOpen(){
        return data!=null&&"0".equals(data.enable);
    }


    public class Data {
        public String deviceSerial;
        public String channelNo;
        public String enable;//镜头遮蔽开关（0 关1开）
    }
}
