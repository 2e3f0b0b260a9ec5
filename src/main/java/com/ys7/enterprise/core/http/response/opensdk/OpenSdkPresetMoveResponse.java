package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * 移动到预置点
 */
public class OpenSdkPresetMoveResponse extends BaseResponse{
}
