package com.ys7.enterprise.org.event;

import com.ys7.enterprise.core.http.response.org.OrgMemberBean;

/**
 * An external member's data changed (memberType 0 means it became an inner member).
 */
public class ExternalMemberModifyEvent {
    public final OrgMemberBean member;

    public ExternalMemberModifyEvent(OrgMemberBean member) {
        this.member = member;
    }
}
