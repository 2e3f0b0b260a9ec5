/*
 * Response whose data pairs a user id with an int flag for multi-device login support.
 */
package com.ys7.enterprise.core.http.response.app;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * Describe:多设备登陆回复
 */
public class MultiLoginSupportResponse extends BaseResponse<MultiLoginSupportResponse.Data> {
    public class Data {
        /**
         * 用户ID
         */
        public long id;
        /**
         * 是否支持多设备登录
         */
        public int multiLogin;
    }
}
