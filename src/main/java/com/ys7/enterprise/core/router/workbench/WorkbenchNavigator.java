/*
 * Constants for the workbench screens, grouped as nested interfaces: route paths, request codes,
 * key strings under SpKey, and intent extra keys. Every Home path is the /workbench group joined
 * to an activity name, so a caller's path must match the one the target screen registers with
 * ARouter. The request codes let a screen tell returned results apart, and each group of keys must
 * stay unique within its own set so that lookups do not collide.
 */
package com.ys7.enterprise.core.router.workbench;

/**
 * Fields of an interface are implicitly public, static and final, so any class can read these
 * without creating an instance.
 */
public interface WorkbenchNavigator {

    /**
     * Named MCLIENT but holds /workbench; for example _CaptureActivity resolves to
     * /workbench/CaptureActivity.
     */
    String MCLIENT = "/workbench";

    /**
     * Request codes for starting a screen for a result. The values 1 to 5 are all distinct, so a
     * result handler can match on the code to know which request returned.
     */
    interface IntentCode {
        int REQUEST_CHOOSE_CITY = 1;
        int REQUEST_INTRODUCE = 2;
        int REQUEST_DELETE_COMPANY = 3;
        int REQUEST_CHANGE_PIC = 4;
        /**
         * Highest code in use, so a new request code should take 6 or above to avoid clashing with
         * an existing one.
         */
        int REQUEST_APP_SCOPE = 5;
    }

    /**
     * String keys for saved values. A store sees only the string values, not the constant names,
     * so renaming a constant is harmless but changing a value would stop entries saved under the
     * old value from being found.
     */
    interface SpKey {
        /**
         * The value is spelled comapny_workbench exactly as shown, so code must refer to the
         * constant rather than retype the word.
         */
        String KEY_COMAPNY_WORKBENCH = "comapny_workbench";
        String KEY_CREATE_COMPANY = "create_company";
        String KEY_ISSCORE = "is_score";
        String KEY_SCORE_LAST_LOGIN_TIME = "score_last_login_time";
        String KEY_SCORE_CONTINUOUS_COUNT = "score_continuous_count";
        String KEY_SCORE_START_TIME = "score_start_time";
    }

    /**
     * Route paths. Names with a leading underscore and plain upper-case names are both built as
     * MCLIENT plus an activity name, so the naming style does not change how a path is formed.
     */
    interface Home {
        /**
         * 消息入口界面
         */
        String _MessageEntryActivity = MCLIENT + "/MessageEntryActivity";

        /**
         * 其他消息入口界面
         */
        String _OtherMessageEntryActivity = MCLIENT + "/OtherMessageEntryActivity";

        /**
         * 消息接收设置界面
         */
        String _ApplicationMsgSettingActivity = MCLIENT + "/ApplicationMsgSettingActivity";

        /**
         * 消息接收设置列表界面
         */
        String _ApplicationMsgListActivity = MCLIENT + "/ApplicationMsgListActivity";

        /**
         * 账户安全
         */
        String _AccountSecurityActivity = MCLIENT + "/AccountSecurityActivity";

        /**
         * 注销账号
         */
        String _DeleteAccountActivity = MCLIENT + "/DeleteAccountActivity";

        /**
         * 企业工作台设置页面
         */
        String _CompanySettingActivity = MCLIENT + "/CompanySettingActivity";

        /***
         * 应用管理页面
         */
        String _AppManagerActivity = MCLIENT + "/AppManagerActivity";

        /**
         * 应用管理设置页面
         */
        String _AppManagerSettingActivity = MCLIENT + "/AppManagerSettingActivity";

        /**
         * 待审核
         */
        String _AuditListActivity = MCLIENT + "/AuditListActivity";

        /**
         * 待邀请
         */
        String _InviteListActivity = MCLIENT + "/InviteListActivity";


        /**
         *扫码界面
         */
        String _CaptureActivity = MCLIENT + "/CaptureActivity";

        /**
         *摄像头界面
         */
        String _CameraActivity = MCLIENT + "/CameraActivity";

        /**
         * 设备类型选择
         */
        String _DeviceCategoryActivity = MCLIENT + "/DeviceCategoryActivity";

        /**
         * 终端绑定
         */
        String _TerminalBindActivity = MCLIENT + "/TerminalBindActivity";

        /**
         * 输入序列号界面
         */
        String _EnterDeviceSerialActivity = MCLIENT + "/EnterDeviceSerialActivity";

        /***
         * 申请绑定企业
         */
        String APPLY_COMPANY = MCLIENT + "/ApplyCompanyActivity";

        /***
         * 修改企业信息界面
         */
        String ALERT_COMPANY_INFO = MCLIENT + "/AlertCompanyInfoActivity";

        /***
         * 大版本
         */
        String _LargeVersionActivity = MCLIENT + "/LargeVersionActivity";

        /***
         * 创建企业
         */
        String CREATE_COMPANY =  MCLIENT + "/CreateCompanyActivity";

        /***
         * 创建企业成功
         */
        String _CREATE_COMPANY_SUCCESS =  MCLIENT + "/CreateCompanySuccessActivity";

        /**
         * 人脸识别
         */
        String FACE_COLLECT_AGAIN =  MCLIENT + "/FaceCollectAgainActivity";

        /***
         * 我的企业
         */
        String MY_COMPANY = MCLIENT + "/MyCompanyInfoActivity";


        /***
         * 我的企业
         */
        String MY_COMPANY1 = MCLIENT + "/MyCompanyInfoActivity1";

        /***
         * 申请加入企业
         */
        String JOIN_COMPANY = MCLIENT + "/JoinCompanyActivity";

        /**
         * 信息认证
         */
        String MESSAGE_AUTHENTICATION = MCLIENT + "/MessageAuthenticationActivity";

        /***
         * 姓名认证
         */
        String NAME_AUTHENTICATION = MCLIENT + "/NameAuthenticationActivity";

        /***
         * 人脸识别提交
         */
        String FACE_COLLECT_SUBMIT = MCLIENT + "/FaceCollectSubmitActivity";

        /**
         * 解散企业
         */
        String DISSOLUTION_COMPANY = MCLIENT + "/DissolutionCompanyActivity";

        /**
         * 二维码登录
         */
        String QR_LOGIN = MCLIENT + "/QrLoginActivity";

        /***
         * 公司主页（过去的认证通过）
         */
        String COMPANY_AUTH_PASS_DETAIL = MCLIENT + "/CompanyAuthPassDetailActivity";

        /***
         * 公司主页（上次的认证未通过）
         */
        String COMPANY_AUTH_LAST_DETAIL = MCLIENT + "/CompanyAuthLastDetailActivity";

        /***
         * 公司认证状态
         */
        String COMPANY_AUTH_STATUS = MCLIENT + "/CompanyAuthStatusActivity";
        /***
         * 编辑认证信息
         */
        String COMPANY_AUTH_EDIT = MCLIENT + "/CompanyAuthEditActivity";

        /**
         * 修改公司介绍
         */
        String COMPANY_INTRODUCTION = MCLIENT + "/CompanyIntroductionActivity";
    }

    /**
     * Intent extra keys whose values equal their constant names, so the screen sending a route and
     * the screen receiving it share these exact strings.
     */
    interface Extras {
        /*** 公司 id */
        String EXTRA_COMPANY_ID = "EXTRA_COMPANY_ID";
        /*** 公司所在城市id */
        String EXTRA_CITY = "EXTRA_CITY";
        /*** 公司所在城市名称 */
        String EXTRA_CITY_INFO = "EXTRA_CITY_INFO";
        /*** 公司简介 */
        String EXTRA_INTRODUCE = "EXTRA_INTRODUCE";
        /*** 公司所有版本主账号数量 */
        String EXTRA_COMPANY_COUNT = "EXTRA_COMPANY_COUNT";
        /*** 是否是免费试用权限 */
        String EXTRA_ISFREE = "EXTRA_ISFREE";
        /*** 退出公司的原因 */
        String EXTRA_REASON = "EXTRA_REASON";
        /*** 反馈内容 */
        String EXTRA_FEEDBACK = "EXTRA_FEEDBACK";
        /*** 图片url */
        String EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL";

        /**
         * 应用信息
         */
        String EXTRA_APPID = "EXTRA_APPID";
        /**
         * Second key under the app-information heading, next to EXTRA_APPID.
         */
        String EXTRA_APPNAME = "EXTRA_APPNAME";

        /**
         * 应用权限
         */
        String EXTRA_SCOPE_ORG = "EXTRA_SCOPE_ORG";
        /**
         * Second key under the app-permission heading, next to EXTRA_SCOPE_ORG.
         */
        String EXTRA_SCOPE_USER = "EXTRA_SCOPE_USER";

        /***
         * 企业工作台
         */
        String EXTRA_USER_TYPE = "EXTRA_USER_TYPE";

        /***
         * 添加设备
         */
        String EXTRA_TAB = "EXTRA_TAB";

        /***
         * 添加设备选中具体的标签
         */
        String EXTRA_TAB_INDEX = "EXTRA_TAB_INDEX";
    }
}
