package com.ys7.enterprise.core.http.response.app;

/**
 * Describe:店铺名下设备限制数量<br>
 */
public class ActiveDeviceLimitRemainBean {
    /**
     * 已存在的激活设备数量
     */
    public int devicExistNum;
}
