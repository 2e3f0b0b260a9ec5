/*
 * Requests the SMS verification code for dissolving a company, given the company id and the mobile
 * number to verify.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/**
 * 解散短信验证码
 */
public class DissolveSendCodeRequest extends BaseRequest{
	private long companyId;
	private String mobile;			//验证手机号
	
	public long getCompanyId() {
		return companyId;
	}
	public String getMobile() {
		return mobile;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
