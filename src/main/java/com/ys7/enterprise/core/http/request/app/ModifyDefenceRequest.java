/*
 * Sets the defence (arming) state of one device by serial; defence is a primitive int, so an unset
 * request reads 0.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 设置布防状态
 */
public class ModifyDefenceRequest extends BaseRequest {

	private int defence;
	private String deviceSerial;			//设备序列号
	
	public int getDefence() {
		return defence;
	}
	public String getDeviceSerial() {
		return deviceSerial;
	}
	
	public void setDefence(int defence) {
		this.defence = defence;
	}
	public void setDeviceSerial(String deviceSerial) {
		this.deviceSerial = deviceSerial;
	}
	
}
