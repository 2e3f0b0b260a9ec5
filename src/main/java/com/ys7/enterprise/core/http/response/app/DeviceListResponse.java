package com.ys7.enterprise.core.http.response.app;

import com.ys7.enterprise.core.http.response.BaseResponse;

import java.util.List;

/**
 * Describe:设备列表回复类<br>
 */
public class DeviceListResponse extends BaseResponse<List<DeviceBean>> {
    /**
     * 被删除设备数量,全部设备列表才有这个字段
     */
    public int delCount;

    /**
     * 已存在的激活设备数量
     */
    public int devicExistNum;
}
