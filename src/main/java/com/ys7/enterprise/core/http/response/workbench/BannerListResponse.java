/*
 * Typed BaseResponse whose payload is a List of BannerBean.
 */
package com.ys7.enterprise.core.http.response.workbench;

import com.ys7.enterprise.core.http.response.BaseResponse;

import java.util.List;

public class BannerListResponse extends BaseResponse<List<BannerBean>> {
}
