/*
 * Generic response envelope carrying a typed data payload, a string status code, a message and
 * paging info.
 */
package com.ys7.enterprise.core.http.response;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    public T data;
    public String code;
    public String msg;
    public PageBean page;

    //接口返回码码 200 请求成功
    public boolean succeed() {
        // TextUtils.equals is null-safe, so a missing code counts as failure rather than throwing.
        return TextUtils.equals("200", code);
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "data=" + data +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", page=" + page +
                '}';
    }
}
