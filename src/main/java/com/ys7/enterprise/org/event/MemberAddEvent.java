package com.ys7.enterprise.org.event;

import com.ys7.enterprise.core.http.response.org.OrgMemberBean;

/**
 * A member was added (manually, from contacts); member may be null when the server sent no data.
 */
public class MemberAddEvent {
    public final OrgMemberBean member;

    public MemberAddEvent(OrgMemberBean member) {
        this.member = member;
    }
}
