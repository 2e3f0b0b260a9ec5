/*
 * Wraps one MtConference so that MtItemHolder can show it as a meeting row.
 */
package com.ys7.enterprise.meeting.ui.adapter.analyse;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;

public class MtItemDTO extends YsBaseDto<MtConference> {
    public MtItemDTO(MtConference data) {
        super(data);
    }
}
