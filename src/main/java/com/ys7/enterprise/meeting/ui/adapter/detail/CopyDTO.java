package com.ys7.enterprise.meeting.ui.adapter.detail;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;

/**
 * Meeting number row, whose number can be copied to share it.
 */
public class CopyDTO extends YsBaseDto<MtConference> {

    public CopyDTO(MtConference data) {
        super(data);
    }
}
