/*
 * Server result codes, all kept as strings and grouped into account, open-auth and device errors.
 * Compare them with String.equals, because == on strings tests identity rather than content.
 */
package com.ys7.enterprise.core.constants;

public interface ResponseCode {

    String ERR_ACCOUNT_NOT_AUTH = "50008";//开发者账号没有权限
    String ERR_DEVICE_NOT_AUTH = "60026";
    String ERR_ORG_NOT_AUTH = "60035";
    //用户管理
    String ERR_ACCOUNT_WRONG = "8888";
    String ERR_ACCOUNT_EXPIRED = "20028";     //账号过期
    // 1001 帐号错误 1002 密码错误 1003 验证码错误 1004 帐号被锁 1005 超过最大的失败次数
    String ERR_OPEN_AUTH_NO_PEERMISSION = "1025";//无权限
    String ERR_OPEN_AUTH_ACCOUNT_LOCKED = "1004";   //帐号锁定
    String ERR_OPEN_AUTH_ACCOUNT_WRONG = "1001";   //帐号错误
    String ERR_OPEN_AUTH_PASSWORD_WRONG = "1002";   //密码错误
    String ERR_OPEN_AUTH_CODE_WRONG = "1003";   //验证码错误
    String ERR_OPEN_AUTH_ACCOUNT_LIMIT = "1005";   //超过最大的失败次数
    String ERR_OPEN_AUTH_SIGN_ERROR = "1006";   //签名错误
    String ERR_OPEN_AUTH_PARAMS_ERROR = "1007";   //参数错误
    String ERR_OPEN_AUTH_NO_AUTH = "1008";


    //亿联用户密码错误次数过多
    String ERR_PASSWORD_LIMIT = "8889";

    //设备管理
    String ERR_DEVICE_VERIFY_CODE = "20010";
    /**
     * This is the only code here that is not all digits, so converting codes to integers before
     * matching would throw on it or miss it. It is also distinct from ERR_ACCOUNT_WRONG's "8888".
     */
    String ERR_DEVICE_ERROR = "saas-8888";
    String ERR_DEVICE_ADD_OFFLINE = "20007";
    String ERR_DEVICE_UNADDED_UNOLINE = "20023";
    String ERR_DEVICE_ADDED = "20017";
    String ERR_DEVICE_ADD_LIMIT = "60045";
    String ERR_DEVICE_SEARCH_NVR = "60034";



}
