/*
 * Pages through invitations with optional filters: applyStatus is a String and isRead a boxed
 * Integer, both null until set, while pageNo and pageSize are ints that start at 0.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 邀请列表
 */
public class InviteListRequest extends BaseRequest{

	private int pageNo;
	private int pageSize;
	private String applyStatus;
	private Integer isRead;
	
	public String getApplyStatus() {
		return applyStatus;
	}
	public Integer getIsRead() {
		return isRead;
	}
	public int getPageNo() {
		return pageNo;
	}
	public int getPageSize() {
		return pageSize;
	}
	/**
	 * applyStatus here is a String, whereas InviteOperaRequest holds its applyStatus as an int.
	 */
	public void setApplyStatus(String applyStatus) {
		this.applyStatus = applyStatus;
	}
	public void setIsRead(Integer isRead) {
		this.isRead = isRead;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	
}
