package com.ys7.enterprise.core.http.response.app;

import com.ys7.enterprise.core.http.response.BaseResponse;

import java.util.ArrayList;

/**
 * Describe:添加设备回复<br>
 */
public class DeviceAddResponse extends BaseResponse<ArrayList<DeviceIdBean>> {
}
