/*
 * Wraps a meeting for the begin-time row, together with whether the row can be edited and whether
 * checkParam validates it.
 */
package com.ys7.enterprise.meeting.ui.adapter.detail;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;

/**
 * Begin time row of a scheduled meeting. With check set, the chosen time must lie ahead.
 */
public class BeginDTO extends YsBaseDto<MtConference> {

    private boolean editable;
    private boolean check;

    public BeginDTO(MtConference data, boolean editable, boolean check) {
        super(data);
        this.editable = editable;
        this.check = check;
    }

    public boolean getEditable() {
        return editable;
    }

    @Override
    public void checkParam() throws Exception {
        if (!check) {
            return;
        }
        // A begin_time of 0 or less means no time was picked. The value is in seconds, so it is
        // multiplied by 1000 to compare with the clock in milliseconds. When check is false, any
        // value passes.
        if (getData().begin_time <= 0) {
            throw new Exception("请选择开始时间");
        } else if (getData().begin_time * 1000L < System.currentTimeMillis()) {
            throw new Exception("开始时间不能早于当前时间");
        }
    }
}
