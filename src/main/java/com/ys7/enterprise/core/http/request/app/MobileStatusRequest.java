/*
 * Asks for the status of several mobile numbers within one company.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

import java.util.List;

/** 请求参数: 手机号状态
 */
public class MobileStatusRequest extends BaseRequest{

	private Long companyId;
	private List<String> mobileList;
	
	public Long getCompanyId() {
		return companyId;
	}
	public List<String> getMobileList() {
		return mobileList;
	}
	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}
	/**
	 * Stores the caller's list reference as is, so later changes to that list show through
	 * getMobileList.
	 */
	public void setMobileList(List<String> mobileList) {
		this.mobileList = mobileList;
	}
}
