package com.ys7.enterprise.core.http.response.workbench;

/**
 * 应用消息列表
 */
public class AppMessage {
    /**
     * 应用Id
     */
    public long appId;
    /**
     * 企业Id
     */
    public long companyId;
    /**
     * 消息属性，用于判断展现模式
     */
    public Extension extension;
    /**
     * 用户Id
     */
    public Integer userId;
    /**
     * 已读状态，1未读，2已读
     */
    public int isRead;
    /**
     * 消息内容
     */
    public String msgContent;
    /**
     * 消息图片Url
     */
    public String msgPicUrl;
    /**
     * 消息时间
     */
    public long msgTime;
    /**
     * 消息标题
     */
    public String msgTitle;
    /**
     * 消息类型，推送消息
     */
    public String msgType;
    /**
     * H5跳转url
     */
    public String redirectUrl;
    /**
     * 展现模式,1 大图+标题+描述，2 大图+标题，3 文字描述
     */
    public int showType;

    /**
     * Extension is an empty, non-static inner class. An instance needs an enclosing AppMessage,
     * and it declares no fields, so it holds no data of its own.
     */
    class Extension {

    }
}
