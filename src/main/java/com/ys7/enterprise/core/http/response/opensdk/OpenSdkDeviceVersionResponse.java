package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * 获取设备版本
 */
public class OpenSdkDeviceVersionResponse extends BaseResponse<DeviceVersion>{
}
