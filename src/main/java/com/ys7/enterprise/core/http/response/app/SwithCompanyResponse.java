package com.ys7.enterprise.core.http.response.app;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * Describe:切换店铺回复类对
 */
public class SwithCompanyResponse extends BaseResponse<SwithCompanyBean> {
}
