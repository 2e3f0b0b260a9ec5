package com.ys7.enterprise.core.http.response.app;

import com.ys7.enterprise.core.http.response.BaseResponse;

import java.util.List;

/**
 * Describe:获取组织回复<br>
 */
public class OrganizationResponse extends BaseResponse<List<OrganizationBean>> {
}
