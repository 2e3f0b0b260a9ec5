package com.ys7.enterprise.meeting.http.response.bean;

/**
 * Live state of one participant. owner_type and account_role are strings. Audio and video states
 * are ints where -1 means an error.
 */
public class MtRoomRealAccount {
    public String account_id;
    /**
     * 所属会议室ID
     */
    public String room_id;
    /**
     * 在线账号名称 多端登录 取逗号分隔的最后一个
     */
    public String account_name;
    public String account_nickname;
    public String account_portrait;
    /**
     * 房间号,服务器短号
     */
    public String room_no;

    public String room_sdkno;

    public String account_sdkno;
    /**
     * 终端类型 0 ios 手机端 1 ios pad 端 2 Android 手机端 3 Android pad 端 4 Windows 桌面客户端 5 mac 客户端
     */
    public int terminal_type;

    public String account_role;
    /**
     * 所属用户ID
     */
    public String owner_id;
    /**
     * 1 体验者 2企业成员
     */
    public String owner_type;
    /**
     * 音频状态 -1 异常状态, 0:关闭状态, 1:开启状态
     */
    public int  audio_state;
    /**
     * 视频状态  -1 异常状态 0:关闭状态, 1:开启状态
     */
    public int video_state;
    /**
     * 上行带宽，单位Byte/s
     */
    public long up_rate;
    /**
     * 下行带宽，单位Byte/s
     */
    public long down_rate;

    /**
     * Rates are in bytes per second, per the field comments above.
     */
    public long stream_id;
    /**
     * 延迟
     */
    public long delay;

    public long updated_at;



}
