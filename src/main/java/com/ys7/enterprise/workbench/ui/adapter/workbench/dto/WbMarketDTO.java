package com.ys7.enterprise.workbench.ui.adapter.workbench.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * Workbench row leading to the app market; it carries no data.
 */
public class WbMarketDTO extends YsBaseDto<Object> {
    public WbMarketDTO(Object data) {
        super(data);
    }
}
