package com.ys7.enterprise.org.ui.adapter.com.dto;

import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * Row of one member in a department list.
 */
public class MemberDTO extends YsBaseDto<OrgMemberBean> {
    /** In the choice screens: whether the row can be chosen, and whether it is. */
    public boolean selectable;
    public boolean selected;

    public MemberDTO(OrgMemberBean data) {
        super(data);
    }
}
