/*
 * Bundles what a company dissolution needs: the company id, the mobile number to verify, a quit
 * reason and the SMS code.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 删除企业
 */
public class DissolveCompanyRequest extends BaseRequest {

	private long 	companyId;		//企业id
	private String 	mobile;			//验证手机号
	private String 	quitReason;		//退出原因
	private String 	sendCode;		//短信验证码

	public long getCompanyId() {
		return companyId;
	}
	public String getMobile() {
		return mobile;
	}
	public String getQuitReason() {
		return quitReason;
	}
	public String getSendCode() {
		return sendCode;
	}
	/**
	 * companyId is a primitive long, so a request that never calls this setter reads 0 rather than
	 * null.
	 */
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setQuitReason(String quitReason) {
		this.quitReason = quitReason;
	}
	public void setSendCode(String sendCode) {
		this.sendCode = sendCode;
	}
}
