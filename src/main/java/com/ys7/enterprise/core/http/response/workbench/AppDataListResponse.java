package com.ys7.enterprise.core.http.response.workbench;

import com.ys7.enterprise.core.http.response.BaseResponse;

import java.util.ArrayList;

/**
 * 应用数据列表返回体
 */
public class AppDataListResponse extends BaseResponse<ArrayList<AppCategoryDataBean>> {
}
