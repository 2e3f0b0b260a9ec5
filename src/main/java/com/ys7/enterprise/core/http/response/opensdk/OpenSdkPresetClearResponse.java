package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * 清除设备预置点
 */
public class OpenSdkPresetClearResponse extends BaseResponse{
}
