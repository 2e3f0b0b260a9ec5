package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * 设置设备提示音开关状态
 */
public class OpenSdkSetSoundStatusResponse extends BaseResponse {
}
