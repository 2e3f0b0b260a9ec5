package com.ys7.enterprise.org.ui.adapter.com.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * Heading above the departments of a list.
 */
public class DepartmentTitleDTO extends YsBaseDto<Object> {
    public DepartmentTitleDTO(Object data) {
        super(data);
    }
}
