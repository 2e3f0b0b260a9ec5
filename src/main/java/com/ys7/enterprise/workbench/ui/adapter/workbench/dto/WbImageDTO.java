package com.ys7.enterprise.workbench.ui.adapter.workbench.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * Workbench row with one picture; it carries no data.
 */
public class WbImageDTO extends YsBaseDto<Object> {
    public WbImageDTO(Object data) {
        super(data);
    }
}
