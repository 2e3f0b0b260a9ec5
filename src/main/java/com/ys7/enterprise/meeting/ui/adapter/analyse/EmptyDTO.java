/*
 * Item type with no payload; because data is Void, the only value it can hold is null.
 */
package com.ys7.enterprise.meeting.ui.adapter.analyse;

import com.ys7.enterprise.core.ui.YsBaseDto;

public class EmptyDTO extends YsBaseDto<Void> {
    public EmptyDTO(Void data) {
        super(data);
    }
}
