package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * 设置设备灯光开关状态
 */
public class OpenSdkSetLightStatusResponse extends BaseResponse {
}
