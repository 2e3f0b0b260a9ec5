/*
 * Changes whether one device encrypts its stored video, carrying the device serial and an int
 * isEncrypt flag that reads 0 until set.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 修改视频存储加密方式
 */
public class ModifyEncryptRequest extends BaseRequest {

	// 设备序列号
	private String deviceSerial;
	// 是否加密
	private int isEncrypt;

	public String getDeviceSerial() {
		return deviceSerial;
	}

	public int getIsEncrypt() {
		return isEncrypt;
	}

	public void setDeviceSerial(String deviceSerial) {
		this.deviceSerial = deviceSerial;
	}

	public void setIsEncrypt(int isEncrypt) {
		this.isEncrypt = isEncrypt;
	}
}
