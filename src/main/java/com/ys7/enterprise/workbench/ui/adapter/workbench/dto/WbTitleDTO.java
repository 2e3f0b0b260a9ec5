package com.ys7.enterprise.workbench.ui.adapter.workbench.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * Workbench row with the section title; it carries no data.
 */
public class WbTitleDTO extends YsBaseDto<Object> {
    public WbTitleDTO(Object data) {
        super(data);
    }
}
