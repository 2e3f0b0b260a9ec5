/*
 * Row model for choosing a conference's meeting type. It holds the conference, whether the row may
 * be tapped, and a callback the holder invokes with the new type number.
 */
package com.ys7.enterprise.meeting.ui.adapter.detail;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;

public class TypeDTO extends YsBaseDto<MtConference> {

    private OnChangeTypeListener listener;
    private boolean enabled = true;

    public TypeDTO(MtConference data, boolean enabled, OnChangeTypeListener listener) {
        super(data);
        this.listener = listener;
        this.enabled = enabled;
    }

    public OnChangeTypeListener getListener() {
        return listener;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Nothing to validate for this row.
     */
    @Override
    public void checkParam() throws Exception {
    }


    /**
     * TypeHolder calls this with 1 for the instant choice or 2 for the scheduled one, and only
     * when the choice differs from the current type.
     */
    public interface OnChangeTypeListener {
        void onTypeChanged(int type);
    }
}
