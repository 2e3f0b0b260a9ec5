/*
 * Response whose data is one Data of device status readings: disk counts and states, alarm sound
 * mode, motion detection, privacy, arming, battery and cloud storage status. The SD_STATE_ codes
 * are strings, so compare them with equals rather than ==, since == tests identity and can fail
 * for equal text.
 */
package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

import java.io.Serializable;

/**
 * 获取设备状态
 */
public class OpenSdkDeviceStatusResponse extends BaseResponse<OpenSdkDeviceStatusResponse.Data> {


    public class Data implements Serializable {
        public int diskNum;
        public String diskState;
        public int alarmSoundMode;    //设备告警铃声配置 1-短音2-长音3-静音
        public int pirStatus;    //设备移动侦测状态 0关闭1开启
        public int privacyStatus;    //设备隐私遮蔽状态 0关闭1开启
        public int lockSignal;    //安防保护总开关状态 1-布防2-在家
        public int battryStatus;    //电池电量 电量百分比
        public int nvrDiskNum;    //nvr硬盘个数
        public int cloudStatus;    //设备云存储状态1 开启 0 关闭
        public String nvrDiskState;    //各个硬盘状态

    }

    public static final String SD_STATE_NORMAL = "0";
    public static final String SD_STATE_WRONG = "1";
    public static final String SD_STATE_NOT_FORMAT = "2";
    public static final String SD_STATE_FORMATING = "3";
}
