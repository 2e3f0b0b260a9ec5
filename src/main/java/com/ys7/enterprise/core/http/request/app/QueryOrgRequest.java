/*
 * Fetches the child organizations of one parent within a company. parentId is a boxed Long that
 * stays null until set, while companyId and orgType are primitives that read 0.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 查询下级组织
 */
public class QueryOrgRequest extends BaseRequest {

	private long companyId;
	private Long parentId;
	private int orgType; //组织类型
	
	public long getCompanyId() {
		return companyId;
	}
    public int getOrgType() {
		return orgType;
	}
	public Long getParentId() {
		return parentId;
	}
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}
    public void setOrgType(int orgType) {
		this.orgType = orgType;
	}
	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}
}
