package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * 设置设备SSL开关状态
 */
public class OpenSdkSetSslStatusResponse extends BaseResponse {
}
