/*
 * Sets whether organization info is hidden from non-admins for one company, with hiddenOrg as an
 * int flag and companyId as a primitive long.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 不允许非管理员查看隐藏组织信息
 */
public class HideOrgRequest extends BaseRequest{

	private long companyId;
	private int hiddenOrg;
	
	public long getCompanyId() {
		return companyId;
	}
	public int getHiddenOrg() {
		return hiddenOrg;
	}
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}
	public void setHiddenOrg(int hiddenOrg) {
		this.hiddenOrg = hiddenOrg;
	}
	
}
