/*
 * Wraps one member account, including its selectable, selected and role fields, as the item that a
 * member row holder displays.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.meeting.http.response.bean.MtCorporationAccount;

public class MtMemberDTO extends YsBaseDto<MtCorporationAccount> {

    public MtMemberDTO(MtCorporationAccount data) {
        super(data);
    }
}
