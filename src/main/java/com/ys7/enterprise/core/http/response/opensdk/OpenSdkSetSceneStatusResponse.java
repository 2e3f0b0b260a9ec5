package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * 设置设备智能场景开关状态
 */
public class OpenSdkSetSceneStatusResponse extends BaseResponse {
}
