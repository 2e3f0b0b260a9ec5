/*
 * Event pairing an int type with an InviteMessageBean; the constructor does no check that ties the
 * two, so either value may arrive with any other.
 */
package com.ys7.enterprise.core.event;

import com.ys7.enterprise.core.http.response.workbench.InviteMessageBean;

/**
 * 工作台,邀请提示
 */

public class WorkbenchMessageEvent {
    public int type;
    public InviteMessageBean inviteMessageBean;

    public WorkbenchMessageEvent(int type, InviteMessageBean inviteMessageBean) {
        this.type = type;
        this.inviteMessageBean = inviteMessageBean;
    }
}
