/*
 * Response whose data is one boxed Long id, which is null until assigned.
 */
package com.ys7.enterprise.core.http.response.app;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * Describe:查询注册码数据回复类
 */
public class FindCodeResponse extends BaseResponse<FindCodeResponse.Data> {
    public class Data {
        public Long id;
    }
}
