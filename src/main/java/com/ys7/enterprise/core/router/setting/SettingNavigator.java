package com.ys7.enterprise.core.router.setting;

/**
 * 路由及参数key（setting模块）
 */
public interface SettingNavigator {

    /**
     * 路由组
     */
    String GROUP = "/setting";

    /**
     * 路由路径
     */
    interface Setting {
        /**
         * 摄像头列表
         */
        String CAMERA_LIST = GROUP + "/CameraListActivity";
        /**
         * 添加摄像头选择
         */
        String CAMERA_CHOOSE = GROUP + "/ChooseCameraActivity";
        /**
         * 摄像头设置
         */
        String CAMERA_SETTING = GROUP + "/CameraSettingActivity";
        /**
         * 设备存储修改
         */
        String DEVICE_STORAGE = GROUP + "/DeviceStorageSettingActivity";
        /**
         * 已删除设备列表
         */
        String CAMERA_DEL_LIST = GROUP + "/CameraDelListActivity";
        /**
         * 提示音配置
         */
        String CUSTOM_PROMPT_SOUND = GROUP + "/CustomPromptSoundActivity";
        /**
         * 摄像头通道名称设置
         */
        String MODIFY_NAME = GROUP + "/ModifyChannelNameActivity";
        /**
         * SD卡存储修改
         */
        String DEVICE_SD_LIST = GROUP + "/DeviceSdListActivity";
        /**
         * 设备设置
         */
        String DEVICE_SETTING = GROUP + "/DeviceSettingActivity";
        /**
         * NVR设置
         */
        String NVR_SETTING = GROUP + "/NvrSettingActivity";
        /**
         * 夜视设置
         */
        String NIGHT_VISION_SETTING = GROUP + "/NightVisionSettingActivity";
        /**
         * 升级
         */
        String DEVICE_UPGRADE = GROUP + "/DeviceUpgradeActivity";
        /**
         * 时间显示设置
         */
        String DEVICE_REMIND_SETTING = GROUP + "/DeviceRemindSettingActivity";
        /**
         * 摄像头布撤防设置
         */
        String DEVICE_DEFENCE_SETTING = GROUP + "/DeviceDefenceSettingActivity";
        /**
         * 摄像头布撤防时间设置
         */
        String DEVICE_DEFENCE_SCHEDULE_SETTING = GROUP + "/DeviceDefenceScheduleSettingActivity";
        /**
         * 摄像头全天布撤防设置
         */
        String DEVICE_DEFENCE_PLAN_SETTING = GROUP + "/DeviceDefencePlanSettingActivity";
    }

    /**
     * 参数key
     */
    interface Extras {
        /**
         * String 摄像头编号
         */
        String CAMERA_NO = "CAMERA_NO";
        /**
         * DeviceBean 设备信息
         */
        String CAMERA_BEAN = "CAMERA_BEAN";
        /**
         * 添加摄像头时，选择摄像头进入摄像头列表
         */
        String CAMERA_CHOOSE_MODE_ADD = "CAMERA_CHOOSE_MODE_ADD";
        /**
         * 摄像头序列号
         */
        String DEVICE_SERIAL = "DEVICE_SERIAL";
        /**
         * 摄像头名称
         */
        String DEVICE_NAME = "DEVICE_NAME";
        /**
         * 设备修改
         */
        String MODIFY_DEVICE = "MODIFY_DEVICE";
        /**
         * 设备版本号
         */
        String DEVICE_VERSION = "DEVICE_VERSION";
        /**
         * 设备型号
         */
        String DEVICE_TYPE = "DEVICE_TYPE";
        /**
         * 设备验证码
         */
        String DEVICE_VERIFY_CODE = "DEVICE_VERIFY_CODE";
        /**
         * 设备 布防时间段 系统默认键值
         */
        String DEVICE_DEFENCE = "DEVICE_DEFENCE";
        /**
         * boolean 是否是新增布防时间段
         */
        String DEVICE_ADD = "DEVICE_ADD";
        /**
         * DevicePlanBean 布防时间段设置
         */
        String DEVICE_DEFENCE_PLAN_BEAN = "DEVICE_DEFENCE_PLAN_BEAN";
        /**
         * 00000000 对应DevicePlanPeriodType 设备布防时间段配置
         */
        String DEVICE_DEFENCE_PLAN_BEAN_INDEX = "DEVICE_DEFENCE_PLAN_BEAN_INDEX";
        /**
         * 设备全天布撤防
         */
        String DEVICE_DEFENCE_ALL_PLAN = "DEVICE_DEFENCE_ALL_PLAN";
        /**
         * Y,Y,Y,Y,Y,Y,Y 是否支持扩展功能
         */
        String DEVICE_SUPPORT_EXT_SHORT = "DEVICE_SUPPORT_EXT_SHORT";
        /**
         * 设备云服务状态：1-未订购，2-未使用，3-正在使用，4-云服务过期
         */
        String DEVICE_CLOUD_STATUS = "DEVICE_CLOUD_STATUS";
    }

}
