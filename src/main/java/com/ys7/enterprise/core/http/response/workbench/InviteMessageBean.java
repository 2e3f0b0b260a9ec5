/*
 * Serializable invitation record, used as the element type of InviteMessageListResponse and as
 * MessageCountBean.sysMsgLastOneByInvite. It holds the invited and inviting users, the target
 * company and org, a status int and a creation time.
 */
package com.ys7.enterprise.core.http.response.workbench;

import java.io.Serializable;

public class InviteMessageBean implements Serializable{
    public long id;
    public long userId;
    public String mobile;
    public long companyId;
    public long orgId;
    public long createDateL;
    public long inviteUserId;
    public int applyStatus;
    public String inviteMobile;
    public String inviteUserName;
    public String companyName;
    public String userName;
    public String orgName;
    public String companyLogoUrl;
}
