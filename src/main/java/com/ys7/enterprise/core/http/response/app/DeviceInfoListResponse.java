package com.ys7.enterprise.core.http.response.app;

import com.ys7.enterprise.core.http.response.BaseResponse;

import java.util.List;

/**
 * Describe:获取设备列表回复<br>
 */
public class DeviceInfoListResponse extends BaseResponse<List<DeviceInfoBean>> {
}
