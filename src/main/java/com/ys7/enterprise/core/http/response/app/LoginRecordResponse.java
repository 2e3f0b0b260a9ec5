package com.ys7.enterprise.core.http.response.app;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * Describe:登录记录回复类
 */
public class LoginRecordResponse extends BaseResponse<LoginRecord> {
}
