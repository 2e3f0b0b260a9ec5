/*
 * Unbinds one device from the user, identified only by its device serial number.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 解除设备与用户绑定
 */
public class RemoveDeviceRequest extends BaseRequest {

	private String 	deviceSerial;			//设备序列号

	public String getDeviceSerial() {
		return deviceSerial;
	}

	public void setDeviceSerial(String deviceSerial) {
		this.deviceSerial = deviceSerial;
	}
}
