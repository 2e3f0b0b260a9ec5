/*
 * Wraps the MtAnalyseHead record that HeaderHolder shows in the header card.
 */
package com.ys7.enterprise.meeting.ui.adapter.analyse;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.meeting.entity.MtAnalyseHead;

public class HeaderDTO extends YsBaseDto<MtAnalyseHead> {
    public HeaderDTO(MtAnalyseHead data) {
        super(data);
    }
}
