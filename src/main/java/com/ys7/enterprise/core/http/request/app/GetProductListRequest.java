/*
 * Requests the product list for one service type, which reads 0 if setServiceType is never called.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 产品列表
 */
public class GetProductListRequest extends BaseRequest{

	// 服务类型
	private int serviceType;

	public int getServiceType() {
		return serviceType;
	}

	public void setServiceType(int serviceType) {
		this.serviceType = serviceType;
	}
}
