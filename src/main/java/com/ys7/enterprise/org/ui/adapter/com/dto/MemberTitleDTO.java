package com.ys7.enterprise.org.ui.adapter.com.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * Heading above the members of a list.
 */
public class MemberTitleDTO extends YsBaseDto<Object> {
    public MemberTitleDTO(Object data) {
        super(data);
    }
}
