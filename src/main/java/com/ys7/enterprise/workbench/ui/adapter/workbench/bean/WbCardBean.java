package com.ys7.enterprise.workbench.ui.adapter.workbench.bean;

import com.ys7.enterprise.core.http.response.workbench.InviteMessageBean;

/**
 * The invitation the workbench card shows; null makes it the create-company prompt.
 */
public class WbCardBean {
    private InviteMessageBean inviteMessage;

    public WbCardBean(InviteMessageBean inviteMessage) {
        this.inviteMessage = inviteMessage;
    }

    public InviteMessageBean getInviteMessage() {
        return inviteMessage;
    }

    public void setInviteMessage(InviteMessageBean inviteMessage) {
        this.inviteMessage = inviteMessage;
    }
}
