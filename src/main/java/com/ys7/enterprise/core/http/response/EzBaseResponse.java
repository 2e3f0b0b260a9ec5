/*
 * Wraps a standard response one level deeper, under a result field.
 */
package com.ys7.enterprise.core.http.response;

public class EzBaseResponse<T> {
    public BaseResponse<T> result;
}
