/*
 * Wraps one MtVasConc record as the list item that RecordItemHolder reads through getData.
 */
package com.ys7.enterprise.meeting.ui.adapter.record;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.meeting.http.response.bean.MtVasConc;

public class RecordItemDTO extends YsBaseDto<MtVasConc> {

    public RecordItemDTO(MtVasConc data) {
        super(data);
    }
}
