package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * 设备警戒状态设置
 */
public class OpenSdkSetStatusResponse extends BaseResponse {
}
