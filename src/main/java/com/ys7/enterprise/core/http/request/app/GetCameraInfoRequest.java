/*
 * Identifies one camera by device serial plus channel number; channelNo is a primitive int, so an
 * unset request reads channel 0.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 通过设备序列号和通道号获取摄像头信息
 */
public class GetCameraInfoRequest extends BaseRequest{

	private String 	deviceSerial;
	private int 	channelNo;

	public int getChannelNo() {
		return channelNo;
	}
	public String getDeviceSerial() {
		return deviceSerial;
	}
	public void setChannelNo(int channelNo) {
		this.channelNo = channelNo;
	}
	public void setDeviceSerial(String deviceSerial) {
		this.deviceSerial = deviceSerial;
	}
}
