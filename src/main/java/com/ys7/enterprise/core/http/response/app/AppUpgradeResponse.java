package com.ys7.enterprise.core.http.response.app;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * Describe:检测升级响应类
 */
public class AppUpgradeResponse extends BaseResponse<VersionInfo> {
}
