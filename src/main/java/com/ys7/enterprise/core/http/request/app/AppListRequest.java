/*
 * Request body for one category of workbench apps; categoryId stays 0 until setCategoryId is
 * called.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 工作台应用列表, 按分类查询
 */
public class AppListRequest extends BaseRequest {
    private int categoryId;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
