package com.ys7.enterprise.workbench.ui.adapter.workbench.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * Workbench spacer row; it carries no data.
 */
public class WbDividerDTO extends YsBaseDto<Object> {
    public WbDividerDTO(Object data) {
        super(data);
    }
}
