package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * 获取设备定时布撤防
 * {"enable":0,"period":"0,1,2,3,4,5,6","startTime":"08:00","stopTime":"18:00"}
 */
public class OpenSdkGetDefencePlanResponse extends BaseResponse<DefencePlanBean> {

}
