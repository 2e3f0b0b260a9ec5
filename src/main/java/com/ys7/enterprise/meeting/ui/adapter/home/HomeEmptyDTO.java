/*
 * Marks an empty row; it passes a Void payload to the base wrapper and carries no data.
 */
package com.ys7.enterprise.meeting.ui.adapter.home;

import com.ys7.enterprise.core.ui.YsBaseDto;

public class HomeEmptyDTO extends YsBaseDto<Void> {

    public HomeEmptyDTO(Void data) {
        super(data);
    }

}
