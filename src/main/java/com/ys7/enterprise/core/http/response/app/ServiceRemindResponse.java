package com.ys7.enterprise.core.http.response.app;

import com.ys7.enterprise.core.http.response.BaseResponse;

import java.util.List;

/**
 * Describe:获取用户云存储基本服务到期信息 集合<br>
 */
public class ServiceRemindResponse extends BaseResponse<List<ServiceRemind>> {
}
