/*
 * Trades a ys7_code for a new access token and carries the client version and an isAgree flag with
 * it.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 重新获取accessToken
 */
public class GetTokenByCodeRequest extends BaseRequest{

	private String ys7_code;
	private String clientVersion;
	private int isAgree;
	
	public String getClientVersion() {
		return clientVersion;
	}
	public int getIsAgree() {
		return isAgree;
	}
	public String getYs7_code() {
		return ys7_code;
	}
	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}
	/**
	 * isAgree is a primitive int, so leaving it unset reads as 0.
	 */
	public void setIsAgree(int isAgree) {
		this.isAgree = isAgree;
	}
	public void setYs7_code(String ys7_code) {
		this.ys7_code = ys7_code;
	}
	
}
