package com.ys7.enterprise.org.ui.adapter.com.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * Thin divider between the departments and the members of a list.
 */
public class DividerDTO extends YsBaseDto<Object> {
    public DividerDTO(Object data) {
        super(data);
    }
}
