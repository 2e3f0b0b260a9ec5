/*
 * Wraps a date text that a header row in the list shows as given.
 */
package com.ys7.enterprise.meeting.ui.adapter.li;

import com.ys7.enterprise.core.ui.YsBaseDto;

public class ListDateDTO extends YsBaseDto<String> {

    public ListDateDTO(String data) {
        super(data);
    }
}
