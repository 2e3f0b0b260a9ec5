/*
 * Summarizes one app inside MessageCountBean.appMsgList: the app's info, logo and name, its latest
 * AppMessage, and an unread count.
 */
package com.ys7.enterprise.core.http.response.workbench;

public class AppMsgBean {
    /**
     * 应用Id
     */
    public int appId;
    /**
     * 对应应用信息
     */
    public AppDataBean appInfo;
    /**
     * 应用图片
     */
    public String appLogo;
    /**
     * 应用名称
     */
    public String appName;
    /**
     * 最新一条消息
     */
    public AppMessage appMessage;
    /**
     * 应用模板
     */
    public int isFree;
    /**
     * 未读消息公共个数
     */
    public int count;
}
