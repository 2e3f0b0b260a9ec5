/*
 * Changes the account phone number, carrying the new phone and two SMS codes. smsCode1 and
 * smsCode2 are separate fields held side by side; this class does not check or compare them.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 修改手机号
 */
public class ModifyPhoneRequest extends BaseRequest{

	private String phone;
	private String smsCode1;
	private String smsCode2;
	
	public String getPhone() {
		return phone;
	}
	public String getSmsCode1() {
		return smsCode1;
	}
	public String getSmsCode2() {
		return smsCode2;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setSmsCode1(String smsCode1) {
		this.smsCode1 = smsCode1;
	}
	public void setSmsCode2(String smsCode2) {
		this.smsCode2 = smsCode2;
	}
}
