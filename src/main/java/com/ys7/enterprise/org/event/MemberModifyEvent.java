package com.ys7.enterprise.org.event;

import com.ys7.enterprise.core.http.response.org.OrgMemberBean;

/**
 * A member's data changed; member.orgIdOld tells the org it left when it moved.
 */
public class MemberModifyEvent {
    public final OrgMemberBean member;

    public MemberModifyEvent(OrgMemberBean member) {
        this.member = member;
    }
}
