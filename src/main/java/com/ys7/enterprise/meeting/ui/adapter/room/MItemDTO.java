/*
 * Carries one MtAccount as the row data, plus an MtMemBean that may be null; MItemHolder compares
 * the two to decide whether to show the manage label.
 */
package com.ys7.enterprise.meeting.ui.adapter.room;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.meeting.http.response.bean.MtAccount;
import com.ys7.enterprise.meeting.http.response.bean.MtMemBean;

public class MItemDTO extends YsBaseDto<MtAccount> {

    private MtMemBean member;

    public MItemDTO(MtAccount data, MtMemBean member) {
        super(data);
        this.member = member;
    }

    public MtMemBean getMember() {
        return member;
    }
}
