package com.ys7.enterprise.workbench.ui.adapter.workbench.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * Workbench row with a thin separating line; it carries no data.
 */
public class WbDividerLineDTO extends YsBaseDto<Object> {
    public WbDividerLineDTO(Object data) {
        super(data);
    }
}
