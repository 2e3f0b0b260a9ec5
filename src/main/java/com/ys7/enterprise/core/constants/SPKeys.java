/*
 * Storage key strings, each equal to its constant's own name except KEY_HARD_WARE_CODE, whose
 * stored string carries an extra suffix. The interface holds no logic, only these shared names.
 */
package com.ys7.enterprise.core.constants;

public interface SPKeys {
    /**
     * A value saved under one of these strings can be read back only with the same string, so
     * editing a string leaves earlier data unreachable.
     */
    String KEY_USER_CACHE = "KEY_USER_CACHE";
    String KEY_VERSION_INFO = "KEY_VERSION_INFO";

    String KEY_DEBUG = "KEY_DEBUG";
    String KEY_SERVER_CONFIG = "KEY_SERVER_CONFIG";
    String KEY_USER_NAME = "KEY_USER_NAME";
    String KEY_GETUI_ALIAS = "KEY_GETUI_ALIAS";
    String KEY_PERMISSION = "KEY_PERMISSION";
    String KEY_FIRST_LOGIN_APP = "KEY_FIRST_LOGIN_APP";
    String KEY_FIRST_OPEN_APP = "KEY_FIRST_OPEN_APP";
    String KEY_CAMERA_TIP_CLOSE = "KEY_CAMERA_TIP_CLOSE";


    String KEY_INDEX_MODE = "KEY_INDEX_MODE";
    String KEY_ACCOUNT_TYPE = "KEY_ACCOUNT_TYPE";




    //会议
    String KEY_MEETING_INFO = "KEY_MEETING_INFO";
    String KEY_MEETING_MEMBER_INFO = "KEY_MEETING_MEMBER_INFO";//对需要参会的成员信息进行缓存 为了在消息定义中可以直接使用
    String KEY_MEETING_ACCOUNT_DATA = "KEY_MEETING_ACCOUNT_DATA";

    //硬接口获取唯一标识
    String KEY_HARD_WARE_CODE = "KEY_HARD_WARE_CODE_2_1";

    //智能
    String KEY_AGREE_SUGGESTS = "KEY_AGREE_SUGGESTS";
    String KEY_INDEX_STATUS = "KEY_INDEX_STATUS";



    //debug
    String KEY_MEETING_CONFIG_SERVER = "KEY_MEETING_CONFIG_SERVER";

    //企业切换提示
    String KEY_SWITCH_COMPANY_REMIND = "KEY_SWITCH_COMPANY_REMIND";
}
