/*
 * List item DTO that carries no data; since the type is Void, the only value it can hold is null.
 */
package com.ys7.enterprise.meeting.ui.adapter.record;

import com.ys7.enterprise.core.ui.YsBaseDto;

public class RecordTipDTO extends YsBaseDto<Void> {


    public RecordTipDTO(Void data) {
        super(data);
    }
}
