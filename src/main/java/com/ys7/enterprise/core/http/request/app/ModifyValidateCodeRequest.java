/*
 * Sets a new verification code for one device channel, identified by device serial and channel
 * number. channelNo is a primitive int, so it reads 0 when unset, and ipcValidateCode holds the
 * new code as a String.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 修改设备验证码
 */
public class ModifyValidateCodeRequest extends BaseRequest {

	private String deviceSerial;			//设备序列号
	private int channelNo;
	private String ipcValidateCode;
	
	public int getChannelNo() {
		return channelNo;
	}
	public String getDeviceSerial() {
		return deviceSerial;
	}
	public String getIpcValidateCode() {
		return ipcValidateCode;
	}
	public void setChannelNo(int channelNo) {
		this.channelNo = channelNo;
	}
	public void setDeviceSerial(String deviceSerial) {
		this.deviceSerial = deviceSerial;
	}
	public void setIpcValidateCode(String ipcValidateCode) {
		this.ipcValidateCode = ipcValidateCode;
	}
	
}
