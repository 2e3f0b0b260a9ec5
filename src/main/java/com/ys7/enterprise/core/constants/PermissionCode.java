package com.ys7.enterprise.core.constants;

/**
 * The codes skip 12, 13, 21, 24 and 25, so don't treat them as a dense range.
 */
public interface PermissionCode {
    int LIVE_PLAY = 7;//实况（现场预览）
    int PLAY_BACK = 8;//回放
    int ALARM = 9;//报警
    int TALK = 10;//对讲
    int PTZ = 11;//设备设置
    int RECORD = 14;//录像
    int CAPTURE = 15;//抓拍
    int ALL_DAY_VIDEO= 16;//全天候录像
    int MODIFY_NAME = 17;//改名
    int DEFENCE = 18;//布撤防
    int DEVICE_ADD_DEL = 19;//设备添加删除
    int SENSIBILITY_ADJUST= 20;//灵敏度调节
    int ENCRYPT = 22;//视频加密
    int UPGRADE = 23;//设备升级
    int ACTIVATE = 26;//激活
}
