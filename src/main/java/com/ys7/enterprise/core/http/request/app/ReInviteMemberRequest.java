/*
 * Re-sends an invitation to one member, carrying its id, company, member type and a code. id,
 * companyId and memberType are primitives that read 0 until set; code is a String that stays null.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 重新邀请成员
 */
public class ReInviteMemberRequest extends BaseRequest{

	private long 	id;
	private long 	companyId;
	private int 	memberType;
	private String 	code;	

	public String getCode() {
		return code;
	}
	public long getCompanyId() {
		return companyId;
	}
	public long getId() {
		return id;
	}
	public int getMemberType() {
		return memberType;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setMemberType(int memberType) {
		this.memberType = memberType;
	}
	
}
