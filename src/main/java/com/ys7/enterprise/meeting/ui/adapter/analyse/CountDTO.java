/*
 * Carries the number that CountHolder shows as an Integer item.
 */
package com.ys7.enterprise.meeting.ui.adapter.analyse;

import com.ys7.enterprise.core.ui.YsBaseDto;

public class CountDTO extends YsBaseDto<Integer> {
    public CountDTO(Integer data) {
        super(data);
    }
}
