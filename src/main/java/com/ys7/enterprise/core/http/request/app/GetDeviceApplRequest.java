/*
 * Asks which apps are attached to a device, keyed by serial and model. appIds is a single String,
 * not a collection, so any list of ids has to be packed into that one value before it is set.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 查询设备挂接的应用
 */
public class GetDeviceApplRequest extends BaseRequest {
	private String 	appIds;
	private String 	deviceSerial;
	private String 	model;

	public String getAppIds() {
		return appIds;
	}
	public String getDeviceSerial() {
		return deviceSerial;
	}
	public String getModel() {
		return model;
	}
	public void setAppIds(String appIds) {
		this.appIds = appIds;
	}
	public void setDeviceSerial(String deviceSerial) {
		this.deviceSerial = deviceSerial;
	}
	public void setModel(String model) {
		this.model = model;
	}

}
