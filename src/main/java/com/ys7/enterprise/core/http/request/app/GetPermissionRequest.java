/*
 * Requests function permissions for one app; appId starts at Const.APP_ID_VIDEO, so setAppId is
 * needed only for a different app.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.constants.Const;
import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 应用功能权限
 */
public class GetPermissionRequest extends BaseRequest{
	private int appId = Const.APP_ID_VIDEO;

	public int getAppId() {
		return appId;
	}
	public void setAppId(int appId) {
		this.appId = appId;
	}
}
