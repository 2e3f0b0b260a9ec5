/*
 * Looks up all parent ids for an item, given its id, app id and company id.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 通过appId获取所有父id
 */
public class GetParentsRequest extends BaseRequest{

	private long 	id;
	private Long 	companyId;
	private int 	appId;
	
	public int getAppId() {
		return appId;
	}
	/**
	 * companyId is a boxed Long but this getter returns long, so calling it before setCompanyId
	 * unboxes null and throws NullPointerException.
	 */
	public long getCompanyId() {
		return companyId;
	}
	public long getId() {
		return id;
	}
	public void setAppId(int appId) {
		this.appId = appId;
	}
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}
	public void setId(long id) {
		this.id = id;
	}
	
}
