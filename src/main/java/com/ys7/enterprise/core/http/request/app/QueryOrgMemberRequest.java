/*
 * Queries organizations and members under a company, narrowed by member type, query type,
 * organization id, organization type and user name. It extends BaseListRequest instead of
 * BaseRequest and declares no paging fields of its own. All numeric filters are primitives, so
 * each reads 0 until set, and userName stays null.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseListRequest;

/** 请求参数: 查询组织和成员列表
 */
public class QueryOrgMemberRequest extends BaseListRequest{
	// 企业(组织)id
	private long companyId;
	// 成员类型
	private int memberType;
	// 查询类型
	private int queryType;
	// 组织id
	private long orgId;
	// 组织类型
	private int orgType;
	// 成员名称
	private String userName;
	
	public long getCompanyId() {
		return companyId;
	}
	public int getMemberType() {
		return memberType;
	}
	public long getOrgId() {
		return orgId;
	}
	public int getOrgType() {
		return orgType;
	}
	public int getQueryType() {
		return queryType;
	}
	public String getUserName() {
		return userName;
	}
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}
	public void setMemberType(int memberType) {
		this.memberType = memberType;
	}
	public void setOrgId(long orgId) {
		this.orgId = orgId;
	}
	public void setOrgType(int orgType) {
		this.orgType = orgType;
	}
	public void setQueryType(int queryType) {
		this.queryType = queryType;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
}
