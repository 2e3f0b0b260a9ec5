/*
 * Wraps an arbitrary object as the item for the empty search result row.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

import com.ys7.enterprise.core.ui.YsBaseDto;

public class MtSearchEmptyDTO extends YsBaseDto {
    public MtSearchEmptyDTO(Object data) {
        super(data);
    }
}
