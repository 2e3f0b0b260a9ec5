package com.ys7.enterprise.meeting.ui.adapter.manage;

import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * Section title of the member management list.
 */
public class ManageSectionDTO extends YsBaseDto<String> {

    public ManageSectionDTO(String data) {
        super(data);
    }
}
