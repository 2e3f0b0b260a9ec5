/*
 * Asks for an employee invite code scoped by organization, member type and company. orgId and
 * memberType are primitives that read 0 when unset, while companyId is a boxed Long that stays
 * null.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 员工邀请码
 */
public class GetInviteCodeRequest extends BaseRequest{

	private long orgId;
	private int memberType;
	private Long companyId;
	
	public Long getCompanyId() {
		return companyId;
	}
	public int getMemberType() {
		return memberType;
	}
	public long getOrgId() {
		return orgId;
	}
	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}
	public void setMemberType(int memberType) {
		this.memberType = memberType;
	}
	public void setOrgId(long orgId) {
		this.orgId = orgId;
	}
	
}
