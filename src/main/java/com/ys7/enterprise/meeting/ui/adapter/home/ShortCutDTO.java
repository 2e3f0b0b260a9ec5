/*
 * Wraps one conference record so that a shortcut row on the home list can show it and open it.
 */
package com.ys7.enterprise.meeting.ui.adapter.home;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;

public class ShortCutDTO extends YsBaseDto<MtConference> {

    public ShortCutDTO(MtConference data) {
        super(data);
    }

}
