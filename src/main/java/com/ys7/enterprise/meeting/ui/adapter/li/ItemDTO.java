/*
 * Wraps one conference record for a card in the dated meeting list.
 */
package com.ys7.enterprise.meeting.ui.adapter.li;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;

public class ItemDTO extends YsBaseDto<MtConference> {

    public ItemDTO(MtConference data) {
        super(data);
    }
}
