package com.ys7.enterprise.core.http.response.workbench;

import java.util.List;

/**
 * 消息总数
 */
public class MessageCountBean {
    /**
     * 小铃铛消息类别数量
     */
    public int systemMsgCount;
    /**
     * 最后一条消息类别
     */
    public int systemMsgType;
    /**
     * 最后一条消息时间
     */
    public long systemMsgLastTime;
    /**
     * 所有未读企业消息个数
     */
    public int companyListCount;
    /**
     * 固定企业，小铃铛未读消息
     */
    public List<AppMsgBean> appMsgList;
    /**
     * 邀请事项个数
     */
    public int inviteMsgCount;
    /**
     * 包含企业最后的时间
     */
    public long inviteMsgTime;
    /**
     * 审核事项个数
     */
    public int inviteAuditMsgCount;
    /**
     * 审核事项最后时间
     */
    public long inviteAuditMsgTime;
    /**
     * 成员审核提示语
     */
    public String lastestNoAuditUserName;
    /**
     * 邀请事项最后一条消息
     */
    public InviteMessageBean sysMsgLastOneByInvite;
    /**
     * 成员审核消息
     */
    public AuditBean memberMsgLastByInvite;
}
