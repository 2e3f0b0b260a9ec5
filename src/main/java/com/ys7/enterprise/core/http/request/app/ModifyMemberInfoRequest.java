/*
 * Carries the editable details for one member record: id, user id, company and organization, post,
 * mobile, user name, member type and a follow user id. Every numeric field is a primitive, so any
 * value not set reads as 0 rather than null, and the request cannot tell an unset id from an id of
 * 0. The two Strings and the rest are only stored and returned.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 修改成员信息
 */
public class ModifyMemberInfoRequest extends BaseRequest{
	private long	id;
	private long 	companyId;
	private String 	post;
	private long 	userId;
	private String 	mobile;
	private String 	userName;
	private int 	memberType;
	private long 	followUserId;
	private long orgId;

	public long getCompanyId() {
		return companyId;
	}
	public long getFollowUserId() {
		return followUserId;
	}
	public long getId() {
		return id;
	}
	public int getMemberType() {
		return memberType;
	}
	public String getMobile() {
		return mobile;
	}
	public long getOrgId() {
		return orgId;
	}
	public String getPost() {
		return post;
	}
	public long getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}
	public void setFollowUserId(long followUserId) {
		this.followUserId = followUserId;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setMemberType(int memberType) {
		this.memberType = memberType;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setOrgId(long orgId) {
		this.orgId = orgId;
	}
	public void setPost(String post) {
		this.post = post;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
}
