/*
 * Response whose data is a single int giving the push do-not-disturb mode.
 */
package com.ys7.enterprise.core.http.response.app;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * Describe:获取推送状态
 */
public class PushStatusResponse extends BaseResponse<PushStatusResponse.Data> {
    public class Data {
        /**
         * 0-全天候免打扰 1-首次登录推送提醒 2-全天免打扰
         */
        public int isFree;
    }
}
