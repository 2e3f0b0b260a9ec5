package com.ys7.enterprise.core.http.request;

/**
 * 分页请求体基类. Starts on page DEFAULT_PAGE_NO with DEFAULT_PAGE_SIZE items until a setter
 * changes them.
 */
public class BaseListRequest extends BaseRequest {
    private int pageNo = DEFAULT_PAGE_NO;
    private int pageSize = DEFAULT_PAGE_SIZE;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
