/*
 * Sets whether a member's details are hidden from non-admins; id selects the target and
 * isHideMobile holds the int flag.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 不允许非管理员查看隐藏成员信息
 */
public class HideMobileRequest extends BaseRequest{
	private long id;
	private int isHideMobile;
	
	public long getId() {
		return id;
	}
	public int getIsHideMobile() {
		return isHideMobile;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setIsHideMobile(int isHideMobile) {
		this.isHideMobile = isHideMobile;
	}
}
