/*
 * Row model for a conference's title and description. It holds an editable flag and a check that
 * rejects a missing or over-long title.
 */
package com.ys7.enterprise.meeting.ui.adapter.detail;

import android.text.TextUtils;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;

public class TitleContentDTO extends YsBaseDto<MtConference> {

    private boolean editable = true;

    public TitleContentDTO(MtConference data, boolean editable) {
        super(data);
        this.editable = editable;
    }

    public boolean getEditable() {
        return editable;
    }

    @Override
    public void checkParam() throws Exception {
        // The title must be non-empty and at most 20 characters, so a 21-character title throws.
        // The exception carries the message for the user.
        if (TextUtils.isEmpty(getData().title)) {
            throw new Exception("请输入会议名称");
        } else if (getData().title.length() > 20) {
            throw new Exception("名称不超过20个字");
        }
    }
}
