/*
 * Handles one invitation: id names it and applyStatus carries the int status to apply to it.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 处理邀请
 */
public class InviteOperaRequest extends BaseRequest{

	private int 	applyStatus;
	private Long 	id;
	
	public int getApplyStatus() {
		return applyStatus;
	}
	public Long getId() {
		return id;
	}
	public void setApplyStatus(int applyStatus) {
		this.applyStatus = applyStatus;
	}
	public void setId(Long id) {
		this.id = id;
	}
	
}
