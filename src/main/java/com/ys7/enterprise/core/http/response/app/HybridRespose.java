package com.ys7.enterprise.core.http.response.app;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * Describe:混合类型	扫码回复
 */
public class HybridRespose extends BaseResponse<DeviceQrcodeInfo> {
}
