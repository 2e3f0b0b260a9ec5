/*
 * Response for a device's capability set, whose inherited data field holds one Data made of string
 * flags named after each capability. As the class comment says, most flags are "1" when supported
 * and "0" when not. The helper methods turn a few of them into booleans through TextUtils.equals,
 * which accepts null, and any other capability has to be compared as a raw string by the caller. A
 * missing flag reads as unsupported in every helper except supportTalk, which treats it as
 * supported.
 */
package com.ys7.enterprise.core.http.response.opensdk;

import android.text.TextUtils;

import com.ys7.enterprise.core.http.response.BaseResponse;

import java.io.Serializable;

/**
 * 获取某个设备的能力集
 * 支持平台(支持1支持0不支持)
 */

public class OpenSdkDeviceCapacityResponse extends BaseResponse<OpenSdkDeviceCapacityResponse.Data> {

    /**
     * Data is an inner, non-static class, so each instance holds a reference to an enclosing
     * response, and building one directly takes outerResponse.new Data().
     */
    public class Data implements Serializable {
        public String support_ptz;    //是否支持平台透传接口
        public String support_talk;    //是否支持语音接口
        public String support_rate_limit;
        public String support_nat_pass;    //是否支持NAT能力
        public String support_p2p_mode;    //是否支持P2P直连能力
        public String support_resolution;
        public String support_night_vision_mode;    //是否支持智能夜视
        public String support_transfertype;    //是否支持透传管理
        public String support_microscope;
        public String support_smart_night_vision;    //是否支持控制智能夜视
        public String support_auto_adjust;    //设备端自动校准
        public String support_message;    //是否支持消息列表
        public String support_related_device;    //是否支持相关设备
        public String support_motion_detect_area;    //是否支持移动侦测区域
        public String support_unbind;    //是否支持强制解绑
        public String support_unlock;    //是否支持解锁
        public String support_message_cover;    //是否支持消息详情
        public String support_disk;    //是否支持SD卡管理
        public String support_related_storage;    //是否支持关联存储
        public String support_timezone;    //是否支持设备时区
        public String support_modify_username;    //是否支持修改用户名
        public String support_modify_pwd;    //是否支持修改密码
        public String support_upgrade;    //是否支持版本升级提示
        public String support_preset_alarm;    //是否支持预置点防区
        public String support_reverse_direct;    //是否支持反转云台方向
        public String support_add_del_detector;    //是否支持删除和添加外接探测器坐标
        public String support_modify_detectorname;    //是否支持修改外接探测器名称
        public String support_modify_detectorguard;    //是否支持修改探测器guard
        public String support_relation_camera;
        public String support_associate_detector;    //是否支持关联外接探测器
        public String support_doorbell_sound;    //是否支持门铃声选择
        public String support_multi_screen;    //是否支持分屏显示
        public String support_auto_offline;    //是否支持手动下线通知
        public String support_more;    //是否支持更多按键配置
        public String support_language;    //是否支持切换语言
        public String support_modify_chan_name;    //是否支持通道修改
        public String support_rectify_image;    //是否支持镜头矫正
        public String support_voice_alarmclock;    //是否支持语音闹钟
        public String support_chime;    //是否支持单独的声音提示选择
        public String support_video_mode;    //是否支持视频模式选择
        public String support_alarm_area;    //是否支持预警区域
        public String support_ptz_model;    //是否支持是否选择云台模式
        public String support_privacy;    //是否支持隐私设置
        public String support_temperature_alarm;
        public String support_pir_setting;    //是否支持pir设置功能
        public String support_alarm_voice;    //是否支持设置预警音
        public String support_customize_rate;
        public String support_sensibility_adjust;    //是否支持 pir灵敏度调整功能
        public String support_sleep;    //是否支持 sleep 功能
        public String support_alarm_light;    //是否支持 预警灯
        public String support_battery_manage;    //是否支持 电池管理
        public String supprot_encrypt;    //是否支持视频加密功能
        public String support_ipc_link;    //是否支持联动功能
        public String support_fullday_record;    //支持7*24全时录制
        public String support_sdk_transport;    //是否支持SDK透传
        public String support_noencript_via_antproxy;    //支持联调中不加密码
        public String support_remote_auth_randcode;    //远程认证随机码
        /**
         * Kept as a string even though its comment describes the bit values 0x01 and 0x02; no
         * helper here parses it, so callers must turn it into a number before testing bits.
         */
        public String support_fullscreen_ptz;    //支持全屏下方向控制 0x01 支持上下左右；0x02支持九宫格方向控制
        public String support_channel_offline_notify;    //是否支持通道离线提示 不支持可能下线不提示
        public String support_device_offline_notify;    //是否支持设备离线提示
        /**
         * A count, not a 0/1 flag, yet also kept as a string, so parse it before comparing it as a
         * number.
         */
        public String replay_chan_nums;    //设备支持回放通道数目 一代设备只支持1路回放，二代设备不限制
        public String support_flow_statistics;    //设备支持流量统计功能
        public String support_new_sound_wave;    //设备支持新的声波配网
        public String support_replay_speed;    //支持设备端倍速回放
        public String support_defence;    //设备支持布防撤防
        public String support_protection_mode;    //设备支持安全模式
        public String support_continuous_cloud;
        public String support_fisheye_mode;    //鱼眼模式
        public String support_chan_defence;    //分通道布防撤防
        public String support_defenceplan;    //分设备定时布防
        public String support_speech_recognition;    //是否支持语音交互项点播
        public String support_cloud_version;    //是否支持云存储功能
        public String support_new_talk;    //是否支持 语音inv 新版本
        public String support_mcvolumn_set;    //是否支持语音输入音量
        public String support_ap_mode;    //是否支持ap配网
        public String support_intelligent_track;    //是否支持智能跟踪
        public String support_custom_voice;    //是否支持自定义报警语音
        public String support_restart_time;    //是否支持设备 restarttime 功能
        public String support_safe_mode_plan;    //是否支持安全模式布撤防计划 支持布撤防计划 场景代表设备支持安全模式布撤防计划
        public String support_human_service;
        public String support_key_focus;    //是否支持按键对焦
        public String support_weixin;    //是否支持云台微信控制
        /**
         * The ptz_ fields use the same "1"/"0" string convention, and only ptz_preset and
         * ptz_close_scene have helpers below.
         */
        public String ptz_top_bottom;    //上下
        public String ptz_45;    //45度方向
        public String ptz_left_right;    //左右
        public String ptz_figure_cruise;    //图形巡航
        public String ptz_common_cruise;    //普通巡航
        public String ptz_close_scene;    //关闭场景
        public String ptz_top_bottom_mirror;    //上下镜像
        public String ptz_left_right_mirror;    //左右镜像
        public String ptz_center_mirror;    //中心镜像
        public String ptz_preset;    //预置点
        public String ptz_zoom;    //焦距调整
        public String ptz_focus;    //镜头调节
        public String support_userId;    //是否支持用户平台账号
        public String support_upload_cloud_file;    //是否支持云存储文件上传
        public String support_remote_quiet;    //是否支持远程静默
        public String support_bluetooth;    //是否支持蓝牙
        public String support_audio_onoff;    //是否支持视频对讲开关
        public String support_wifi;    //是否支持Wi-Fi
        public String support_close_infrared_light;    //是否支持 关闭红外灯
        public String support_human_filter;    //是否支持人体过滤
        public String support_capture;    //是否支持抓拍 预置点抓图
        /**
         * Per its comment this is another bit-style value kept as a string, with no helper to
         * decode it.
         */
        public String support_fullscreen_ptz_12;    //全屏云台功能支持情况1 该位代表上下左右，1代表支持，0代表不支持
        public String support_query_play_connections;    //是否支持获取视频连接数
        public String support_ptz_auto_reset;    //是否支持云台自动复位
        public String support_vertical_panoramic;    //是否支持竖屏全景
        public String support_horizontal_panoramic;    //是否支持横屏全景
        public String support_talk_type;    //是否支持 语音对讲模式选择
        public String support_active_defense;
        public String support_cloud;
        public String support_nvr_whitelist;
        public String support_ssl;
        public String support_volumn_set;


        /**
         * True only when the value is exactly "1"; null, "0" or any other text such as " 1" or
         * "true" gives false.
         */
        public boolean supportPtz() {
            return TextUtils.equals("1", support_ptz);
        }

        /**
         * The reverse test: anything except exactly "0" counts as supported. So null gives true,
         * "1" gives true, "2" gives true and "0" gives false, unlike every other helper here.
         */
        public boolean supportTalk() {
            return !TextUtils.equals("0", support_talk);
        }

        /**
         * Same exact "1" rule as supportPtz, so a missing support_ssl flag means no SSL support.
         */
        public boolean supportSsl() {
            return TextUtils.equals("1", support_ssl);
        }

        public boolean supportMicroscope() {
            // Exact "1" match, with null read as unsupported.
            return TextUtils.equals("1", support_microscope);
        }

        /**
         * 是否支持夜视模式。 只有支持的设备才开启改功能
         */
        public boolean supportNightVisionMode() {
            // A device that sends no support_night_vision_mode flag is treated as lacking the
            // mode, in line with the comment that only supporting devices turn it on.
            return TextUtils.equals("1", support_night_vision_mode);
        }

        /**
         * 是否支持抓拍功能
         */
        public boolean supportCapture() {
            // Reads support_capture rather than the ptz_ preset flag, using the same exact "1"
            // rule.
            return TextUtils.equals("1", support_capture);
        }

        /**
         * 预置点
         */
        public boolean supportPtzPreset() {
            // Reads a ptz_ flag instead of a support_ flag but applies the same rule, so null or
            // "0" gives false.
            return TextUtils.equals("1", ptz_preset);
        }

        /**
         * 关闭场景
         */
        public boolean supportPtzCloseScene() {
            // Exact "1" test on ptz_close_scene, so a missing value means the close-scene control
            // is unsupported.
            return TextUtils.equals("1", ptz_close_scene);
        }

        /**
         * 流量统计
         */
        public boolean supportFlowStatistics() {
            // Exact "1" test; any other value, including null, reports no flow statistics.
            return TextUtils.equals("1", support_flow_statistics);
        }

        /**
         * 智能跟踪
         */
        public boolean supportIntelligentTrack() {
            // Exact "1" test on support_intelligent_track, so null or "0" gives false.
            return TextUtils.equals("1", support_intelligent_track);
        }
    }
}
