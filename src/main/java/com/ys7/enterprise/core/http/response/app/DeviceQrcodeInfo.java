package com.ys7.enterprise.core.http.response.app;

/**
 * Describe:混合类型	扫码返回bean
 */
public class DeviceQrcodeInfo {
    /**
     * 设备类型1:IPC, 2:DVR
     */
    public String deviceType;
    /**
     * 设备序列号
     */
    public String mSerialNoStr;
    /**
     * 设备验证码
     */
    public String mSerialVeryCodeStr;
    /**
     * 设备二维码信息
     */
    public String qrString;

}
