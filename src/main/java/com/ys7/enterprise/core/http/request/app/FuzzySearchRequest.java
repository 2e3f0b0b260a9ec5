/*
 * Holds a search string and an optional company id for a fuzzy search; companyId is boxed, so it
 * stays null until set.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 模糊搜索
 */
public class FuzzySearchRequest extends BaseRequest{

	private Long 	companyId;
	private String 	searchName;
	
	public Long getCompanyId() {
		return companyId;
	}
	public String getSearchName() {
		return searchName;
	}
	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}
	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}
	
}
