package com.ys7.enterprise.org.event;

import com.ys7.enterprise.core.http.response.org.OrgMemberBean;

/**
 * A member was removed from its org.
 */
public class MemberRemoveEvent {
    public final OrgMemberBean member;

    public MemberRemoveEvent(OrgMemberBean member) {
        this.member = member;
    }
}
