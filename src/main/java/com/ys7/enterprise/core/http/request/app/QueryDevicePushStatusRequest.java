/*
 * Queries push service status for a device; channelNo is a boxed Integer left null unless one
 * channel is wanted, while deviceSerial names the device.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 查询推送服务
 */
public class QueryDevicePushStatusRequest extends BaseRequest {

	private Integer channelNo; // optional
	private String deviceSerial;
	
	public Integer getChannelNo() {
		return channelNo;
	}
	public String getDeviceSerial() {
		return deviceSerial;
	}
	public void setChannelNo(Integer channelNo) {
		this.channelNo = channelNo;
	}
	public void setDeviceSerial(String deviceSerial) {
		this.deviceSerial = deviceSerial;
	}
	
}
