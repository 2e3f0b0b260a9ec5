package com.ys7.enterprise.org.ui.adapter.com.dto;

import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * Row of one member in a department list.
 */
public class MemberDTO extends YsBaseDto<OrgMemberBean> {
    public MemberDTO(OrgMemberBean data) {
        super(data);
    }
}
