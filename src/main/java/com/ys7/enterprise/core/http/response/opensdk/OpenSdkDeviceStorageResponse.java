/*
 * Response whose data is one Data describing a device channel's storage service: owner, start and
 * expiry times, valid and total days, a status code and a nested ServiceDetail. The int STATUS_
 * constants list codes that status may take, including 7 and 30 for the expiry windows. The STR_
 * constants are display labels and format patterns. Nothing in this class maps a code to its
 * label, so that pairing is left to callers.
 */
package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

import java.io.Serializable;

public class OpenSdkDeviceStorageResponse extends BaseResponse<OpenSdkDeviceStorageResponse.Data> {

    public class Data implements Serializable {
        public String deviceSerial;
        public int channelNo;
        public long startTime;
        public long expireTime;
        public String userName;
        public int validDays;
        public int totalDays;
        public int status; // 1 开通 0 未开通,2 已过期,-1代表未获取到名单 -2设备不支持 ,7：到期      30 到期超过30日
        public ServiceDetail serviceDetail;

    }

    /**
     * ServiceDetail repeats most of Data's fields but has no validDays, so it can't supply a
     * remaining-day count.
     */
    public class ServiceDetail implements Serializable{
        public String deviceSerial;
        public int channelNo;
        public long startTime;
        public long expireTime;
        public String userName;
        public int totalDays;
        public int status;
    }

    /**
     * 未开通
     */
    public static final int STATUS_NOT_ACTIVE = 0;

    /**
     * 已开通
     */
    public static final int STATUS_ACTIVE = 1;

    /**
     * 已过期
     */
    public static final int STATUS_EXPIRED = 2;
    /**
     * 到期7日内
     */
    public static final int STATUS_EXPIRED_IN_LIMIT = 7;

    /**
     * 到期30日
     */
    public static final int STATUS_EXPIRED_OUT_LIMIT = 30;

    /**
     * 未获取到名单
     */
    public static final int STATUS_NOT_AVAILABLE = -1;

    /**
     * 设备不支持
     */
    public static final int STATUS_NOT_SUPPORT = -2;

    //存储卡状态
    public static final String STR_STATUS_NOT_ACTIVE = "暂停使用";
    public static final String STR_STATUS_ACTIVE = "正常使用";
    public static final String STR_STATUS_EXPIRED = "已过期";

    /**
     * Used with String.format, %d needs an integer argument, and passing a string instead throws
     * IllegalFormatConversionException.
     */
    public static final String STR_STATUS_EXPIRE_FORMAT = "剩余%d天到期";

    public static final String STR_STATUS_NOT_AVAILABLE = "未开通";
    public static final String STR_STATUS_NOT_SUPPORT = "设备不支持";

    /**
     * Each of these three patterns takes one %s argument, which is placed inside the parentheses
     * before the word for expiry.
     */
    public static final String STR_STATUS_FORMAT_ACTIVE = "正常使用中(%s到期)";
    public static final String STR_STATUS_FORMAT_STOP = "暂停使用中(%s到期)";
    public static final String STR_STATUS_FORMAT_EXPIRED = "已过期(%s到期)";
}
