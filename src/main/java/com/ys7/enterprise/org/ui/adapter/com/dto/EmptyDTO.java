package com.ys7.enterprise.org.ui.adapter.com.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * Row shown in place of a department's members and sub-departments when it has none.
 */
public class EmptyDTO extends YsBaseDto<Object> {
    public EmptyDTO(Object data) {
        super(data);
    }
}
