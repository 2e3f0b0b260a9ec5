package com.ys7.enterprise.meeting.ui.adapter.detail;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;

/**
 * Duration row (seconds). Changing the duration of a meeting that exists also records in
 * add_duration how much it grew or shrank, which updates send.
 */
public class DurationDTO extends YsBaseDto<MtConference> {

    private boolean editable;
    private long initialDuration;

    public DurationDTO(MtConference data, boolean editable) {
        super(data);
        this.editable = editable;
        this.initialDuration = data.duration;
    }

    public boolean getEditable() {
        return editable;
    }

    public void setDuration(long duration) {
        getData().duration = duration;
        getData().add_duration = duration - initialDuration;
    }

    @Override
    public void checkParam() throws Exception {
        if (getData().duration <= 0) {
            throw new Exception("请选择会议时长");
        }
    }
}
